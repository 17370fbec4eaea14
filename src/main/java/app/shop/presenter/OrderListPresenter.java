/*
 * Drives a paged order list with four status tabs. loadOrdersByStatus highlights the chosen tab,
 * stores it in orderType and calls refreshOrders, which maps the tab to pay and receive filters
 * and asks the view for one page. showOrders then replaces the list or appends to it. The
 * isLoadingMore flag ties these steps together: loadMoreOrders sets it and advances pageIndex,
 * refreshOrders keeps that page only while the flag is set, and showOrders clears it after
 * appending. The continue-pay, confirm-receipt and delete actions reject a null order and pass its
 * ids to the view.
 */
package app.shop.presenter;

import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopOrderBean;
import thwy.cust.android.bean.Shop.ShopOrderItemBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import app.shop.view.OrderListView;
import presenter.OrderPresenter;
import util.StringUtils;

public class OrderListPresenter implements OrderPresenter {
    private OrderListView view;
    private UserModel userModel;

    /**
     * True from loadMoreOrders until the next showOrders; decides whether pageIndex resets and
     * whether results are appended or replace the list.
     */
    private boolean isLoadingMore;
    private int orderType = OrderTab.TAB_ALL;//订单类型
    /**
     * One-based. It starts at 0, but refreshOrders sets it to 1 before the first request because
     * isLoadingMore is false then.
     */
    private int pageIndex;
    /**
     * showOrders decides whether more pages exist by comparing against the literal 10, which
     * matches this value.
     */
    private int pageSize = 10;

    /**
     * These filters are rewritten by refreshOrders on every call and only feed that request.
     */
    String evaluateStatus = "";
    String payStatus = "";
    String refundStatus = "";
    String receiveStatus = "";


    /**
     * Tab ids; these are also the values read from the "MyOrderType" extra and passed to
     * loadOrdersByStatus.
     */
    public static final class OrderTab {
        public static final int TAB_ALL = 1;            //全部
        public static final int TAB_WAIT_PAY = 2;       //待付款
        public static final int TAB_WAIT_GOODS = 3;   //待收货
        public static final int TAB_WAIT_EVALUATION = 4;    //待评价
    }

    public OrderListPresenter(OrderListView view) {
        this.view = view;
        userModel = new UserModel();
        isLoadingMore = false;
    }

    @Override
    public void initFromIntent(Intent data) {
        //数据初始化
        view.initLvShop();
        view.initTitleBar();
        view.initMaterialRefresh();

        if (data != null) {
            // A missing extra defaults to TAB_ALL. An unknown value highlights the "all" tab and
            // sends empty filters through the default branches.
            orderType = data.getIntExtra("MyOrderType", OrderTab.TAB_ALL);
        }

        // Besides styling the tabs, this makes the first data request through refreshOrders.
        loadOrdersByStatus(orderType);
    }

    @Override
    public void loadMoreOrders() {
        // Example: after the first page pageIndex is 1, this makes it 2, and refreshOrders keeps 2
        // because the flag is now set.
        pageIndex++;
        isLoadingMore = true;
        refreshOrders();
    }


    @Override
    public void continuePay(ShopOrderBean item) {
        if (item == null) {
            view.showMsg("订单数据异常");
            return;
        }

        List<ShopOrderItemBean> list = item.getDetails();

        // Example: details "Soap" and "Towel" build "Soap,Towel,", and the trailing comma is cut
        // to give "Soap,Towel".
        String resName = "";

        if (list != null && list.size() > 0) {
            for (ShopOrderItemBean itemRes : list) {
                resName += itemRes.getResourcesName() + ",";
            }
        }

        if (!StringUtils.isBlank(resName)) {
            resName = resName.substring(0, resName.length() - 1);
        } else {
            // With no details, the business name is used as the title instead.
            resName = item.getBussName();
        }

        // Coupons are allowed if any detail's flag equals the literal 是; the loop stops at the
        // first match.
        boolean supportCoupon = false;
        if (list != null) {
            for (ShopOrderItemBean itemOrderRes : list) {
                if ("是".equals(itemOrderRes.getIsSupportCoupon())) {
                    supportCoupon = true;
                    break;
                }
            }
        }
        view.onContinuePayOrder(item.getOrderId(), item.getBussId(), resName, item.getAmount(), item.getCouponSum(), supportCoupon);
    }


    @Override
    public void confirmReceipt(ShopOrderBean item) {
        if (item == null) {
            view.showMsg("订单数据异常");
            return;
        }

        // Receipt and delete use getId, while continuePay sends getOrderId; these are different
        // fields of the order.
        view.confirmGoods(item.getId());
    }

    @Override
    public void deleteOrder(ShopOrderBean item, int position) {
        if (item == null) {
            view.showMsg("订单数据异常");
            return;
        }
        // The row position is passed along so the view can remove that row.
        view.delOrder(item.getId(), position);
    }


    @Override
    public void refreshOrders() {
        // A plain refresh, such as a pull-down or a tab switch, restarts at page 1; a load-more
        // keeps the advanced page.
        if (!isLoadingMore) {
            pageIndex = 1;
        }


        UserBean user = userModel.loadUserBean();
        if (user == null) {
            // With no loaded user, no request is made.
            return;
        }

        //全部
        switch (orderType) {
            // Filter mapping: ALL leaves all four blank; WAIT_PAY sets only the pay status to
            // unpaid; WAIT_GOODS means paid and not received; WAIT_EVALUATION means paid and
            // received. The evaluate and refund filters are always blank.
            case OrderTab.TAB_ALL:
                evaluateStatus = "";        //评价状态
                refundStatus = "";          //退货状态
                receiveStatus = "";         //收货状态
                payStatus = "";             //付款状态
                break;
            case OrderTab.TAB_WAIT_PAY:    //待付款
                evaluateStatus = "";
                refundStatus = "";
                receiveStatus = "";
                payStatus = "未付款";
                break;
            case OrderTab.TAB_WAIT_GOODS:   //待收货
                evaluateStatus = "";
                refundStatus = "";
                receiveStatus = "未收货";
                payStatus = "已付款";
                break;
            case OrderTab.TAB_WAIT_EVALUATION:  //待评价
                evaluateStatus = "";
                refundStatus = "";
                receiveStatus = "已收货";
                payStatus = "已付款";
                break;
            default:
                evaluateStatus = "";
                refundStatus = "";
                receiveStatus = "";
                payStatus = "";
                break;
        }

        view.getOrderData(user.getId(), pageIndex, pageSize, evaluateStatus, payStatus, refundStatus, receiveStatus);
    }

    @Override
    public void showOrders(List<ShopOrderBean> shopOrderBeanList) {
        if (shopOrderBeanList == null) {
            shopOrderBeanList = new ArrayList<>();
        }
        Log.e("集合长度2", shopOrderBeanList.size() + "xxx");

        // An empty page shows "no more data" during a load-more and "no data" otherwise.
        if (shopOrderBeanList.size() == 0) {
            if (isLoadingMore) {
                view.showMsg("没有更多数据了!");
            } else {
                view.showMsg("暂无数据!");
            }
        }

        // Example: a page of 7 disables load-more; a full page of 10 keeps it on, so the end is
        // only detected by the next, empty fetch.
        if (shopOrderBeanList.size() < 10) {
            view.enableLoadMore(false);
        } else {
            view.enableLoadMore(true);
        }

        // The flag is cleared here, so the next refresh goes back to page 1 unless loadMoreOrders sets
        // it again.
        if (isLoadingMore) {
            isLoadingMore = false;
            view.addOrderList(shopOrderBeanList);
        } else {
            view.setOrderList(shopOrderBeanList);
        }
    }


    //不同的切换样式
    @Override
    public void loadOrdersByStatus(int orderType) {
        // The selected tab gets yellow text and a yellow underline; all others get black text and
        // a transparent line. The default branch covers TAB_ALL and any unknown value.
        switch (orderType) {
            case OrderTab.TAB_WAIT_PAY:
                //待付款
                view.setTvAllTextColor(R.color.black_00);
                view.setLineAllBackground(R.color.transparent);
                view.setTvWaitPayTextColor(R.color.shopYellow);
                view.setLineWaitPayBackground(R.color.shopYellow);
                view.setTvWaitGoodsTextColor(R.color.black_00);
                view.setLineWaitGoodsBackground(R.color.transparent);
                view.setTvWaitEvaluationTextColor(R.color.black_00);
                view.setLineWaitEvaluationBackground(R.color.transparent);
                break;

            case OrderTab.TAB_WAIT_GOODS:
                //待收货
                view.setTvAllTextColor(R.color.black_00);
                view.setLineAllBackground(R.color.transparent);
                view.setTvWaitPayTextColor(R.color.black_00);
                view.setLineWaitPayBackground(R.color.transparent);
                view.setTvWaitGoodsTextColor(R.color.shopYellow);
                view.setLineWaitGoodsBackground(R.color.shopYellow);
                view.setTvWaitEvaluationTextColor(R.color.black_00);
                view.setLineWaitEvaluationBackground(R.color.transparent);
                break;

            case OrderTab.TAB_WAIT_EVALUATION:
                //待评价
                view.setTvAllTextColor(R.color.black_00);
                view.setLineAllBackground(R.color.transparent);
                view.setTvWaitPayTextColor(R.color.black_00);
                view.setLineWaitPayBackground(R.color.transparent);
                view.setTvWaitGoodsTextColor(R.color.black_00);
                view.setLineWaitGoodsBackground(R.color.transparent);
                view.setTvWaitEvaluationTextColor(R.color.shopYellow);
                view.setLineWaitEvaluationBackground(R.color.shopYellow);
                break;
            default:
                //全部
                view.setTvAllTextColor(R.color.shopYellow);
                view.setLineAllBackground(R.color.shopYellow);
                view.setTvWaitPayTextColor(R.color.black_00);
                view.setLineWaitPayBackground(R.color.transparent);
                view.setTvWaitGoodsTextColor(R.color.black_00);
                view.setLineWaitGoodsBackground(R.color.transparent);
                view.setTvWaitEvaluationTextColor(R.color.black_00);
                view.setLineWaitEvaluationBackground(R.color.transparent);
                break;
        }

        // Stored before refreshOrders because that method reads the field to choose the filters.
        this.orderType = orderType;
        refreshOrders();
    }
}
