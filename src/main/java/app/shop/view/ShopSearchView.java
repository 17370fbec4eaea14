/*
 * Declares a search screen: key input, search by key, a SearchHistoryBean history list, and
 * messages.
 */
package app.shop.view;

import java.util.List;

import thwy.cust.android.bean.Shop.SearchHistoryBean;

public interface ShopSearchView {

    void initTitleBar();

    void initEtSearchKey();

    void initLvHistory();

    void search(String key);

    void setSearchHistoryList(List<SearchHistoryBean> searchHistoryBeen);

    void showMsg(String msg);

}
