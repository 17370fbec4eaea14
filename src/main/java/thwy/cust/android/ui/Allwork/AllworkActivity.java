/*
 * Shows the signed-in user's repair history as a paged list with pull-to-refresh and load-more,
 * and opens the new-repair and repair-detail screens. onCreate builds DaggerAllworkComponent,
 * injects the ServiceApi field and takes the presenter, whose init calls back into the init
 * methods here to build the title bar, listeners, list and refresh view. Each load runs
 * presenter.loadList, then getAllWorkList here, then the request callback, then
 * presenter.onListLoaded, then setAllWorkList or addAllWorkList on the adapter. onResume asks for
 * the first page again, so the list is fetched each time the screen comes back.
 */
package thwy.cust.android.ui.Allwork;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

import java.util.List;

import javax.inject.Inject;

import app.adapter.WorkAdapter;
import app.databinding.AllworkBinding;
import request.ServiceApi;
import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Allwork.AllWorkBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Repair.RepairActivity;
import thwy.cust.android.ui.RepairDetail.RepairDetailActivity;

public class AllworkActivity extends BaseActivity implements WorkAdapter.WorkClickListener, AllworkContract.View2 {

    /**
     * Set in onCreate before init runs; the click and refresh listeners read it only when they
     * fire.
     */
    private AllworkContract.Presenter presenter;
    /**
     * Filled by component.inject with the app component's service and used only by getAllWorkList
     * to send the history request.
     */
    @Inject
    protected ServiceApi dependency;
    /**
     * Created in initRecycleView, so setAllWorkList and addAllWorkList must not run before
     * presenter.init has called it.
     */
    private WorkAdapter adapter;
    private AllworkBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding must exist before presenter.init, because every init method called back from
        // the presenter reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_allwork);
        AllworkComponent component = DaggerAllworkComponent.builder()
                .setBaseComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setAllworkModule(new AllworkModule(this))
                .build();
        // Injection comes before init so the service field is set before any request can be made.
        component.inject(this);
        presenter = component.presenter();
        presenter.init();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this,R.mipmap.title_back_white);
        // setCompoundDrawables draws with the drawable's own bounds, so without this 20dp square
        // the back icon would have no size.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvBack.setCompoundDrawables(drawable,null,null,null);
    }

    @Override
    public void initRecycleView() {
        adapter = new WorkAdapter(this,this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.drawable_recyclerview_divider_eeeeee));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openRepair();
            }
        });
    }

    @Override
    public void toRepairDetailActivity(AllWorkBean workBean) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(AllworkActivity.this, RepairDetailActivity.class);
        // The detail screen gets only the incident id of the tapped item, not the whole bean.
        intent.putExtra("incidentId",workBean.getIncidentID());
        startActivity(intent);
    }

    @Override
    public void initRefreshView() {
        binding.refreshLayout.setSunStyle(true);
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // refresh starts a first-page request, and both indicators are ended at once; the
                // request's onFinish ends them again when it completes.
                presenter.refresh();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // true makes the presenter move to the next page and append its items to the
                // adapter.
                presenter.loadList(true);
            }
        });
    }

    @Override
    public void getAllWorkList(String commId, String userid, int page, int pagesize) {
        // The request goes through addRequest, and the callbacks below drive the progress display
        // and hand the result to the presenter.
        addRequest(dependency.getIncidentHistory(commId,userid,page,pagesize), new BaseObserver() {
            @Override
            protected void onSuccess(boolean failure, Object o, int count) {
                super.onSuccess(failure, o, count);
                // When the flag is true the payload string is passed on as list JSON together with
                // the count; otherwise the payload is shown as a message.
                if (failure){
                    presenter.onListLoaded(o.toString(),count);
                }else {
                    showMsg(o.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                // Both indicators are stopped because this request may have been started by either
                // a refresh or a load-more gesture.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void setCanLoadMore(boolean b) {
        // The presenter decides this from the size of the last page and the count.
        binding.refreshLayout.setLoadMore(b);
    }

    @Override
    public void addAllWorkList(List<AllWorkBean> bsjl) {
        adapter.addWorks(bsjl);
    }

    @Override
    public void toRepairActivity() {
        Intent toRepairActivity = new Intent();
        toRepairActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        toRepairActivity.setClass(this, RepairActivity.class);
        startActivity(toRepairActivity);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void setAllWorkList(List<AllWorkBean> list) {
        adapter.setWorks(list);
    }

    @Override
    public void onClick(AllWorkBean workBean) {
        presenter.onItemClick(workBean);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down action is consumed; every other key falls through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads page one and replaces the list, so items changed on the repair
        // screens show up on return.
        presenter.refresh();
    }
}
