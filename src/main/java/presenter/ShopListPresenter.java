package presenter;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopBean;

/**
 * Shop list presenter. selectCompreMode takes a sort mode and whether to reload, and the toggle
 * methods flip the sales and minimum-amount sorts.
 */
public interface ShopListPresenter {
    void initFromIntent(Intent intent);
    void loadShops();
    void selectCompreMode(int mode, boolean load);
    void loadMoreShops();
    void openShopCart();
    void showShopCartCount(String count);
    void showShops(List<ShopBean> shops);
    void openShop(ShopBean shopBean);
    void openSearch();
    void onSortClick();
    void onComprePopupDismissed();
    void toggleSalesSort(boolean load);
    void toggleAmountSort(boolean load);
}
