/*
 * Holds the lease list's filter state (lease type, city, community id, room type, price range) and
 * paging, and turns user events into view updates and list requests. Every filter change goes
 * through loadHouses, which restarts at page 1 and sends all current filters at once, while
 * load-more advances the page and appends. The city list is fetched once, with the first house
 * load, and sorted by the first pinyin letter of each name with a catch-all entry on top.
 */
package app.lease;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;
import thwy.cust.android.bean.Select.CityBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.view.CharacterParser;
import thwy.cust.android.view.CitySortModel;
import thwy.cust.android.view.PinyinComparator;

import util.StringUtils;

public class LeasePresenterImpl implements LeasePresenter {
    private LeaseView view;
    /**
     * Read on each publish click to choose between the publish and login screens.
     */
    private UserModel userModel;
    /**
     * Converts city names to pinyin for sorting in onCitiesLoaded.
     */
    private CharacterParser characterParser;
    /**
     * True from loadMoreHouses until the next onHousesLoaded; it keeps pageNumber from resetting
     * and makes the result append.
     */
    private boolean isLoadingMore;
    /**
     * An empty string means no city filter; communityId and roomType follow the same convention.
     */
    private String cityName = "";
    private String communityId = "";
    private String roomType = "";
    private int minPrice = 0;
    /**
     * Upper bound for the index-0 mode; onLeaseTypeSelected widens it to 999999999 for the other
     * mode.
     */
    private int maxPrice = 999999;
    private String leaseType = "";
    /**
     * Matches the threshold of 10 rows that onHousesLoaded uses to switch load-more off.
     */
    private int pageSize = 10;
    /**
     * Starts at 1; loadHouses sets it back to 1 for every load that is not a load-more.
     */
    private int pageNumber = 1;

    public LeasePresenterImpl(LeaseView view) {
        this.view = view;
        userModel = new UserModel();
        characterParser = CharacterParser.getInstance();
        // firstLoad is declared further down; setting it here makes the first loadHouses also
        // fetch the city list.
        firstLoad = true;
        // Starts in the mode that index 0 selects, matching the initial price list and maxPrice.
        leaseType = "租售";
    }


    @Override
    public void onHouseClicked(LeaseHouseInfoBean bean) {
        if (bean == null) {
            view.showMsg("数据错误");
            return;
        }
        view.showLeaseDetail(bean);
    }

    @Override
    public void onCityTabClicked() {
        // Highlights the tab before showing the popup; collapseCityTab undoes it from the popup's
        // dismiss listener.
        view.setTvCityTextColor(R.color.main_selected_color);
        view.setIvCityImage(R.mipmap.drop_up);
        view.showCityPopup();
    }

    @Override
    public void collapseCityTab() {
        view.setTvCityTextColor(R.color.black_00);
        view.setIvCityImage(R.mipmap.drop_down);

    }

    @Override
    public void onSizeTabClicked() {
        view.setTvSizeTextColor(R.color.main_selected_color);
        view.setIvSizeImage(R.mipmap.drop_up);
        view.showSizePopup();
    }

    @Override
    public void collapseSizeTab() {

        view.setTvSizeTextColor(R.color.black_00);
        view.setIvSizeImage(R.mipmap.drop_down);

    }

    @Override
    public void onPriceTabClicked() {

        view.setTvAmountTextColor(R.color.main_selected_color);
        view.setIvAmountImage(R.mipmap.drop_up);
        view.showPricePopup();

    }

    @Override
    public void collapsePriceTab() {

        view.setTvAmountTextColor(R.color.black_00);
        view.setIvAmountImage(R.mipmap.drop_down);
    }

    @Override
    public void onPublishClicked() {

        // Any stored user bean counts as logged in.
        if (userModel.loadUserBean() != null) {
            view.openPublish();
        } else {
            view.openLogin();
        }

    }

    @Override
    public void onLeaseTypeSelected(int index) {

        if (index == 0) {
            view.setTvRentTextColor(R.color.white_ff);
            view.setTvRentBackground(R.drawable.btn_aika_left_select);
            view.setTvBuyTextColor(R.color.black_00);
            view.setTvBuyBackground(R.drawable.btn_aika_right_unselect);
            leaseType = "租售";
        } else {
            view.setTvRentTextColor(R.color.black_00);
            view.setTvRentBackground(R.drawable.btn_aika_left_unselect);
            view.setTvBuyTextColor(R.color.white_ff);
            view.setTvBuyBackground(R.drawable.btn_aika_right_select);
            leaseType = "转让";
        }
        // Switching mode clears the price filter, since the modes use different ranges: 0 to
        // 999999 for index 0 and 0 to 999999999 otherwise.
        minPrice = 0;
        maxPrice = index == 0 ? 999999 : 999999999;
        view.showPrice("价格");
        // The price list is rebuilt for the new mode before the list reloads.
        view.showPriceList(leaseType);
        loadHouses();
    }


    /**
     * Order matters. The house adapter and refresh listener come first. initPopups builds the size
     * and price adapters that showSizeList and showPriceList fill, and initCityAdapters creates the
     * adapters that initCityList and initCommunityList attach. loadHouses goes last because its
     * results use all of them.
     */
    @Override
    public void start() {
        view.initHouseList();
        view.initRefresh();
        view.setLoadMoreEnabled(true);
        view.initPopups();
        view.showSizeList();
        view.showPriceList(leaseType);
        view.initCityAdapters();
        view.initCityList();
        view.initCommunityList();
        loadHouses();
    }

    private boolean firstLoad;

    @Override
    public void loadHouses() {
        // The city list is requested only once, alongside the first house load.
        if (firstLoad) {
            firstLoad = false;
            view.loadCityList();
        }
        // Any plain reload returns to page 1, so a filter change never keeps an old page number.
        if (!isLoadingMore) {
            pageNumber = 1;
        }
        view.loadLeaseList(leaseType, cityName, communityId, roomType, minPrice, maxPrice, pageNumber, pageSize);
    }

    @Override
    public void loadMoreHouses() {
        // Example: after page 1 this asks for page 2, and the number survives because
        // isLoadingMore is set before loadHouses runs.
        pageNumber++;
        isLoadingMore = true;
        loadHouses();
    }

    @Override
    public void onCitiesLoaded(List<CityBean> list) {

        List<CitySortModel> SourceDateList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String city = list.get(i).getCity();
            CitySortModel sortModel = new CitySortModel();
            sortModel.setName(city);
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(city);
            // The first pinyin letter, uppercased, becomes the index letter.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {

                // Pinyin starting with zhongqing is filed under C instead of Z.
                if (pinyin.startsWith("zhongqing")) {
                    sortModel.setSortLetters("C");
                }else {
                    sortModel.setSortLetters(sortString.toUpperCase());
                }
            }
            SourceDateList.add(sortModel);
        }
        // Sorted before the catch-all entry is inserted, so that entry stays first with the #
        // letter.
        Collections.sort(SourceDateList, new PinyinComparator());
        CitySortModel all = new CitySortModel();
        all.setName("全部");
        all.setSortLetters("#");
        SourceDateList.add(0, all);


        // Clears the city filter, then calls onCommunitiesLoaded with null; with no city set, the
        // community list comes out empty.
        this.cityName="";
        view.showCityList(SourceDateList);
        onCommunitiesLoaded(null);
    }

    @Override
    public void onCommunitiesLoaded(List<CommunityBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // The catch-all community row is added only when a city is chosen; onCommunitySelected
        // recognises it by name.
        if (!StringUtils.isBlank(cityName)) {
            CommunityBean bean = new CommunityBean();
            bean.setCommName("全部小区");
            list.add(0, bean);
        }

        // A new community list always clears the previous community filter.
        communityId = "";
        view.showCommunityList(list);
    }

    @Override
    public void onCommunitySelected(CommunityBean bean) {
        if (bean != null) {
            // The catch-all row clears the community filter and puts the city name back in the tab
            // header.
            if (bean.getCommName().equals("全部小区")) {
                communityId = "";
                view.showCity(cityName);
            } else {
                view.showCity(bean.getCommName());
                communityId = bean.getId();
            }

        }
        view.dismissCityPopup();
        loadHouses();
    }

    @Override
    public void onCitySelected(String type) {
        // The catch-all city clears both city and community and reloads at once.
        if (type.equals("全部")) {
            view.showCity("城市");
            this.cityName="";
            communityId = "";
            onCommunitiesLoaded(null);
            view.dismissCityPopup();
            loadHouses();
        } else {
            // A real city keeps the popup open and does not reload; the list is filtered only
            // after a community is picked, and the community result clears any old community id.
            view.showCity(type);
            this.cityName = type;
            view.loadCommunityList(type);
        }

    }

    @Override
    public void onSizeSelected(String s) {
        // The catch-all entry clears the room type and restores the default tab title.
        if (s.equals("全部")) {
            this.roomType="";
            view.showSize("厅室");
        } else {
            view.showSize(s);
            this.roomType = s;
        }
        view.dismissSizePopup();
        loadHouses();

    }

    @Override
    public void onPriceSelected(String s) {
        // Labels are matched against the list for the current mode. Example: "1000-1500元" in the
        // index-0 mode sets minPrice 1000 and maxPrice 1500. A label that matches no branch shows
        // in the header but leaves the previous range in place.
        if (leaseType.equals("租售")) {
            if (s.equals("全部")) {
                minPrice = 0;
                maxPrice = 999999;
                view.showPrice("价格");
            } else {
                view.showPrice(s);
                if (s.equals("500元以下")) {
                    minPrice = 0;
                    maxPrice = 500;
                }
                if (s.equals("500-1000元")) {
                    minPrice = 500;
                    maxPrice = 1000;
                }
                if (s.equals("1000-1500元")) {
                    minPrice = 1000;
                    maxPrice = 1500;
                }
                if (s.equals("1500-2000元")) {
                    minPrice = 1500;
                    maxPrice = 2000;
                }
                if (s.equals("2000-3000元")) {
                    minPrice = 2000;
                    maxPrice = 3000;
                }
                if (s.equals("3000-4500元")) {
                    minPrice = 3000;
                    maxPrice = 4500;
                }
                if (s.equals("4500-5500元")) {
                    minPrice = 4500;
                    maxPrice = 5500;
                }
                if (s.equals("5500元以上")) {
                    minPrice = 5500;
                    maxPrice = 999999;
                }
            }

        } else {
            // The other mode uses whole-number bounds, so "50-80万元" becomes 500000 to 800000.
            if (s.equals("全部")) {
                minPrice = 0;
                maxPrice = 999999999;
                view.showPrice("价格");
            } else {
                view.showPrice(s);
                if (s.equals("50万元以下")) {
                    minPrice = 0;
                    maxPrice = 500000;
                }
                if (s.equals("50-80万元")) {
                    minPrice = 500000;
                    maxPrice = 800000;
                }
                if (s.equals("80-130万元")) {
                    minPrice = 800000;
                    maxPrice = 1300000;
                }
                if (s.equals("130-200万元")) {
                    minPrice = 1300000;
                    maxPrice = 2000000;
                }
                if (s.equals("200-300万元")) {
                    minPrice = 2000000;
                    maxPrice = 3000000;
                }
                if (s.equals("300-400万元")) {
                    minPrice = 3000000;
                    maxPrice = 4000000;
                }
                if (s.equals("400-500万元")) {
                    minPrice = 4000000;
                    maxPrice = 5000000;
                }
                if (s.equals("500万元以上")) {
                    minPrice = 5000000;
                    maxPrice = 999999999;
                }
            }

        }

        // The popup closes before the reload, and the reload restarts at page 1.
        view.dismissPricePopup();

        loadHouses();
    }

    /**
     * null from a failure counts as an empty page. Fewer than 10 rows turns load-more off.
     * Load-more pages go to addLeaseList, and all others to setLeaseList.
     */
    @Override
    public void onHousesLoaded(List<LeaseHouseInfoBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // Two different messages are shown for an empty page, one while appending and one for a
        // fresh load.
        if (list.size() == 0) {
            if (isLoadingMore) {
                view.showMsg("没有更多数据了!");
            } else {
                view.showMsg("暂无数据!");
            }
        }
        if (list.size() < 10) {
            view.setLoadMoreEnabled(false);
        } else {
            view.setLoadMoreEnabled(true);
        }
        // The flag is cleared here, so a failed load-more also ends append mode.
        if (isLoadingMore) {
            isLoadingMore = false;
            view.addLeaseList(list);
        } else {
            view.setLeaseList(list);
        }
    }

}
