/*
 * Declares what the shop screen reports to its logic: lifecycle calls, user taps and the parsed
 * result of each request, which the implementation answers through ShopView.
 */
package app.shop;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopBannerInfoBean;
import thwy.cust.android.bean.Shop.ShopBean;
import thwy.cust.android.bean.Shop.ShopTypeBean;

public interface ShopPresenter {

    void start();

    void loadData();

    void openStore(int type);

    void onCartClick();

    void onBannersLoaded(List<ShopBannerInfoBean> banners);

    void onBannerClick(int position);

    void onShopClick(ShopBean shop);

    void onShopsLoaded(List<ShopBean> shops, int pageCount);

    void updateCartCount(String num);

    void onSearchClick();

    void onTypesLoaded(List<ShopTypeBean> types);

    void onTypeSelected(ShopTypeBean bean);

    void onSubTypesLoaded(List<ShopTypeBean> types);

    void onSubTypeSelected(ShopTypeBean bean);

    void refresh();

    void loadMore();

    /**
     * Returns false once the last page is reached, and the load-more request is then skipped.
     */
    boolean checkHasMore();

    void loadShops();
}
