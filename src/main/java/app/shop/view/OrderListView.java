/*
 * Declares an order list screen's operations: set-up of title bar, list and refresh control, a
 * paged query filtered by type, date range, keyword and coupon id, replace or append of
 * ShopOrderBean lists, a load-more toggle, backgrounds and text colours for four status tabs, and
 * delete, receipt and resume-payment actions.
 */
package app.shop.view;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopOrderBean;

public interface OrderListView {

    void initTitleBar();

    void initLvShop();

    void initMaterialRefresh();

    void getOrderData(String userId, int type, int pageno, String beginDate, String endDate, String keyword,String couponid);

    void addOrderList(List<ShopOrderBean> listData);

    void setOrderList(List<ShopOrderBean> listData);

    void enableLoadMore(boolean enable);

    void showMsg(String msg);

    void setLineAllBackground(int resid);

    void setLineWaitPayBackground(int resid);

    void setLineWaitGoodsBackground(int resid);

    void setLineWaitEvaluationBackground(int resid);

    void setTvAllTextColor(int color);

    void setTvWaitPayTextColor(int color);

    void setTvWaitGoodsTextColor(int color);

    void setTvWaitEvaluationTextColor(int color);

    /**
     * Carries shop id and name, amount, freight and a delivery flag alongside the order id.
     */
    void onContinuePayOrder(String orderId, String shopId, String shopName, double amount, double freight, boolean notIntracityDelivery);

    void delOrder(String orderId, int position);

    void confirmGoods(String orderId);
}
