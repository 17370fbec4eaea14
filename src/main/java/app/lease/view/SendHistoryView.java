/*
 * Operations of a posting history list: title and list setup, pull-to-refresh, replacing or
 * appending items, fetching a page by mobile number and toggling load-more.
 */
package app.lease.view;

import java.util.List;

import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;

public interface SendHistoryView {
    public void showMsg(String msg);
    public void initTitleBar();
    public void initListView();
    public void initMaterialRefresh();
    public void setHistoryList(List<LeaseHouseInfoBean> items);
    public void addHistoryList(List<LeaseHouseInfoBean> historyList);
    public void getSendHistory(String mobile, int page, int pageSize);
    public void enableLoadMore(boolean enable);
    public void beginRefresh();
}
