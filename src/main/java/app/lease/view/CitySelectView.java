/*
 * Screen operations for picking a city: list, empty and hot-city display, a loading indicator,
 * click handling and filtering by name.
 */
package app.lease.view;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.view.CitySortModel;

public interface CitySelectView {
    public void showCityList(List<CitySortModel> items);
    public void showEmptyCities();
    public void showHotCities(ArrayList<String> cities);
    public void showCityLoading();
    public void hideCityLoading();
    public void onCityClick();
    public void filterCity(String cityName);
}
