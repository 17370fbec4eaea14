package presenter;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopBean;

/**
 * Shop list presenter. loadShopPage takes a page size and a refresh flag, and the set methods
 * record the loading and refreshing state.
 */
public interface ShopListPresenter {
    void initFromIntent(Intent intent);
    void loadShops();
    void loadShopPage(int pageSize, boolean refresh);
    void refreshShops();
    void loadMoreShops();
    void searchShops(String keyword);
    void showShops(List<ShopBean> shops);
    void openShop(ShopBean shopBean);
    void showFilterDialog();
    void onSortClick();
    void onLocationChanged();
    void setLoading(boolean loading);
    void setRefreshing(boolean refreshing);
}
