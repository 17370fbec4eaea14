/*
 * Shows coupons in two tabs over one list, with the presenter holding the paging state. getDrawAsk
 * and getUseAsk fetch a page, parse the JSON into beans and pass them to presenter.onCouponsLoaded
 * or onEmployeesLoaded. The presenter's calls to getCouponList, getUserList and getAddUserList
 * then swap the list's adapter and its items. Pull-to-refresh and load-more are routed to the
 * presenter, and both fetch paths stop the refresh indicators in onFinish.
 */
package thwy.cust.android.ui.Shop;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import adapter.CouponAdapter;
import adapter.EmployAdapter;

import com.pritario.httpmodel.base.BaseObserver;
import com.google.gson.Gson;

import app.shop.view.CouponUserView;

import com.google.gson.reflect.TypeToken;

import app.databinding.ActivityCouponBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import app.shop.presenter.CouponListPresenterImpl;

import java.util.List;

import presenter.CouponListPresenter;

import request.ServiceApi;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.CouponBean;
import thwy.cust.android.bean.Shop.EmployBean;

import util.DensityUtil;

public class CouponActivity extends thwy.cust.android.ui.Base.BaseActivity implements View.OnClickListener,CouponUserView {
    private ActivityCouponBinding binding;
    private CouponListPresenter presenter;
    /**
     * Both adapters are created in initView and take turns on the same list view.
     */
    private EmployAdapter userAdapter;
    private CouponAdapter couponAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        // Data binding inflates and sets the layout; binding must exist before initPresenter,
        // because every view callback the presenter may invoke writes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon);
        binding.drawText.setOnClickListener(this);
        binding.useText.setOnClickListener(this);
        binding.titleLeftText.setOnClickListener(this);
        initPresenter();
    }

    private void initPresenter() {
        // The presenter keeps a reference to this view, and loadInitialData starts the screen's
        // first load.
        presenter = new CouponListPresenterImpl(this);
        presenter.loadInitialData();
    }

    @Override
    public void initTitleBar() {
        Drawable shareDrawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws with the drawable's own bounds, so a 20dp square is set
        // first; with empty bounds the icon would not show.
        shareDrawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.titleLeftText.setCompoundDrawables(shareDrawable, null, null, null);
    }

    @Override
    public void onClick(View view) {
        // Clicks are dispatched by view id; the two tab ids pass 1 and 3 to switchTab, and the
        // presenter interprets those values.
        switch (view.getId()) {
            case R.id.title_left_text:
                finish();
                break;
            case R.id.tv_draw:
                presenter.switchTab(1);
                break;
            case R.id.tv_use:
                presenter.switchTab(3);
                break;
            default:
                break;
        }
    }

    @Override
    public void setDrawBackgrund(int drawableId) {
        // drawableId here and color below are resource ids resolved through ContextCompat.
        binding.drawText.setBackground(ContextCompat.getDrawable(this,drawableId));
    }

    @Override
    public void setDrawtvColor(int color) {
        binding.drawText.setTextColor(ContextCompat.getColor(this,color));
    }

    @Override
    public void setUseBackgrund(int drawableId) {
        binding.useText.setBackground(ContextCompat.getDrawable(this,drawableId));
    }

    @Override
    public void setUsertvColor(int color) {
        binding.useText.setTextColor(ContextCompat.getColor(this,color));
    }

    @Override
    public void initView() {
        couponAdapter = new CouponAdapter(this);
        userAdapter = new EmployAdapter(this);
        // Load-more asks the presenter first and sends nothing when it reports no further page;
        // refresh always goes to the presenter.
        binding.refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if(presenter.canLoadMore()){
                    presenter.loadMore();
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refresh();
            }
        });
    }

    @Override
    public void autoRefresh() {
        binding.refreshLayout.autoRefresh();
    }

    /**
     * limit and page pass straight to the coupon balance endpoint. Only a successful response is
     * parsed and forwarded. A failure shows the message and forwards null, and in either case
     * onFinish stops both the refresh and load-more animations.
     */
    @Override
    public void getDrawAsk(String limit, int page) {
        addRequest(new ServiceApi().getCouponBalanceList(limit, page), new BaseObserver() {
            @Override
            protected void onStart() {
            }

            @Override
            protected void onSuccess(boolean requestSuccess, Object o) {
                if (requestSuccess) {
                    // The TypeToken keeps the List<CouponBean> element type that erasure would
                    // otherwise lose, so Gson builds CouponBean objects rather than maps.
                    List<CouponBean> couponBeans = new Gson().fromJson(o.toString(), new TypeToken<List<CouponBean>>() {
                    }.getType());
                    presenter.onCouponsLoaded(couponBeans);
                }
            }

            @Override
            protected void onFailure(Throwable ex, boolean isOnCallback, final String msg) {
                showMsg(msg);
                // null is passed so the presenter still receives a result for this page after a
                // failure.
                presenter.onCouponsLoaded(null);
            }

            @Override
            protected void onFinish() {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * Same flow as getDrawAsk, against the usage-history endpoint, with the page parsed into
     * EmployBean items for onEmployeesLoaded.
     */
    @Override
    public void getUseAsk(String limit, int page) {
        addRequest(new ServiceApi().getCouponUsedHistory(limit, page), new BaseObserver() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onSuccess(boolean requestSuccess, Object o) {
                if (requestSuccess) {
                    List<EmployBean> employBeans = new Gson().fromJson(o.toString(), new TypeToken<List<EmployBean>>(){}.getType());
                    presenter.onEmployeesLoaded(employBeans);
                }
            }

            @Override
            protected void onFailure(Throwable t, boolean isOnCallback, final String message) {
                showMsg(message);
                presenter.onEmployeesLoaded(null);
            }

            @Override
            protected void onFinish() {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void getCouponList(List<CouponBean> items) {
        // Setting the adapter on each call switches the shared list back to the coupon adapter
        // before its items are replaced.
        binding.couponList.setAdapter(couponAdapter);
        couponAdapter.setItems(items);
    }

    @Override
    public void getUserList(List<EmployBean> items) {
        binding.couponList.setAdapter(userAdapter);
        userAdapter.setItems(items);
    }

    @Override
    public void getAddUserList(List<EmployBean> items) {
        // Appends a further page without resetting the adapter, so it relies on getUserList having
        // already attached userAdapter.
        userAdapter.addItems(items);
    }

    @Override
    public void setSumCoupon(double amount) {
        // String.valueOf prints the raw double, so 12.5 shows as "12.5" and 10 as "10.0".
        binding.sumText.setText(String.valueOf(amount));
    }

    @Override
    public void finishRefresh() {
        // Lets the presenter stop both indicators itself, apart from the request callbacks.
        binding.refreshLayout.finishLoadmore();
        binding.refreshLayout.finishRefresh();
    }
}
