/*
 * Presenter operations for a house listing screen: lifecycle hooks, refresh and paging, empty
 * state, page, list and sort settings, city, filter, search and count text, and navigation to
 * posting or search.
 */
package app.lease.view;

public interface HouseSourcePresenter {
    public void onResume();
    public void onPause();
    public void onDestroy();
    public void onBackPressed();
    public void refreshList();
    public void loadMore();
    public void showEmptyState();
    public void hideEmptyState();
    public void setPageState(int pageState);
    public void setListType(int type);
    public void setSortType(int sortType);
    public void showCityName(String cityName);
    public void showFilterName(String filterName);
    public void showSearchResult(String keyword);
    public void showTip(String tip);
    public void setTotalCount(int totalCount);
    public void refresh();
    public void showSortMenu();
    public void toDeploy();
    public void toSearch();
}
