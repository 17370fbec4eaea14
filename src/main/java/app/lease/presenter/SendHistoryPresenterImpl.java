/*
 * Loads the user's posted houses ten at a time. pageIndex and loadingMore are shared between
 * calls: loadHistory fetches page 1 unless a load-more is in progress, loadMore advances the page
 * first, and onHistoryLoaded either appends or replaces the list and then clears the flag.
 */
package app.lease.presenter;

import java.util.ArrayList;
import java.util.List;

import app.lease.contract.SendHistoryPresenter;
import app.lease.view.SendHistoryView;

import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class SendHistoryPresenterImpl implements SendHistoryPresenter {
    private SendHistoryView view;
    private UserModel userModel;
    private int pageIndex;
    private int pageSize = 10;
    boolean loadingMore = false;

    public SendHistoryPresenterImpl(SendHistoryView view) {
        this.view = view;
        userModel = new UserModel();
        pageIndex = 1;
    }

    @Override
    public void initPage() {
        view.initListView();
        view.initTitleBar();
        view.initMaterialRefresh();
        view.beginRefresh();
    }

    @Override
    public void loadHistory() {
        UserBean user = userModel.loadUserBean();
        if (user == null) {
            view.showMsg("数据异常!");
            return;
        }
        // A plain refresh restarts at page 1, discarding any earlier paging.
        if (!loadingMore) {
            pageIndex = 1;
        }
        view.getSendHistory(user.getId(), pageIndex, pageSize);
    }

    @Override
    public void loadMore() {
        pageIndex++;
        loadingMore = true;
        loadHistory();
    }

    @Override
    public void onHistoryLoaded(List<LeaseHouseInfoBean> houseList) {
        if (houseList == null) {
            houseList = new ArrayList<>();
        }

        if (houseList.size() == 0) {
            if (loadingMore) {
                view.showMsg("没有更多数据了!");
            } else {
                view.showMsg("暂无数据!");
            }
        }

        // A page shorter than pageSize means no more pages: a first load of 10 enables load more,
        // and a second page of 4 is appended and disables it.
        if (houseList.size() < pageSize) {
            view.enableLoadMore(false);
        } else {
            view.enableLoadMore(true);
        }
        if (loadingMore) {
            view.addHistoryList(houseList);
            loadingMore = false;
        } else {
            view.setHistoryList(houseList);
        }
    }
}
