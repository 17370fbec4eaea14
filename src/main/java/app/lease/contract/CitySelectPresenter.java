/*
 * Presenter contract for the city picker: page setup, receiving loaded cities and letter
 * filtering.
 */
package app.lease.contract;

import java.util.List;

import thwy.cust.android.bean.Select.CityBean;

public interface CitySelectPresenter {
    void initPage();

    void onCitiesLoaded(List<CityBean> cityList);

    void filterCities(String letter);
}
