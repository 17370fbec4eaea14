/*
 * Declares a coupon screen's operations: set-up and refresh, a total shown as a double, EmployBean
 * and CouponBean lists to show, background and text-colour setters for two tabs, and two requests
 * taking a coupon id and an int type.
 */
package app.shop.view;

import java.util.List;

import thwy.cust.android.bean.Shop.CouponBean;
import thwy.cust.android.bean.Shop.EmployBean;

public interface CouponUserView {

    void initTitleBar();

    void initView();

    //刷新
    void autoRefresh();

    //设置抵用券面额
    void setSumCoupon(double sum);

    void getUserList(List<EmployBean> offers);

    void getAddUserList(List<EmployBean> users);

    //设置优惠券
    void getCouponList(List<CouponBean> coupons);

    //金额
    void finishRefresh();

    void setUseBackgrund(int resid);

    void setDrawBackgrund(int resid);

    void setDrawtvColor(int color);

    void setUsertvColor(int color);

    void getUseAsk(String couponId,int type);

    void getDrawAsk(String couponId,int type);

    void showMsg(String msg);

}
