/*
 * Shows the visitor records for the user's selected room, and lets the user start a new caller
 * request or open an invite for a record that is still valid. onCreate builds a Dagger component
 * from the app component and two modules, takes the presenter from it and calls start. start calls
 * back initTitleBar, initRecycleView and initListener, then fills the state text. Each onResume
 * asks the presenter to reload: the presenter calls loadVisitorRecord with the ids it cached, and
 * a successful reply goes to parseRecords, which passes the list to the adapter through
 * setVisitorRecordList.
 */
package thwy.cust.android.ui.Caller;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;

import java.util.List;

import request.ServiceApi;

import caller.CallerAdapter;

import app.databinding.ActivityCallerBinding;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Caller.CallerBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Invite.InviteActivity;
import thwy.cust.android.ui.RequestCaller.RequestCallerActivity;

public class CallerActivity extends BaseActivity implements CallerAdapter.OnCallerActionListener, CallerContract.CallerView {

    private ActivityCallerBinding binding;

    private CallerAdapter adapter;

    private CallerContract.CallerPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // binding must be set before presenter.start() runs, because start calls the init methods
        // and each of them touches binding views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_caller);
        CallerComponent component = DaggerCallerComponent.builder()
                .setAppComponent((getAppComponent()))
                .setActivityModule(new ActivityModule(this))
                .setCallerModule(new CallerModule(this)).build();
        component.inject(this);
        // The presenter is taken from getPresenter. Its view is this activity, supplied by the
        // CallerModule built above.
        presenter = component.getPresenter();
        presenter.start();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // The icon is given a 20dp square converted to pixels. setCompoundDrawables draws a
        // drawable within its existing bounds, so the bounds have to be set first.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.titleLeftText.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initRecycleView() {
        // setVisitorRecordList needs this adapter. start creates it before onResume triggers the
        // first load.
        adapter = new CallerAdapter(this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a caller goes through the presenter, which calls back
                // toRequestUserActivity.
                presenter.requestUser();
            }
        });
    }

    @Override
    public void toRequestUserActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, RequestCallerActivity.class);
        startActivity(intent);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void setTvStateText(String text) {
        binding.stateText.setText(text);
    }

    @Override
    public void loadVisitorRecord(String userId, String communityId, String roomId) {
        // The progress indicator is shown in onStart and hidden in onFinish. When the success flag
        // is true, the raw data string goes to the presenter for JSON parsing. When the flag is
        // false, that string is shown as a message. A failure shows the supplied msg.
        addRequest(new ServiceApi().getVisitorRecords(userId, communityId, roomId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean success, Object data) {
                super.onSuccess(success, data);
                if (success) {
                    presenter.parseRecords(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable tr, boolean netError, String msg) {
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
    public void setVisitorRecordList(List<CallerBean> list) {
        adapter.setItems(list);
    }

    @Override
    public void onItemClick(CallerBean bean) {
        presenter.handleItemClick(bean);
    }

    @Override
    public void toInviteActivity(CallerBean bean) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, InviteActivity.class);
        intent.putExtra("param_caller_bean", bean);
        // The village extra is the text in stateText, which start sets to the community name and
        // room name joined by a space.
        intent.putExtra("param_village", binding.stateText.getText().toString());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so the first load happens here as well as on every
        // return to this screen.
        presenter.loadVisitorRecords();
    }
}
