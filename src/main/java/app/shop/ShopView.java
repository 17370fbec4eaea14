package app.shop;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopBean;
import thwy.cust.android.bean.Shop.ShopTypeBean;

/**
 * Implemented by ShopFragment. The load* methods send requests, and their results return through
 * the presenter's on*Loaded callbacks.
 */
public interface ShopView {
    void startBanner();

    void showBanners(String[] url);

    void setCartCount(int count);

    void setRecommendShops(List<ShopBean> shops);

    void setErrorVisibility(int visibility);

    void setCorpShops(List<ShopBean> shops);

    void setCommunityShops(List<ShopBean> shops);

    void setEmptyVisibility(int visibility);

    void stopRefreshing();

    void setNearbyShops(List<ShopBean> shops);

    void setShopsList(List<ShopBean> shops);

    void setLoadingVisibility(int visibility);

    /**
     * In ShopFragment this calls autoRefresh on the paging layout, which is how a filter change
     * triggers a reload.
     */
    void stopRefreshLayout();

    void initRefresh();

    void initGrids();

    void initLists();

    void setupRefreshListener();

    void loadInfo(String userID);

    /**
     * Despite the name, ShopFragment uses this to fetch banner pictures.
     */
    void loadSubTypes(int type, String resourseID);

    void loadShops(String communityID, String typeID, String subTypeID, int pageIndex, int pageSize);

    void loadTypes(String communityID);

    void loadCommunityTypes(String communityID, String typeID);

    void openStore(int type);

    void openLogin();

    void openCart();

    void openWebPage(String url);

    void openShopDetail(ShopBean shop);

    void openSearch();

    void showCommunityTypes(List<ShopTypeBean> types);

    void showSubTypes(List<ShopTypeBean> types);

    void showMsg(String s);
}
