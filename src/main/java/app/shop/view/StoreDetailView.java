/*
 * Declares a store page: logo, name, score and contact setters, a ShopBean list, three tabs (all
 * goods, contact, evaluations) with background, text-colour and visibility setters, paged loaders
 * keyed by user id and type, and navigation, phone call and exit actions.
 */
package app.shop.view;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopBean;

public interface StoreDetailView {

    void setStoreLogo(String logoUrl);

    void setStoreName(String storeName);

    void setStoreEval(double score);

    void setStoreWorkPhone(String workPhone);

    void setStoreMobile(String mobile);

    void setStoreAddress(String address);

    void setStoreWChat(String wChat);

    void initRvShop();

    void setRvAllVisible(int visiable);

    void setShopInfoList(List<ShopBean> shopBeens);

    void setLineAllBackground(int resId);

    void setLineContactBackground(int resId);

    void setLineEvaluationBackground(int resId);

    void setTvAllTextColor(int color);

    void setTvContactTextColor(int color);

    void setTvEvaluationTextColor(int color);

    void setLlContactVisible(int visiable);

    void setLvEvaluationVisible(int visiable);

    void getStoreInfo(String userId);

    void getStoreShopInfo(String userId, int type, int pageNo);

    /**
     * Takes the same arguments as getStoreShopInfo (user id, int type, page number), but for the
     * evaluation tab.
     */
    void getStoreEvaluationInfo(String userId, int type, int pageNo);

    void toShopDetail(ShopBean shopBean);

    void showMsg(String msg);

    void exit();

    void callPhone(String tel);
}
