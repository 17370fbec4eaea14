/*
 * Lists the user's parcels in a paged pull-to-refresh list and lets the user mark a parcel as
 * received. onCreate builds the Dagger component, injects the service API, gets the presenter and
 * calls start, which calls back into the init methods and makes the first list load. Requests run
 * through addRequest, and their observers pass the raw result text to the presenter, which decides
 * whether the adapter's items are replaced or extended. Tapping an item sends it and its position
 * to the presenter, and a successful receive reloads the list from page one.
 */
package thwy.cust.android.ui.Parcel;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

import java.util.List;

import javax.inject.Inject;

import app.databinding.ParcelBinding;

import app.parcel.ParcelAdapter;

import request.ServiceApi;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Parcel.ParcelBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;

/*
    快件列表页面
 */
public class ParcelActivity extends BaseActivity implements ParcelAdapter.ParcelClickListener, ParcelContract.View2 {
    private ParcelAdapter adapter;
    private ParcelBinding binding;
    private ParcelContract.Presenter presenter;

    @Inject
    protected ServiceApi apiService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parcel);

        // The component takes the app-wide component and two modules that wrap this activity, once
        // as activity and once as the presenter's view.
        ParcelComponent component = DaggerParcelComponent.builder().setAppComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setParcelModule(new ParcelModule(this))
                .build();
        // Injection must come before start, because the first load in start calls getExpressList,
        // which uses apiService.
        component.inject(this);
        presenter = component.presenter();
        presenter.start();
    }

    @Override
    public void initTitleBar() {
        Drawable backDraw = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        backDraw.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.titleLeftText.setCompoundDrawables(backDraw, null, null, null);
    }

    @Override
    public void initRecycleView() {
        adapter = new ParcelAdapter(this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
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
    }

    @Override
    public void initMaterRefresh() {
        // A pull restarts at page one, and a load-more asks the presenter for the next page.
        binding.refreshLayout.setSunStyle(true);
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                presenter.loadMore();
            }
        });
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void getExpressList(String communityId, String userId, int page, int pageSize) {
        // On success the raw result text goes to the presenter to be parsed. A non-success result
        // or a failure only shows a message and leaves the list as it was.
        addRequest(apiService.getExpressList(communityId, userId, page, pageSize), new BaseObserver() {
            @Override
            protected void onSuccess(boolean success, Object value) {
                super.onSuccess(success, value);
                if (success) {
                    presenter.handleExpressList(value.toString());
                } else {
                    showMsg(value.toString());
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                // Both indicators are stopped because either a refresh or a load-more may have
                // started this request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void getReceiveExpress(String communityId, String emsId, String driverId) {
        // A successful receive makes the presenter reload the list from page one, and otherwise
        // only a message appears.
        addRequest(apiService.receiveExpress(communityId, emsId, driverId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean success, Object value) {
                super.onSuccess(success, value);
                if (success) {
                    presenter.handleReceiveResult(value.toString());
                } else {
                    showMsg(value.toString());

                }
            }

            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError, String msg) {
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
    public void setList(List<ParcelBean> parcels) {
        // Replaces the adapter's items, as the presenter does for a fresh load.
        adapter.setParcels(parcels);
    }

    @Override
    public void addList(List<ParcelBean> parcels) {
        // Appends to the adapter's items when the presenter is loading more.
        adapter.addParcels(parcels);
    }

    @Override
    public void onClick(ParcelBean parcel, int position) {
        // The position goes along so the presenter can record it.
        presenter.receiveExpress(parcel, position);
    }
}
