/*
 * Turns a loaded list of cities into items for a letter-indexed picker. onCitiesLoaded converts
 * each city name to pinyin with CharacterParser, takes its upper-cased first letter as the sort
 * letter, and collects the distinct letters for the index bar; filterCities only forwards the
 * chosen letter to the view.
 */
package app.lease.presenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.lease.contract.CitySelectPresenter;
import app.lease.view.CitySelectView;

import thwy.cust.android.bean.Select.CityBean;
import thwy.cust.android.view.CharacterParser;
import thwy.cust.android.view.CitySortModel;

public class CitySelectPresenterImpl implements CitySelectPresenter {

    private CitySelectView view;
    private CharacterParser characterParser;

    public CitySelectPresenterImpl(CitySelectView view) {
        this.view = view;
        characterParser = CharacterParser.getInstance();
    }

    @Override
    public void initPage() {
        view.showCityLoading();
        view.hideCityLoading();
        view.showEmptyCities();
        view.onCityClick();
    }

    @Override
    public void onCitiesLoaded(List<CityBean> cityList) {
        if (cityList == null) {
            return;
        }
        List<CitySortModel> result = new ArrayList<>();
        ArrayList<String> showHotCities = new ArrayList<>();
        for (int i = 0; i < cityList.size(); i++) {
            String city = cityList.get(i).getCity();
            CitySortModel mSortModel = new CitySortModel();
            mSortModel.setName(city);
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(city);
            // Example: pinyin "beijing" gives "B"; a first character outside A-Z leaves the item
            // without sort letters and adds nothing to the index, but the item is still listed.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                // Pinyin beginning "zhongqing" is filed under "C" instead of "Z", both on the item
                // and in the index.
                if (pinyin.startsWith("zhongqing")) {
                    sortString = "C";
                    mSortModel.setSortLetters("C");
                } else {
                    mSortModel.setSortLetters(sortString.toUpperCase());
                }
                if (!showHotCities.contains(sortString)) {
                    showHotCities.add(sortString);
                }
            }
            result.add(mSortModel);
        }

        //根据a-z进行排序
        Collections.sort(showHotCities);
        // Letters are deduplicated above and sorted here, so cities yielding B, S, B give the
        // index [B, S]; the city list itself keeps the input order.
        view.showHotCities(showHotCities);

        view.showCityList(result);
    }

    @Override
    public void filterCities(String letter) {
        view.filterCity(letter);
    }
}
