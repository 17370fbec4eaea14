package app.lease;

import java.util.List;

import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.view.CitySortModel;

/**
 * Operations a lease listing screen exposes to whatever drives it; the shown code has no
 * implementation.
 */
public interface LeaseView {

    void hideKeyboard();

    void startRefresh();

    void stopRefresh();

    void setLoadingVisibility(int visibility);

    void setGridVisibility(int visibility);

    void setListVisibility(int visibility);

    void setRefreshing(boolean refreshing);

    void setFooterVisibility(int visibility);

    void setEmptyVisibility(int visibility);

    void setHeaderVisibility(int visibility);

    void setTabIndex(int tab);

    void setBannerVisibility(int visibility);

    void showTitle(String title);

    /**
     * showLeaseList takes a full list, and appendLeaseList takes a further batch of the same bean
     * type.
     */
    void showLeaseList(List<LeaseHouseInfoBean> houses);

    void appendLeaseList(List<LeaseHouseInfoBean> houses);

    void showLeaseDetail(LeaseHouseInfoBean house);

    void setTabVisibility(int visibility);

    void setMenuVisibility(int visibility);

    void showDialog();

    void hideLoading();

    void showContent();

    void showMsg(String msg);

    void showNetworkError();

    void openMap();

    void openLogin();

    void openSearch();

    void openCart();

    void openDetail();

    void clearList();

    void clearList2();

    void openSearch2();

    /**
     * sortId, area, tabType and nextPage are ints, while the city, district and price filters are
     * strings.
     */
    void loadLeaseList(String cityId, String city, String district, String priceId, int sortId, int area, int tabType, int nextPage);

    void showCityList(List<CitySortModel> cityList);

    void showCommunityList(List<CommunityBean> communityList);

    void resetFilters();

    void showCity(String city);

    void showDistrict(String district);

    void showArea(String area);

    void showPrice(String price);
}
