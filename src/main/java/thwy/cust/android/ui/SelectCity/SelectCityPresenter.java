/*
 * Drives a two-level picker: a list of cities grouped under letter sections, and then the
 * communities of the chosen city grouped the same way. The cityName field decides which level is
 * shown. When it is blank, the city list appears and a location request is made; otherwise that
 * city's communities appear. onCitySelected sets cityName and onBack clears it, and both then call
 * onResume to redraw the screen. JSON arrives through onCityData and onCommunityData, is parsed
 * with Gson, and becomes SectionBean rows plus a sorted list of index letters for the side bar.
 * The isHouse and isSelect flags, read from the launching intent, decide what a pick of a city or
 * a community does.
 */
package thwy.cust.android.ui.SelectCity;

import android.Manifest;
import android.content.Intent;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import com.google.gson.reflect.TypeToken;
import thwy.cust.android.bean.Base.SectionBean;
import thwy.cust.android.bean.Select.CityBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.view.CharacterParser;
import util.StringUtils;

public class SelectCityPresenter implements SelectCityContract.Presenter {

    private SelectCityContract.View2 view;
    /**
     * Blank (null or empty) while the city list is shown; holds the picked city's name while its
     * communities are shown.
     */
    private String cityName;
    /**
     * Starts as the placeholder text and is only replaced by a non-blank name in onLocationCity.
     */
    private String locationCity;

    /**
     * When true, a picked community moves on with its id and onRequestFinished shows a guide; when
     * false, the community is handed back as the result.
     */
    private boolean isHouse;
    /**
     * When true, a picked city is handed to the view as the result instead of opening its
     * communities.
     */
    private boolean isSelect;

    private CharacterParser characterParser;

    @Inject
    public SelectCityPresenter(SelectCityContract.View2 view) {
        this.view = view;
        locationCity = "定位中...";
        characterParser = CharacterParser.getInstance();
    }

    @Override
    public void handleIntent(Intent intent) {
        // The two extras use different capitalisation, "isHouse" and "IsSelect", and both default
        // to false when absent.
        isHouse = intent.getBooleanExtra("isHouse", false);
        isSelect = intent.getBooleanExtra("IsSelect",false);
        // Only setup calls happen here; the lists are filled later through initCity or
        // initCommunity in onResume.
        view.initTitleBar();
        view.initListener();
        view.initRecyclerView();
        view.initSideBar();
    }

    @Override
    public void onResume() {
        // City level: the title shows a back label, the city list is loaded, and fine location
        // permission is asked for.
        if (StringUtils.isBlank(cityName)) {
            view.setTvTitleLeftText("返回");
            view.setTvTitleText("城市");
            view.initCity();
            view.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                    new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            // A refusal shows a message and leaves the location row as the
                            // placeholder; only a grant calls getMyLocation.
                            if (!aBoolean) {
                                view.showMsg("APP无法使用定位权限,请到设置中打开授权");
                                return;
                            }
                            view.getMyLocation();
                        }
                    });
        } else {
            // Community level: the left title text names the city level, because onBack from here
            // clears cityName and returns to the city list.
            view.setTvTitleLeftText("城市");
            view.setTvTitleText(cityName);
            view.initCommunity(cityName);
        }
    }

    @Override
    public void onCityData(String cityJson) {
        List<CityBean> allCities = new Gson()
                .fromJson(cityJson, new TypeToken<List<CityBean>>() {}.getType());
        // Gson gives null for a null or empty string, so the loop then runs over an empty list and
        // only the location row remains.
        if (allCities == null) allCities = new ArrayList<>();
        List<String> indexs = new ArrayList<>();
        List<SectionBean> sectionBeans = new ArrayList<>();
        // The first row is always a location section holding a placeholder city with the same text
        // as locationCity's starting value; onCitySelected ignores that text.
        SectionBean sectionBean = new SectionBean();
        sectionBean.setSection("定位城市");
        CityBean cityBean = new CityBean();
        cityBean.setCity("定位中...");
        sectionBean.setObject(cityBean);
        sectionBeans.add(sectionBean);
        for (CityBean city : allCities) {
            sectionBean = new SectionBean();
            String sf = characterParser.getSelling(city.getCity());
            // The section letter is the first character of getSelling's result, upper-cased, so a
            // result starting with "b" gives "B"; the result must be non-empty.
            String index = sf.substring(0, 1).toUpperCase();
            // Anything that is not A to Z is filed under "#"; each letter or "#" enters indexs
            // only once.
            if (index.matches("[A-Z]")) {
                // "zhongqing" is filed under C
                if (sf.startsWith("zhongqing")) {
                    // index is also overwritten, so the side bar lists "C" for these rows instead
                    // of the letter they start with.
                    index = "C";
                    sectionBean.setSection("C");
                } else sectionBean.setSection(index.toUpperCase());
                if (!indexs.contains(index)) indexs.add(index);
            } else {
                if (!indexs.contains("#")) indexs.add("#");
                sectionBean.setSection("#");
            }
            sectionBean.setObject(city);
            sectionBeans.add(sectionBean);
        }
        // Only the index letters are sorted, and "#" sorts before "A"; the rows keep the order of
        // the JSON.
        Collections.sort(indexs);
        view.setIndexText(indexs);
        view.setCityList(sectionBeans);
    }

    @Override
    public void onCitySelected(CityBean city) {
        // Null cities, blank names and the placeholder row are ignored, so tapping the placeholder
        // does nothing.
        if (city == null) return;
        if (StringUtils.isBlank(city.getCity())
                || "定位中...".equals(city.getCity())) return;
        // cityName is set in both branches; without isSelect, onResume then switches to this
        // city's communities.
        cityName = city.getCity();
        if (isSelect) {
            view.setCityResult(city);
        } else {
            onResume();
        }
    }

    @Override
    public void onLocationCity(String locationCity) {
        // A blank name is dropped so the placeholder stays on screen.
        if (StringUtils.isBlank(locationCity)) return;
        this.locationCity = locationCity;
        view.setLocationCity(this.locationCity);
    }

    @Override
    public void onCommunityData(String communityJson) {
        // Same grouping as onCityData but keyed on getCommName, and with no location row; a null
        // parse result gives an empty list.
        List<CommunityBean> allCommunity = new Gson()
                .fromJson(communityJson, new TypeToken<List<CommunityBean>>() {}.getType());
        if (allCommunity == null) allCommunity = new ArrayList<>();
        List<String> indexs = new ArrayList<>();
        List<SectionBean> sectionBeans = new ArrayList<>();
        SectionBean sectionBean;
        for (CommunityBean community : allCommunity) {
            sectionBean = new SectionBean();
            String sf = characterParser.getSelling(community.getCommName());
            String index = sf.substring(0, 1).toUpperCase();
            if (index.matches("[A-Z]")) {
                // "zhongqing" is filed under C
                if (sf.startsWith("zhongqing")) {
                    index = "C";
                    sectionBean.setSection("C");
                } else sectionBean.setSection(index.toUpperCase());
                if (!indexs.contains(index)) indexs.add(index);
            } else {
                if (!indexs.contains("#")) indexs.add("#");
                sectionBean.setSection("#");
            }
            sectionBean.setObject(community);
            sectionBeans.add(sectionBean);
        }

        Collections.sort(indexs);
        view.setIndexText(indexs);
        view.setCommunityList(sectionBeans);
    }

    @Override
    public void onCommunitySelected(CommunityBean community) {
        if (community == null) return;
        // House mode passes only the community id onward; otherwise the whole bean goes back as
        // the result.
        if (isHouse) view.toSelectActivity(community.getId());
        else view.setResult(community);
    }

    @Override
    public void onRequestFinished(int position) {
        // Outside house mode a finished request has no effect here.
        if (isHouse) {
            view.setGuideView(position);
        }
    }

    @Override
    public void onBack() {
        // At city level, back closes the screen; at community level, it clears the city and
        // redraws the city list, which asks for location permission again.
        if (StringUtils.isBlank(cityName)) view.exit();
        else {
            cityName = "";
            onResume();
        }
    }
}
