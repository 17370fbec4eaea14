package presenter;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopCartInfoBean;

/**
 * Cart presenter. updateTotal takes the item list, the balance and whether the shop is a VIP shop.
 */
public interface ShopCartPresenter {
    void loadCart();
    void showCart(List<ShopCartInfoBean> cartList);
    void showCartError(String message);
    void toggleItem(ShopCartInfoBean item);
    void selectAll();
    void increaseItem(ShopCartInfoBean item);
    void decreaseItem(ShopCartInfoBean item);
    void deleteSelected();
    void checkout();
    void updateTotal(List<ShopCartInfoBean> cartList, double balance, boolean vipShop);
}
