/*
 * Holds the shop screen's selection and paging state and turns view events and request results
 * into calls on ShopView. The current type, subtype and page index feed every loadShops call.
 * refresh resets the page to 1, and loadMore advances it. A type or subtype choice triggers the
 * view's autoRefresh, which comes back here as refresh. Results return through the on...Loaded
 * callbacks, which treat null as an empty list. loadData does nothing without a stored user, and
 * goods and types are requested only when a community is stored.
 */
package app.shop;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.bean.Shop.ShopBannerInfoBean;
import thwy.cust.android.bean.Shop.ShopBean;
import thwy.cust.android.bean.Shop.ShopTypeBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import util.StringUtils;

public class ShopPresenterImpl implements ShopPresenter {

    private ShopView view;
    private UserModel userModel;

    public ShopPresenterImpl(ShopView view) {
        this.view = view;
        userModel = new UserModel();
    }

    /**
     * "0" is what every 全部 choice stores, and onTypeSelected also resets subTypeId to it.
     */
    private String sortId = "0", typeId = "0", subTypeId = "0";
    /**
     * pageIndex is 1-based, and the pageSize of 10 matches the literal 10 checked in
     * onShopsLoaded.
     */
    private int pageIndex = 1, pageSize = 10;

    /**
     * Decides in onShopsLoaded whether results replace or extend the list; refresh clears it and
     * loadMore sets it.
     */
    private boolean loadingMore = false;
    private boolean refreshing;
    /**
     * Stays false until a page arrives, so a load-more before then is refused by checkHasMore.
     */
    private boolean hasMore;
    /**
     * Kept so a banner tap can be mapped back to its bean; null until onBannersLoaded runs.
     */
    private List<ShopBannerInfoBean> banners;

    @Override
    public void start() {
        view.initLists();
        view.setupRefreshListener();
        loadData();
    }

    @Override
    public void loadData() {
        UserBean userBean = userModel.loadUserBean();
        // Without a stored user, neither the cart count nor the goods are requested.
        if (userBean == null) {
            return;
        }
        userBean = userModel.loadUserBean();
        if (userBean != null)
            view.loadCartCount(userBean.getId());

        loadShops();
    }

    @Override
    public void onShopsLoaded(List<ShopBean> shops, int pageCount) {
        if (shops == null) {
            shops = new ArrayList<>();
        }
        // With pageSize 10, a page of 7 items ends paging. Ten items on page 2 of 5 keep paging
        // open, and ten items on page 5 of 5 end it through the pageCount check.
        if (shops.size() < 10) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        if (pageIndex == pageCount) {
            hasMore = false;
        }

        if (loadingMore) {
            view.addGoodsList(shops);
        } else {
            view.setGoodsList(shops);
        }
    }

    @Override
    public void openStore(int type) {
        view.openStore(type);
    }

    @Override
    public void onCartClick() {
        if (userModel.loadUserBean() != null) {
            view.openCart();
        } else {
            view.openLogin();
        }
    }

    @Override
    public void onBannersLoaded(List<ShopBannerInfoBean> banners) {
        this.banners = banners != null ? banners : new ArrayList<ShopBannerInfoBean>();
        // The array length follows the stored list, so null banners yield an empty array and
        // showBanners still runs.
        String[] url = new String[this.banners.size()];
        if (banners != null && banners.size() > 0) {
            for (int i = 0; i < url.length; i++) {
                url[i] = banners.get(i).getImageUrl();
            }
        }
        view.showBanners(url);
    }

    @Override
    public void onBannerClick(int position) {
        ShopBannerInfoBean bean = banners.get(position);
        if (bean != null) {
            String contentURL = bean.getContentURL();
            // Banners without a content URL do nothing when tapped.
            if (!StringUtils.isBlank(contentURL)) {
                view.openWebPage(contentURL);
            }
        }
    }

    @Override
    public void onShopClick(ShopBean shop) {
        if (shop != null)
            view.openShopDetail(shop);
    }

    @Override
    public void updateCartCount(String totalNum) {
        int count = 0;
        // "3" gives 3, while blank or unparsable text such as "abc" leaves 0, so the badge always
        // receives a number.
        if (!StringUtils.isBlank(totalNum)) {
            try {
                count = Integer.parseInt(totalNum);
            } catch (Exception e) {
            }
        }
        view.setCartCount(count);

    }

    @Override
    public void onSearchClick() {
        view.openSearch();
    }

    @Override
    public void onTypesLoaded(List<ShopTypeBean> types) {
        if (types == null) {
            types = new ArrayList<>();
        }
        ShopTypeBean typeBean = new ShopTypeBean();
        typeBean.setResourcesTypeID("0");
        typeBean.setResourcesTypeName("全部");
        // The entry is inserted at index 0 with ID "0", so the type list is never empty and its
        // first row is 全部.
        types.add(0, typeBean);
        view.showTypes(types);
    }

    /**
     * A new type first requests its subtypes, then reloads page 1 through autoRefresh.
     */
    @Override
    public void onTypeSelected(ShopTypeBean bean) {
        if (bean != null) {
            typeId = bean.getResourcesTypeID();
            subTypeId = "0";
            CommunityBean communityBean = userModel.loadCommunity();
            if (communityBean != null) {
                view.loadSubTypes(communityBean.getId(), bean.getResourcesTypeID());
            }
            view.autoRefresh();
        }
    }

    @Override
    public void loadShops() {
        CommunityBean communityBean = userModel.loadCommunity();
        if (communityBean != null) {
            // Every call also re-requests the primary types, so each refresh and each page load
            // refills the type list.
            view.loadTypes(communityBean.getId());
            Log.d("二级ID", typeId+":"+subTypeId);
            view.loadShops(communityBean.getId(),typeId, subTypeId, pageIndex, pageSize);
        }
    }

    @Override
    public void onSubTypesLoaded(List<ShopTypeBean> types) {
        if (types == null) {
            types = new ArrayList<>();
        }
        ShopTypeBean shopTypeBean = new ShopTypeBean();
        // The subtype 全部 row carries the current type ID, but onSubTypeSelected matches it by name
        // and stores "0".
        shopTypeBean.setResourcesTypeID(typeId);
        shopTypeBean.setResourcesTypeName("全部");
        types.add(0, shopTypeBean);
        view.showSubTypes(types);
    }

    @Override
    public void onSubTypeSelected(ShopTypeBean bean) {
        if (bean != null) {
            if (bean.getResourcesTypeName().equals("全部")) {
                subTypeId = "0";
            } else {
                subTypeId = bean.getResourcesTypeID();
            }
            view.autoRefresh();
        }
    }

    @Override
    public void refresh() {
        loadingMore = false;
        pageIndex = 1;
        loadShops();
    }

    @Override
    public void loadMore() {
        loadingMore = true;
        // The page advances before the request, and loadingMore makes onShopsLoaded append the
        // result.
        pageIndex++;
        loadShops();
    }

    @Override
    public boolean checkHasMore() {
        if (!hasMore) {
            view.showMsg("拉到底了 !");
            view.stopRefreshing();
        }
        return hasMore;
    }

    /**
     * Values 1, 2 and 3 match what the fragment's three more links pass to openStore.
     */
    public static class ShopTabs {
        public static final int TAB_CORP = 1;
        public static final int TAB_COMMUNITY = 2;
        public static final int TAB_NEARBY = 3;
    }
}
