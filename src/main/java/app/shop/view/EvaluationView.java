/*
 * Declares a review screen: list ShopOrderItemBean items, send by order id, show messages, close.
 */
package app.shop.view;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopOrderItemBean;

public interface EvaluationView {

    void initTitleBar();

    void initItemView(List<ShopOrderItemBean> orderItemBeens);

    void sendEval(String orderid);

    void showMsg(String msg);

    void exit();

}
