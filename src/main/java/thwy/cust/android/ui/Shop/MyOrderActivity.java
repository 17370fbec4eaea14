/*
 * Shows the user's shop orders under four status tabs and handles the actions on each order row.
 * Tab clicks, pull-down and load-more are forwarded to the presenter, which drives this activity
 * through its OrderListView methods: getOrderData runs the request and hands the parsed orders
 * back through presenter.showOrders, while the setters recolour the tabs and fill the adapter. Row
 * actions arrive as OrderActionListener callbacks; some go to the presenter, and others open the
 * pay, evaluation or courier pages directly. The orderRequests counter is the only state shared
 * between requests, and it lets a late reply be dropped.
 */
package thwy.cust.android.ui.Shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;

import java.util.List;

import adapter.ShopOrderAdapter;

import app.databinding.MyOrderBinding;

import app.shop.presenter.OrderListPresenter;

import app.shop.view.OrderListView;

import com.google.gson.reflect.TypeToken;

import presenter.OrderPresenter;

import request.ServiceApi;

import util.DensityUtil;
import util.StringUtils;
import util.ToastUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopOrderBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.ui.Payment.PayActivity;

public class MyOrderActivity extends BaseActivity implements
        View.OnClickListener, ShopOrderAdapter.OrderActionListener, OrderListView {

    /**
     * Views of layout_my_order, assigned in onCreate; every view method reads it, so none of them
     * may run before setContentView.
     */
    private MyOrderBinding binding;
    /**
     * Created by initLvShop; setOrderList and addOrderList need that to have run first.
     */
    private ShopOrderAdapter adapter;
    /** Counts order requests, so that only the latest one's orders are shown. */
    private int orderRequests;

    /**
     * Set in initPresenter at the end of onCreate; clicks, refresh callbacks and request responses
     * are all routed through it.
     */
    private OrderPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar(true);

        binding = DataBindingUtil.setContentView(this, R.layout.layout_my_order);

        binding.titleLeftText.setOnClickListener(this);
        binding.allLayout.setOnClickListener(this);
        binding.waitPayLayout.setOnClickListener(this);
        binding.waitGoodsLayout.setOnClickListener(this);
        binding.waitEvaluationLayout.setOnClickListener(this);

        // Built last, after the listeners are attached, so binding is already set if the presenter
        // calls back into the view while reading the Intent.
        initPresenter();
    }

    private void initPresenter() {
        presenter = new OrderListPresenter(this);
        presenter.initFromIntent(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the back icon is
        // sized here to a 20dp square converted to pixels.
        drawable.setBounds(0, 0, (int) DensityUtil.dpToPx(this, 20.0F), (int) DensityUtil.dpToPx(this, 20.0F));
        binding.titleLeftText.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onClick(View v) {
        // Each tab passes its own status code: all is 1, wait pay 2, wait goods 3 and wait
        // evaluation 4; a view id not listed here is ignored.
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_all:
                presenter.loadOrdersByStatus(1);
                break;
            case R.id.rl_wait_pay:
                presenter.loadOrdersByStatus(2);
                break;
            case R.id.rl_wait_goods:
                presenter.loadOrdersByStatus(3);
                break;
            case R.id.rl_wait_evaluation:
                presenter.loadOrdersByStatus(4);
                break;
        }
    }

    @Override
    public void setTvAllTextColor(int color) {
        // color is a colour resource id resolved through ContextCompat, not an ARGB value; the
        // other tab text and line setters take the same kind of id.
        binding.allText.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setLineAllBackground(int color) {
        binding.allLine.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setTvWaitGoodsTextColor(int color) {
        binding.waitGoodsText.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setLineWaitGoodsBackground(int color) {
        binding.waitGoodsLine.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setTvWaitEvaluationTextColor(int color) {
        binding.waitEvaluationText.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setLineWaitEvaluationBackground(int color) {
        binding.waitEvaluationLine.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void initLvShop() {
        adapter = new ShopOrderAdapter(this);
        adapter.setListener(this);
        binding.orderList.setAdapter(adapter);
    }

    @Override
    public void initMaterialRefresh() {
        binding.refreshLayout.setSunStyle(true);
        binding.refreshLayout.setMaterialRefreshListener(refreshListener);
    }

    /**
     * The one-argument a callback restarts the list through refreshOrders; b continues it through
     * loadMoreOrders.
     */
    MaterialRefreshListener refreshListener = new MaterialRefreshListener() {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            presenter.refreshOrders();
        }

        @Override
        public void onfinish() {
            super.onfinish();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // super runs first, then the presenter is asked for the next page.
            presenter.loadMoreOrders();
        }
    };

    @Override
    public void getOrderData(String userid, int type, int pageNo, String orderby, String begin, String end, String key) {
        // Numbers this request. For example, if a tab is tapped while the resume refresh is still
        // pending, the tab's request becomes 2, so reply 1 finds orderRequests at 2 and is
        // dropped.
        final int request = ++orderRequests;
        addRequest(new ServiceApi().getOrdersByState(userid, type, pageNo, orderby, begin, end, key), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isCache, Object response) {
                // Only a response with isCache set is parsed and shown; otherwise the current list
                // is left as it was. A reply that a later request overtook, such as the refresh
                // started on resume answering after a tab was chosen, is not shown over its list.
                if (isCache && request == orderRequests) {
                    // The response text is parsed by Gson as a JSON array of orders; text that is
                    // not such an array makes fromJson throw here.
                    List<ShopOrderBean> orders = new Gson().fromJson(response.toString(), new TypeToken<List<ShopOrderBean>>() {
                    }.getType());
                    presenter.showOrders(orders);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isCache, String msg) {
                // Failures are not compared with orderRequests: each failure shows its message and
                // passes null to showOrders.
                showMsg(msg);
                presenter.showOrders(null);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                // Runs after success or failure. It hides progress and stops both the pull-down
                // and load-more animations, whichever one was running.
                setProgressVisible(false);
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

    @Override
    public void setOrderList(List<ShopOrderBean> orders) {
        // A null list and an empty list both show the empty-state layout; either way the list
        // still goes to the adapter unchanged.
        if (orders == null || orders.size() == 0) binding.noContentLayout.setVisibility(View.VISIBLE);
        else binding.noContentLayout.setVisibility(View.GONE);
        adapter.setOrders(orders);
    }

    @Override
    public void setTvWaitPayTextColor(int color) {
        binding.waitPayText.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setLineWaitPayBackground(int color) {
        binding.waitPayLine.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void addOrderList(List<ShopOrderBean> orders) {
        // Appends a further page and leaves the empty-state layout as it was.
        adapter.addOrders(orders);
    }

    @Override
    public void enableLoadMore(boolean enable) {
        if (binding.refreshLayout != null) binding.refreshLayout.setLoadMore(enable);
    }

    @Override
    public void onContinuePayOrder(String orderId, String orderNum, String reason, double orderPrice, double merchantId, boolean isMyOrder) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//如果Activity已在栈顶则使用它，不create.
        intent.setClass(this, PayActivity.class);
        intent.putExtra("IsShop", true);
        // IsMyOrder is always true here, while IsVisible carries the isMyOrder argument.
        intent.putExtra("IsMyOrder", true);
        intent.putExtra("Amount", orderPrice);
        intent.putExtra("OrderId", orderId);
        intent.putExtra("BussId", orderNum);
        intent.putExtra("Subject", reason);
        // merchantId is a double turned into text by concatenation, so a value of 12 arrives as
        // "12.0" under the Balance key.
        intent.putExtra("Balance", (merchantId+""));
        intent.putExtra("IsVisible", isMyOrder);
        startActivity(intent);
    }

    @Override
    public void confirmGoods(String orderId) {
        // The list is refreshed after both success and failure, and here success does not depend
        // on isCache.
        addRequest(new ServiceApi().updateChargeHandleState(orderId), new BaseObserver() {

            @Override
            protected void onSuccess(boolean isCache, Object response) {
                presenter.refreshOrders();
            }

            @Override
            protected void onFailure(Throwable e, boolean isCache, String msg) {
                showMsg(msg);
                presenter.refreshOrders();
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
    public void delOrder(String orderId, int state) {
        addRequest(new ServiceApi().deleteChargeReceipt(orderId, state), new BaseObserver() {

            @Override
            protected void onSuccess(boolean isCache, Object response) {
                // Unlike confirmGoods, a success without isCache leaves the list as it is.
                if (isCache) {
                    presenter.refreshOrders();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isCache, String msg) {
                showMsg(msg);
                // A failed delete still refreshes, so the list shows the server's current state.
                presenter.refreshOrders();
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
    public void onCourierClick(View v, String courierName, String courierNumber) {
        // Nothing opens when either the courier name or the number is blank; only the number is
        // put into the tracking page address.
        if (StringUtils.isBlank(courierName) || StringUtils.isBlank(courierNumber)) {
            return;
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//如果Activity已在栈顶则使用它，不create.
        intent.setClass(this, MyWebViewActivity.class);
        intent.putExtra(MyWebViewActivity.Url, "https://m.kuaidi100.com/index_all.html?type=&postid=" + courierNumber + "&callbackurl=javascript:window.MobileSoft.exit();");
        startActivity(intent);
    }

    @Override
    public void onContinuePayOrderClick(ShopOrderBean order) {
        // Row callbacks pass the whole order bean to the presenter, which works out what is needed
        // from it.
        presenter.continuePay(order);
    }

    @Override
    public void onConfirmGoodsClick(ShopOrderBean order) {
        presenter.confirmReceipt(order);
    }

    @Override
    public void onDelOrderClick(final ShopOrderBean order, final int state) {
        // Deletion waits for a dialog. The negative button, labelled as the confirm choice, runs
        // deleteOrder, and the positive button only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确认删除订单?");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.deleteOrder(order, state);
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onEvalClick(ShopOrderBean order) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//如果Activity已在栈顶则使用它，不create.
        // The order travels as an Intent extra, which putExtra only accepts if ShopOrderBean is
        // Serializable or Parcelable.
        intent.setClass(this, EvalActivity.class);

        //设置order
        intent.putExtra("ShopOrderBean", order);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back, including when the pay or evaluation screen
        // closes. It starts the refresh layout's automatic refresh, guarded against a missing
        // layout.
        if (binding.refreshLayout != null) binding.refreshLayout.autoRefresh();
    }
}
