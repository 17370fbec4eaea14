/*
 * Presenter for the house source list, driving a view typed HouseSourcePresenter. Most handlers
 * forward straight to one view method: search, sort menu, filter names, refresh and opening the
 * deploy page. onTabSelected restyles the two tab buttons, stores the trade type and either hides
 * the empty state or refreshes the list, and showDeploy builds one text from the Deploy items.
 */
package app.lease.presenter;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import app.lease.contract.DeployPresenter;
import app.lease.view.HouseSourcePresenter;

import thwy.cust.android.R;
import thwy.cust.android.bean.Lease.Deploy;
import util.StringUtils;

public class DeployPresenterImpl implements DeployPresenter {

    private HouseSourcePresenter view;
    /**
     * Null until onTabSelected runs, then "租售" for position 0 or "转让" for any other position.
     */
    private String tradeType;//交易类别

    public DeployPresenterImpl(HouseSourcePresenter view) {
        this.view = view;
    }

    @Override
    public void initPage() {
        view.showEmptyState();
    }

    @Override
    public void onTabSelected(int position) {
        // Position 0 hides the empty state, while any other position asks the view to refresh its
        // list.
        if (position == 0) {
            view.setListType(R.color.white_ff);
            view.setSortType(R.drawable.btn_aika_left_select);

            view.setPageState(R.color.black_00);
            view.setTotalCount(R.drawable.btn_aika_right_unselect);
            tradeType = "租售";
            view.hideEmptyState();
        } else {
            view.setListType(R.color.black_00);
            view.setSortType(R.drawable.btn_aika_left_unselect);

            view.setPageState(R.color.white_ff);
            view.setTotalCount(R.drawable.btn_aika_right_select);
            tradeType = "转让";
            view.refreshList();
        }
    }

    @Override
    public void selectCity() {
        view.loadMore();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 1 with data is used, and a blank "City" extra
        // is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            String city = data.getStringExtra("City");
            if (!StringUtils.isBlank(city))
                view.showSearchResult(city);
        }
    }

    @Override
    public void onSearch() {
        view.toSearch();
    }

    @Override
    public void onSortClick() {
        view.showSortMenu();
    }

    @Override
    public void onFilterSelected(String sortType) {
        view.showFilterName(sortType);
    }

    @Override
    public void onSecondFilterSelected(String sortType) {
        view.showTip(sortType);
    }

    @Override
    public void onRefresh() {
        view.refresh();
    }

    @Override
    public void showDeploy(List<Deploy> deployList) {
        // A null list is treated as empty, which yields an empty string for the view.
        if (deployList == null) {
            deployList = new ArrayList<>();
        }
        // Only items whose decide is 1 are joined, each followed by a comma: contents A (1), B
        // (0), C (1) give "A,C,".
        StringBuffer deployStr = new StringBuffer();
        for (Deploy item : deployList) {
            int decide = item.getDecide();
            if (decide == 1) {//decide为1时显示
                deployStr.append(item.getContent() + ",");
            }
        }
        view.showCityName(deployStr.toString());
    }

    @Override
    public void onDeployClick() {
        view.toDeploy();
    }
}
