/*
 * Declares the shop home presenter: intent setup, loading, calling a mobile or work phone, showing
 * contacts and recommended shops, selecting a tab, showing store evaluations by keyword and
 * opening a shop.
 */
package presenter;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopBean;
import thwy.cust.android.bean.Shop.ShopHomeContaceBean;

public interface ShopHomePresenter {
    void initFromIntent(Intent intent);
    void loadHome();
    void callMobilePhone();
    void callWorkPhone();
    void showHomeContacts(List<ShopHomeContaceBean> list);
    void showRecommendShops(List<ShopBean> list);
    void selectHomeTab(int status);
    void showStoreEval(String keyword);
    void openShop(ShopBean shop);
}
