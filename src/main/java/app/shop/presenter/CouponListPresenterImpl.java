/*
 * Drives a two-tab coupon screen: one tab requests CouponBean items for the user's corporation and
 * shows their summed balance, the other requests a paged list of EmployBean items. The presenter
 * asks the view to make the requests (getDrawAsk, getUseAsk) and takes the results back through
 * onCouponsLoaded and onEmployeesLoaded. currentTab decides which request loadList makes.
 * pageIndex, firstPage and hasMore carry paging state between refresh, loadMore and the result
 * callback, so refresh must reset them before the first page arrives.
 */
package app.shop.presenter;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.shop.view.CouponUserView;
import presenter.CouponListPresenter;
import thwy.cust.android.R;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.bean.Shop.CouponBean;
import thwy.cust.android.bean.Shop.EmployBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class CouponListPresenterImpl implements CouponListPresenter {
    /**
     * Tab ids passed to switchTab; any other value leaves currentTab unmatched, so loadList makes
     * no request.
     */
    public static final int TAB_DRAW = 1;
    public static final int TAB_USE = 3;

    private CouponUserView view;
    private UserModel userModel;
    private int currentTab;
    private UserBean userBean;
    private CommunityBean community;
    /**
     * 1-based page number for the use tab; loadMore increments it before requesting, so the second
     * request asks for page 2.
     */
    private int pageIndex;
    /**
     * True until the first result after a refresh arrives; it decides whether onEmployeesLoaded
     * replaces or appends to the view's list.
     */
    private boolean firstPage;
    private boolean hasMore;

    public CouponListPresenterImpl(CouponUserView view) {
        this.view = view;
        currentTab = TAB_DRAW;
        userBean = null;
        community = null;
        pageIndex = 1;
        firstPage = true;
        hasMore = true;
        userModel = new UserModel();
        // User and community are read once here; loadList and loadMore use these copies, and a
        // null in either suppresses the matching request.
        userBean = userModel.loadUserBean();
        community = userModel.loadCommunity();
    }

    @Override
    public void loadInitialData() {
        view.initView();
        view.initTitleBar();
        view.autoRefresh();
    }

    @Override
    public void switchTab(int status) {
        // Stored even for an unknown status, in which case the styling stays as it was and the
        // refresh makes no request.
        currentTab = status;
        if (status == TAB_DRAW) {
            view.setDrawBackgrund(R.drawable.btn_aika_left_select);
            view.setDrawtvColor(R.color.white_ff);
            view.setUseBackgrund(R.drawable.btn_aika_right_unselect);
            view.setUsertvColor(R.color.black_00);
        } else if (status == TAB_USE) {
            view.setDrawBackgrund(R.drawable.btn_aika_left_unselect);
            view.setDrawtvColor(R.color.black_00);
            view.setUseBackgrund(R.drawable.btn_aika_right_select);
            view.setUsertvColor(R.color.white_ff);
        }
        view.autoRefresh();
    }

    @Override
    public boolean canLoadMore() {
        // Once paging is done, every call shows the message and calls finishRefresh again.
        if (!hasMore) {
            view.showMsg("到底了！");
            view.finishRefresh();
        }
        return hasMore;
    }

    @Override
    public void onCouponsLoaded(List<CouponBean> beans) {
        if (beans == null) {
            beans = new ArrayList<>();
        }
        // Balances are parsed as decimal strings and summed, so "5" and "2.5" give 7.5; an empty
        // list gives 0.0, and a balance that is not a number makes parseDouble throw.
        double cpSum = 0.0;
        for (CouponBean b : beans) {
            cpSum += Double.parseDouble(b.getBalance());
        }
        view.setSumCoupon(cpSum);
        view.getCouponList(beans);
    }

    @Override
    public void onEmployeesLoaded(List<EmployBean> employBeanList) {
        if (employBeanList == null) {
            employBeanList = new ArrayList<>();
        }
        // A page shorter than 10 items is treated as the last one: 9 items stop paging, while
        // exactly 10 leave hasMore true so the next page is still requested.
        if (employBeanList.size() < 10) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        if (firstPage) {
            firstPage = false;
            view.getUserList(employBeanList);
        } else {
            view.getAddUserList(employBeanList);
        }
    }

    @Override
    public void refresh() {
        // Only the use tab is paged, so only it rewinds to page 1 and marks the next result as a
        // fresh list.
        if (currentTab == TAB_USE) {
            pageIndex = 1;
            firstPage = true;
        }
        loadList();
    }

    @Override
    public void loadMore() {
        Log.e("status", currentTab + "");
        if (currentTab == TAB_USE) {
            // The page advances even when userBean is null and no request is sent.
            pageIndex++;
            if (userBean != null) {
                view.getUseAsk(
                        userBean.getId(),
                        pageIndex
                );
            }
        } else {
            // The draw tab does not page, so only finishRefresh is called.
            view.finishRefresh();
        }
    }

    @Override
    public void loadList() {
        switch (currentTab) {
            case TAB_DRAW:
                if (userBean != null && community != null) {
                    view.getDrawAsk(
                            userBean.getId(),
                            Integer.parseInt(community.getCorpID()));
                }
                break;
            case TAB_USE:
                if (userBean != null) {
                    view.getUseAsk(
                            userBean.getId(),
                            pageIndex
                    );
                }
                break;
        }
    }
}
