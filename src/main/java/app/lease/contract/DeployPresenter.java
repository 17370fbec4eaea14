/*
 * Presenter contract for the house source list screen: trade tab, city picking and its result,
 * search, sorting and two filter levels, refresh, showing Deploy items and opening the deploy
 * page.
 */
package app.lease.contract;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.Lease.Deploy;

public interface DeployPresenter {
    void initPage();

    void onTabSelected(int position);

    void selectCity();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onSearch();

    void onSortClick();

    void onFilterSelected(String area);

    void onSecondFilterSelected(String type);

    void onRefresh();

    void showDeploy(List<Deploy> deployList);

    void onDeployClick();
}
