/*
 * Lists the rental listings the user has posted, with pull-to-refresh and paged loading. Paging
 * runs through the presenter: getSendHistory is called with a user id, page and page size. The
 * parsed list, or null on failure, goes back through onHistoryLoaded, and the screen is updated
 * with setHistoryList, addHistoryList and enableLoadMore. initListView must run before either list
 * setter, because both use the adapter it creates.
 */
package thwy.cust.android.ui.Lease;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;

import app.adapter.lease.LeaseHistoryAdapter;
import app.databinding.LeaseHouseSendHistoryBinding;
import app.lease.contract.SendHistoryPresenter;
import app.lease.presenter.SendHistoryPresenterImpl;
import app.lease.view.SendHistoryView;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import request.ServiceApi;

import util.DensityUtil;
import util.ToastUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;
import thwy.cust.android.ui.Base.BaseActivity;

/**
 * 出租房源发布记录
 */
public class LeaseHouseSendHistoryActivity extends BaseActivity implements SendHistoryView {

    private LeaseHouseSendHistoryBinding binding;

    private SendHistoryPresenter presenter;

    private LeaseHistoryAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        binding = (LeaseHouseSendHistoryBinding) DataBindingUtil.setContentView(this, R.layout.layout_lease_house_send_history);
        initPresenter();
    }

    private void initPresenter() {
        presenter = new SendHistoryPresenterImpl(this);
        presenter.initPage();
    }

    @Override
    public void initTitleBar() {
        Drawable left= ContextCompat.getDrawable(this,R.mipmap.title_back_white);
        left.setBounds(0,0,(int)DensityUtil.dp2px(this,20),(int)DensityUtil.dp2px(this,20));
        binding.titleLeftText.setCompoundDrawables(left,null,null,null);
        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initListView() {
        adapter = new LeaseHistoryAdapter(this);
        binding.historyList.setAdapter(adapter);
    }

    @Override
    public void initMaterialRefresh() {
        binding.refreshLayout.setSunStyle(true);
        binding.refreshLayout.setMaterialRefreshListener(refreshListener);
    }

    @Override
    public void setHistoryList(List<LeaseHouseInfoBean> historyList) {
        // Replaces the whole list, while addHistoryList below appends a further page to the rows
        // already shown.
        adapter.setHouses(historyList);
    }

    @Override
    public void addHistoryList(List<LeaseHouseInfoBean> historyList) {
        adapter.appendHouses(historyList);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void beginRefresh() {
        // Starts a refresh from code, with the same animation as a pull.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void enableLoadMore(boolean enable) {
        // Controls whether pulling up at the bottom offers another page.
        binding.refreshLayout.setLoadMore(enable);
    }

    @Override
    public void getSendHistory(String userId, int page, int pageSize) {

        BaseObserver observer = new BaseObserver() {
            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                // null tells the presenter that the load failed, as distinct from an empty list
                // returned by the server.
                presenter.onHistoryLoaded(null);
                showMsg(msg);
            }

            @Override
            protected void onStart() {

            }

            @Override
            protected void onFinish() {
                // Both indicators are stopped because the request may have come from a pull or
                // from a load-more.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }

            @Override
            protected void onSuccess(boolean isFromCache, Object result) {
                super.onSuccess(isFromCache, result);
                Gson gson = new Gson();
                // A TypeToken keeps the element type, which erasure would lose with a plain List
                // class, so each JSON object becomes a LeaseHouseInfoBean.
                Type type_list = new TypeToken<List<LeaseHouseInfoBean>>() {
                }.getType();
                List<LeaseHouseInfoBean> historyList = gson.fromJson(result.toString(), type_list);
                presenter.onHistoryLoaded(historyList);
            }
        };

        ServiceApi api = new ServiceApi();

        addRequest(api.getRentalHistory(userId, page, pageSize), observer);

    }

    /**
     * Pulling down asks the presenter to reload the history, and pulling up at the end asks it for
     * the next page. Both end up in getSendHistory.
     */
    MaterialRefreshListener refreshListener = new MaterialRefreshListener() {
        // pull to refresh
        @Override
        public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
            presenter.loadHistory();
        }

        @Override
        public void onfinish() {
            super.onfinish();
        }

        // load next page
        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            presenter.loadMore();
        }
    };

}
