/*
 * Declares the events LeaseFragment forwards to its presenter: tab and item clicks, refresh and
 * load-more gestures, and the parsed results of the city, community and house requests the
 * fragment runs.
 */
package app.lease;

import java.util.List;

import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;
import thwy.cust.android.bean.Select.CityBean;
import thwy.cust.android.bean.Select.CommunityBean;

public interface LeasePresenter {
    void onHouseClicked(LeaseHouseInfoBean bean);

    void onCityTabClicked();

    void onSizeTabClicked();

    void onPriceTabClicked();

    void loadHouses();

    void loadMoreHouses();

    void onCitiesLoaded(List<CityBean> list);

    void onCommunitiesLoaded(List<CommunityBean> list);

    void onCitySelected(String type);

    void onCommunitySelected(CommunityBean bean);

    void onSizeSelected(String s);

    void onPriceSelected(String s);

    void onHousesLoaded(List<LeaseHouseInfoBean> list);

    void start();

    void collapseCityTab();

    void collapseSizeTab();

    void collapsePriceTab();

    void onPublishClicked();

    /**
     * Index 0 selects the first lease mode; any other value selects the second.
     */
    void onLeaseTypeSelected(int index);
}
