/*
 * Declares the operations a lease listing screen offers to whatever drives it. These cover showing
 * and dismissing the city, size and price pickers, setters for tab and filter styling, and
 * initialisers for the lists, popups and refresh control. The remaining methods load or display
 * the house list, cities and communities. The interface holds no state, and it leaves the order of
 * calls to the caller.
 */
package app.lease;

import java.util.List;

import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.view.CitySortModel;

public interface LeaseView {

    void showSizeList();

    void dismissSizePopup();

    void dismissCityPopup();

    void setTvBuyBackground(int visibility);

    void setTvAmountTextColor(int visibility);

    void setTvCityTextColor(int visibility);

    void setLoadMoreEnabled(boolean refreshing);

    void setIvCityImage(int visibility);

    void setTvBuyTextColor(int visibility);

    void setIvSizeImage(int visibility);

    void setTvRentTextColor(int tab);

    void setTvSizeTextColor(int visibility);

    void loadCommunityList(String title);

    /**
     * setLeaseList takes a full list, and addLeaseList takes a further batch of the same bean
     * type.
     */
    void addLeaseList(List<LeaseHouseInfoBean> houses);

    void setLeaseList(List<LeaseHouseInfoBean> houses);

    void showLeaseDetail(LeaseHouseInfoBean house);

    void setTvRentBackground(int visibility);

    void setIvAmountImage(int visibility);

    void openLogin();

    void openPublish();

    void initHouseList();

    void showMsg(String msg);

    void showSizePopup();

    void showCityPopup();

    void initPopups();

    void loadCityList();

    void initCommunityList();

    void initRefresh();

    void initCityList();

    void showPricePopup();

    void dismissPricePopup();

    /**
     * All filter values and the page to fetch arrive in one call, so an implementation needs no
     * filter state of its own to issue the request.
     */
    void loadLeaseList(String cityId, String city, String district, String priceId, int sortId, int area, int tabType, int nextPage);

    void showCityList(List<CitySortModel> cityList);

    void showCommunityList(List<CommunityBean> communityList);

    void initCityAdapters();

    void showCity(String city);

    void showPriceList(String district);

    void showSize(String area);

    void showPrice(String price);
}
