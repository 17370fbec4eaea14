/*
 * Screen where the user confirms a room by entering the owner's name and ID card number. onCreate
 * binds the layout, builds the Dagger component, injects the ServiceApi and hands the launching
 * intent to the presenter. The presenter then calls back initTitleBar, initListener and
 * tvHousesText. The submit button passes both input fields to the presenter, which checks them and
 * calls verifyRoomInfo here. That method sends the request through addRequest and reports success
 * to the presenter, or shows a message on failure. exit returns RESULT_OK to the calling screen
 * and closes this one.
 */
package thwy.cust.android.ui.UserProving;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pritario.httpmodel.base.BaseObserver;
import com.tw369.showcaseview.ShowcaseView;

import javax.inject.Inject;

import app.databinding.UserProvingBinding;

import request.ServiceApi;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;

/**
 * 房屋认证页面
 */

public class UserProvingActivity extends BaseActivity implements UserProvingContract.UserProvingView {

    /**
     * Intent extra keys the caller uses to pass the community id, room sign and room id, which the
     * presenter reads in initFromIntent.
     */
    public static final String CommunityId = "CommunityId";
    public static final String RoomSign = "Roomsign";
    public static final String RoomID = "RoomID";

    /**
     * Set by component.inject in onCreate and null before that call.
     */
    @Inject
    protected ServiceApi roomRepository;

    private UserProvingContract.UserProvingPresenter presenter;

    private UserProvingBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding is set before the presenter runs, because initTitleBar, initListener and
        // tvHousesText all write to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_proving);

        UserProvingComponent component = UserProvingComponentImpl
                .builder()
                .baseComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .userProvingModule(new UserProvingModule(this))
                .build();
        // Injection must come before any verifyRoomInfo call, since that method uses
        // roomRepository.
        component.inject(this);

        // component.presenter() creates a new presenter each time. This single reference is kept
        // so the click listener and the request callback share one instance.
        presenter = component.presenter();

        // If all three extras are blank, the presenter only shows an error. The title bar, the
        // listeners and the guide are then never set up.
        presenter.initFromIntent(getIntent());

    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // The bounds are set by hand because setCompoundDrawables draws the drawable at its own
        // bounds. Both sides are 20dp converted to pixels.
        drawable.setBounds(0, 0, (int) DensityUtil.dpToPx(this, 20f), (int) DensityUtil.dpToPx(this, 20f));
        binding.tvTitleLeft.setCompoundDrawables(drawable, null, null, null);
        // The guide is shown from here, so it appears only after the presenter has accepted the
        // intent extras.
        showGuide();
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw text of both fields is passed on. The blank checks are done in the
                // presenter's submit.
                presenter.submit(binding.etUsername.getText().toString(), binding.etUserId.getText().toString());
            }
        });
    }

    @Override
    public void tvHousesText(String text) {
        binding.tvHouses.setText(text);
    }

    @Override
    public void verifyRoomInfo(final String communityId, final String roomId, final String ownerName, final String idCard, final String userId) {
        // onStart and onFinish show and hide the progress indicator around the request. The
        // success or failure callbacks decide what happens next.
        addRequest(roomRepository.verifyRoomInfo(communityId, roomId, ownerName, idCard, userId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean success, Object data) {
                super.onSuccess(success, data);

                if (success) {
                    // On success the returned data is turned into a string and passed to the
                    // presenter, which shows it and closes the screen.
                    presenter.onVerified(data.toString());
                } else {
                    // When the server reports no success, its data is shown as the message and the
                    // screen stays open.
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                // A network or other failure only shows the message, so the user can submit again.
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void exit() {
        // The result intent carries no extras. The caller learns only that verification succeeded.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * 编辑引导提示框
     */

    private void showGuide() {

        View infoview = LayoutInflater.from(this).inflate(R.layout.view_guide_button, null);
        ((TextView) infoview.findViewById(R.id.tv_guide)).setText("知道了,不再提示");

        final ShowcaseView.Builder build = new ShowcaseView.Builder(this);
        // Outside touches are set not to cancel the guide, and the click listener on the inflated
        // button view below dismisses it.
        build.setGuideId(UserProvingActivity.class.getSimpleName())
                .setMaskColor("#cc222222")
                .setCancelOnTouchOutside(false)
                .setArrowAnimation(1000L, 1000L)
                .setPageIndex(5)
                .setTarget(binding.tvEditTag, 2)
                .setGuideImage(R.mipmap.guide_edit, 5f, 1.5f, 1.5f, true)
                .addButton(infoview, 500, 120, 8f, 9f)
                .setListener(new ShowcaseView.ShowcaseListener() {
                    @Override
                    public void onShown(ShowcaseView v) {

                    }

                    @Override
                    public void onDismissed(ShowcaseView v) {

                    }
                })
                .build()
                .show();
        // The listener is attached after show, on the same view that was passed to addButton.
        infoview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                build.build().dismiss();
            }
        });

    }
}
