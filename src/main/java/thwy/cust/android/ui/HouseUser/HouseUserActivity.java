/*
 * Shows the users bound to a house in a single list that switches among three tabs, and carries
 * out the network calls behind them. onCreate builds the component, receives the injected
 * ServiceApi and a presenter, then hands the launching intent to the presenter, which calls back
 * initTitleBar, initListener and initRecycleview. Clicks and row removals are forwarded to the
 * presenter. The presenter asks this class to fetch, delete or unbind, and each response goes back
 * to a presenter callback that decides what to show. The three adapters share one RecyclerView,
 * and showing a list swaps its adapter in.
 */
package thwy.cust.android.ui.HouseUser;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;

import java.util.List;

import javax.inject.Inject;

import app.databinding.HouseUserBinding;
import app.house.adapter.HousePresentAdapter;
import app.house.adapter.HouseUserAdapter;
import app.house.manage.HouseAuditingAdapter;
import request.ServiceApi;

import util.AuthorizationDialog;
import util.DensityUtil;

import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.app.BaseObserver2;
import thwy.cust.android.bean.House.AuditingBean;
import thwy.cust.android.bean.User.HousePresentBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.RequestUser.RequestUserActivity;
import thwy.cust.android.view.SwipeItemLayout;

public class HouseUserActivity extends BaseActivity implements HouseAuditingAdapter.AuditingRemoveListener, HouseUserAdapter.RemoveListener, HouseUserContract.View2 {

    private HouseUserBinding binding;
    /**
     * All three adapters stay null until the presenter's handleIntent triggers initRecycleview.
     * After that they are swapped in and out of the same RecyclerView.
     */
    private HouseAuditingAdapter auditingAdapter;
    private HousePresentAdapter removedAdapter;
    private HouseUserAdapter presentAdapter;

    /**
     * Set by the component's inject(). getUserInfo and unBinding read it, so injection must run
     * before the presenter triggers either of them.
     */
    @Inject
    protected ServiceApi houseService;
    private HouseUserContract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_house_user);

        // The activity itself goes into HouseUserModule as the view, so the presenter built from
        // this component calls back into this instance.
        HouseUserComponent houseUserComponent = DaggerHouseUserComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(HouseUserActivity.this))
                .houseUserModule(new HouseUserModule(HouseUserActivity.this))
                .build();

        houseUserComponent.inject(HouseUserActivity.this);
        // getPresenter builds a new presenter on every call, so it is fetched once and kept in the
        // field.
        presenter = houseUserComponent.getPresenter();

        // handleIntent drives the view setup callbacks and stores the roomId extra. It must run
        // after setContentView, because those callbacks use the binding.
        presenter.handleIntent(getIntent());


    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this,R.mipmap.title_back_white);
        // Scales the back icon to a 20dp square. setCompoundDrawables uses the drawable's current
        // bounds, so they must be set before the call.
        drawable.setBounds(0,0,(int) DensityUtil.dipToPx(HouseUserActivity.this,20f), (int) DensityUtil.dipToPx(HouseUserActivity.this,20f));
        binding.titleLeftText.setCompoundDrawables(drawable,null,null,null);
    }

    @Override
    public void initListener() {
        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Tab indices: 0 is present users, 1 is removed users, 2 is pending audits. The presenter
        // restyles all three headers and shows the matching list.
        binding.presenterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectTab(0);
            }
        });

        binding.removeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectTab(1);
            }
        });

        binding.auditingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectTab(2);
            }
        });

        binding.requestText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter chooses between opening the request screen directly and first
                // showing the disclaimer dialog, by comparing the current user count with the
                // invite limit.
                presenter.onAddClicked();
            }
        });

    }

    @Override
    public void initRecycleview() {
        auditingAdapter = new HouseAuditingAdapter(this,this);
        removedAdapter = new HousePresentAdapter(this);
        presentAdapter = new HouseUserAdapter(this,this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        // Starts on the present-users adapter, matching tab 0, which onResume selects.
        binding.recyclerView.setAdapter(presentAdapter);
    }

    @Override
    public void tvPresentBanckgrand(int drawable) {
        binding.presenterName.setBackgroundResource(drawable);
    }

    @Override
    public void tvPresentTextColor(int color) {
        binding.presenterName.setTextColor(ContextCompat.getColor(this,color));
    }

    @Override
    public void tvRemoveBankgrand(int drawable) {
        binding.removeText.setBackgroundResource(drawable);
    }

    @Override
    public void tvRemoveTextColor(int color) {
        binding.removeText.setTextColor(ContextCompat.getColor(this,color));
    }

    @Override
    public void tvAuditingBankgrand(int drawable) {
        binding.auditingText.setBackgroundResource(drawable);
    }

    @Override
    public void tvAuditingTextColor(int color) {
        binding.auditingText.setTextColor(ContextCompat.getColor(this,color));
    }

    @Override
    public void getUserInfo(String userId,String communityId,String roomId) {
        // A true state passes the raw data string to the presenter for parsing; a false state
        // shows the data as the server's message. The progress indicator is shown in onStart and
        // hidden in onFinish.
        this.addRequest(houseService.getBindingUserList(userId,communityId,roomId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean state, Object data) {
                super.onSuccess(state, data);
                if (state){
                    presenter.onPresentListLoaded(data.toString());
                }else{
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean b, String ex) {
                showMsg(ex);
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
    public void setList(List<HousePresentBean> lists) {
        // The adapter is set again each time because another tab may have swapped the RecyclerView
        // to a different adapter.
        binding.recyclerView.setAdapter(presentAdapter);
        presentAdapter.setData(lists);
    }

    @Override
    public void removeList(List<HousePresentBean> lists) {
        binding.recyclerView.setAdapter(removedAdapter);
        removedAdapter.setData(lists);
    }

    @Override
    public void unBinding(String communityId, String reletionId) {
        // On success the message goes to the presenter, which shows it and reloads both lists. The
        // remaining callbacks are empty, so no progress indicator appears for this request.
        this.addRequest(houseService.unbindRoom(communityId,reletionId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean state, Object data) {
                super.onSuccess(state, data);
                if (state){
                    presenter.onUnbindSuccess(data.toString());
                }else{
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean b, String s) {
            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    public void toRequestUserActivity(boolean isEdit) {
        Intent intent = new Intent();
        // SINGLE_TOP reuses an instance already at the top of the stack. The boolean extra
        // "protocol" is true when this is reached by confirming the disclaimer dialog and false
        // when the add button opens it directly.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, RequestUserActivity.class);
        intent.putExtra("protocol",isEdit);
        startActivity(intent);
    }

    @Override
    public void getWaitingAuditList(String communityId, String roomId, String userId) {
        // The response is read as raw JSON: Result selects success, data holds either the list
        // JSON or a message, and MaxInvite becomes the presenter's invite limit. All three keys
        // are read before Result is checked, so a response lacking any of them ends in the
        // JSONException branch and reaches neither the presenter nor showMsg.
        this.addRequest(new ServiceApi().getWaitingAuditList(communityId, roomId, userId), new BaseObserver2<String>() {
            @Override
            protected void onResult(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    boolean resultState = object.getBoolean("Result");
                    String data = object.getString("data");
                    int maxInvite = object.getInt("MaxInvite");
                    if (resultState){
                        presenter.onAuditingListLoaded(maxInvite,data);
                    }else{
                        showMsg(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean b, String s) {
                showMsg(throwable.getMessage());
            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    public void setAuditingList(List<AuditingBean> lists) {
        binding.recyclerView.setAdapter(auditingAdapter);
        auditingAdapter.setAuditings(lists);
    }

    @Override
    public void getDelete(String iid) {
        // The server's message is shown for both outcomes. Only success reloads the audit list,
        // and the presenter displays the reloaded list only while tab 2 is selected.
        this.addRequest(new ServiceApi().deleteAuditInvite(iid), new BaseObserver() {
            @Override
            protected void onSuccess(boolean state, Object data) {
                super.onSuccess(state, data);
                showMsg(data.toString());
                if (state) presenter.loadAuditList();
            }

            @Override
            protected void onFailure(Throwable throwable, boolean b, String ex) {
                showMsg(throwable.getMessage());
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
    public void showDialog() {
        String protocol = getResources().getString(R.string.protocol);
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(protocol);
        // Colours the text from the first "3" up to three characters past the start of the marker
        // text. For example, with "3" at index 10 and the marker at index 20, the span covers
        // indices 10 through 22, because the end index 23 is exclusive.
        spanBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(HouseUserActivity.this,R.color.red_e42e32)),
                (protocol.indexOf("3")),protocol.indexOf("登记") + 3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        new AuthorizationDialog().show(this, new AuthorizationDialog.AuthorizationListener() {
            @Override
            public void onConfirm() {
                // Confirming opens the request screen with isEdit true, while cancelling does
                // nothing.
                presenter.openRequestUser(true);
            }

            @Override
            public void onCancel() {

            }
        }, "业主授权免责申明",false,spanBuilder, R.color.red_e42e32);
    }

    /**
     * Swipe removals from the two adapters end here. The presenter ignores a null bean, and
     * unbinding also needs a stored community.
     */
    @Override
    public void remove(HousePresentBean bean) {
        presenter.unbind(bean);
    }

    @Override
    public void remove(AuditingBean bean) {
        presenter.deleteAuditing(bean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return, for example from the request screen.
        // selectTab(0) first shows the cached list, which is empty on the first run, and loadData
        // then refetches both lists so the response can replace it.
        presenter.selectTab(0);
        presenter.loadData();
    }
}
