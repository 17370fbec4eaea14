/*
 * Presenter contract for the paged list of posted houses: setup, first load, next page and
 * receiving a page of results.
 */
package app.lease.contract;

import java.util.List;

import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;

public interface SendHistoryPresenter {
    void initPage();

    void loadHistory();

    void loadMore();

    void onHistoryLoaded(List<LeaseHouseInfoBean> houseList);
}
