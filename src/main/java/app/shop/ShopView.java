/*
 * Lists what the shop presenter asks of its screen. Init methods wire the lists and refresh
 * controls. Load methods are implemented to issue a request and report the result back to the
 * presenter. Set, show and open methods render data or navigate. The visibility parameters are
 * passed by the fragment straight to View.setVisibility.
 */
package app.shop;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopBean;
import thwy.cust.android.bean.Shop.ShopTypeBean;

public interface ShopView {
    void startBanner();

    void showBanners(String[] url);

    void setCartCount(int count);

    void setGoodsList(List<ShopBean> shops);

    void setNearbyShopVisible(int visibility);

    void setCorpShops(List<ShopBean> shops);

    void setCommunityShops(List<ShopBean> shops);

    void setCorpShopVisible(int visibility);

    void stopRefreshing();

    void addGoodsList(List<ShopBean> shops);

    void setNearbyShops(List<ShopBean> shops);

    void setFindAllVisible(int visibility);

    void autoRefresh();

    void initRefresh();

    void initGrids();

    void initLists();

    void setupRefreshListener();

    void loadCartCount(String userID);

    void loadBanners(int type, String resourseID);

    /**
     * pageIndex starts at 1, and pageSize is the number of goods per page.
     */
    void loadShops(String communityID, String typeID, String subTypeID, int pageIndex, int pageSize);

    void loadTypes(String communityID);

    void loadSubTypes(String communityID, String typeID);

    void openStore(int type);

    void openLogin();

    void openCart();

    void openWebPage(String url);

    void openShopDetail(ShopBean shop);

    void openSearch();

    void showTypes(List<ShopTypeBean> types);

    void showSubTypes(List<ShopTypeBean> types);

    void showMsg(String s);
}
