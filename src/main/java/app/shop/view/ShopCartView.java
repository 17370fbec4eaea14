/*
 * Declares a cart screen: loading and showing ShopCartInfoBean lists by user id, confirm-then-act
 * pairs for removing one item or clearing the cart, count changes keyed by goods and cart id, and
 * a checkout handoff.
 */
package app.shop.view;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopCartInfoBean;

public interface ShopCartView {

    void initTitleBar();

    void initAdapter();

    void initListView();

    void getShopCartData(String userId);

    void setShopCartData(List<ShopCartInfoBean> shopCartInfoBeans);

    void confirmDelSingleShopCart(ShopCartInfoBean shopCartInfoBean);

    void delSingleShopCart(String goodsId,String cartId);

    void changeShopCartBuyCount(String goodsId,String cartId,int count);

    void cleanShopCart(String userId);

    void confirmCleanShopCart();

    void showMsg(String msg);

    void toPay(String shopId,double freight,String dot,String agentid,double amount,boolean isdel);

}
