/*
 * Sets up the search screen's input box, title bar and history list, and reads and writes keyword
 * history through UserModel. The history list is read as a whole and shown unchanged, with null
 * treated as empty. Each non-blank keyword is stored with the current time before the view runs
 * the search.
 */
package app.shop.presenter;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.bean.Shop.SearchHistoryBean;
import thwy.cust.android.model.User.UserModel;

import app.shop.view.ShopSearchView;
import presenter.ShopDetailPresenter;
import util.DateUtils;
import util.StringUtils;

/**
 * Search screen. showSearchHistory shows the stored history, and submitSearch records a keyword
 * and then searches.
 */
public class SearchPresenter implements ShopDetailPresenter {
    private ShopSearchView view;
    private UserModel userModel;

    public SearchPresenter(ShopSearchView v) {
        this.view = v;
        userModel = new UserModel();
    }

    @Override
    public void init() {
        view.initEtSearchKey();
        view.initTitleBar();
        view.initLvHistory();
    }

    @Override
    public void showSearchHistory() {
        // A null history is shown as an empty list.
        List<SearchHistoryBean> list = userModel.getSearchHistoryList();

        if (list == null) {
            list = new ArrayList<>();
        }

        view.setSearchHistoryList(list);
    }


    @Override
    public void submitSearch(String keyWord) {
        // A blank keyword only shows a prompt; nothing is stored or searched.
        if (StringUtils.isBlank(keyWord)) {
            view.showMsg("请输入搜索内容");
        } else {
            SearchHistoryBean item = new SearchHistoryBean();
            item.setKey(keyWord);
            // The time is stored as text: year/month/day and then a 24-hour time with seconds.
            item.setTime(DateUtils.formatNow("yyyy/MM/dd HH:mm:ss"));
            userModel.saveSearchHistoryBean(item);
            view.search(keyWord);
        }
    }
}
