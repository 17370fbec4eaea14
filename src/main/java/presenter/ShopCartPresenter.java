package presenter;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopCartInfoBean;

/**
 * Cart presenter. pay takes the selected items, the coupon discount and whether any of them takes coupons.
 */
public interface ShopCartPresenter {
    void init();
    void showCart(List<ShopCartInfoBean> cartList);
    void showCartError(String message);
    void changeBuyCount(ShopCartInfoBean item);
    void loadCart();
    void deleteItem(ShopCartInfoBean item);
    void confirmDeleteItem(ShopCartInfoBean item);
    void clearCart();
    void confirmClearCart();
    void pay(List<ShopCartInfoBean> cartList, double balance, boolean supportCoupon);
}
