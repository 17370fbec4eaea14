/*
 * Declares both halves of the city picker. Presenter receives every event: the intent, resume,
 * reply text from the loads, row taps, the located city and back. It then decides what to call on
 * View2. View2, implemented by the Activity, only renders, loads or navigates.
 */
package thwy.cust.android.ui.SelectCity;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.Base.SectionBean;
import thwy.cust.android.bean.Select.CityBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.ui.Base.BaseView;

/**
 * City, then community selection. Started with "isHouse" (go on to bind a house in the chosen
 * community) or "IsSelect" (hand back the chosen city only); otherwise the chosen community is
 * handed back.
 */
public interface SelectCityContract {

    interface Presenter {
        void handleIntent(Intent intent);

        void onResume();

        /**
         * Receives the raw reply text, and only for a reply that reported success.
         */
        void onCityData(String cityJson);

        void onCitySelected(CityBean city);

        /**
         * Receives null when no city could be located.
         */
        void onLocationCity(String locationCity);

        void onCommunityData(String communityJson);

        void onCommunitySelected(CommunityBean community);

        /**
         * The view calls this with 0 once a non-empty community list is shown.
         */
        void onRequestFinished(int position);

        void onBack();
    }

    interface View2 extends BaseView {
        void initTitleBar();

        void initListener();

        void initRecyclerView();

        void initSideBar();

        void setTvTitleLeftText(String text);

        void setTvTitleText(String text);

        // loads the cities
        void initCity();

        // loads the communities of the city
        void initCommunity(String cityName);

        void getMyLocation();

        void setLocationCity(String city);

        void setIndexText(List<String> indexs);

        void setCityList(List<SectionBean> sections);

        void setCommunityList(List<SectionBean> sections);

        // hands the city back (select mode)
        void setCityResult(CityBean city);

        // hands the community back
        void setResult(CommunityBean community);

        // goes on to building selection for binding a house
        void toSelectActivity(String communityId);

        void setGuideView(int position);

        void exit();
    }
}
