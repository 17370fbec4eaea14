/*
 * Declares a goods list screen: refresh and list set-up, a cart badge count loaded by user id, a
 * list footer and load-more toggle, replace or append of ShopBean lists, a sort popup, text-colour
 * and icon setters for six sort headers, visibility of three check icons, and navigation to
 * detail, search, cart and login.
 */
package app.shop.view;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopBean;

public interface ShopListView {

    void initView();

    void initMaterialRefresh();

    void initLvShop();

    void setStoreBarVisible(int visible);

    void loadShopCartCount(String userId);

    void setShopCartCount(int count);

    void addListViewFooter();

    boolean removeListViewFooter();

    void setLoadMoreEnable(boolean enable);

    void setShopList(List<ShopBean> shopBeen);

    void addShopList(List<ShopBean> shopBeen);

    /**
     * Two overloads share this name: the longer one adds longitude, latitude and city strings and
     * names its second argument orderbyId instead of commodity.
     */
    void getCategoryCommodity(String categoryId, String commodity, String searchKey, String recommendUserId, int pageNo, int pageSize);

    void getCategoryCommodity(String categoryId, String orderbyId, String searchKey, String recommendUserId, String lon, String lat, String city, int pageNo, int pageSize);

    void initPopView();

    void dismissPopupWindow();

    void showComprePopupWindow();

    void setTvSalesTextColor(int color);

    void setTvEvalTextColor(int color);

    void setTvCompreTextColor(int color);

    void setTvAmountTextColor(int color);

    void setTvDistanceTextColor(int color);

    void setTvNewShopTextColor(int color);

    void setIvSalesImage(int resId);

    void setIvEvalImage(int resId);

    void setIvCompreImage(int resId);

    void setIvAmountImage(int resId);

    void setIvDistanceImage(int resId);

    void setIvNewShopImage(int resId);

    void setIvEvalTrueVisible(int visibility);

    void setIvDistanceTrueVisible(int visibility);

    void setIvNewShopTrueVisible(int visibility);

    void toShopDetail(ShopBean shopBean);

    void toShopSearch();

    void toShopCart();

    void toLogin();

    void setIvStoreLogo(int type);

    void showMsg(String msg);
}
