/*
 * Contract implemented by CouponListPresenterImpl; canLoadMore reports whether another page may be
 * requested, and the two Loaded callbacks receive the fetched results.
 */
package presenter;

import java.util.List;

import thwy.cust.android.bean.Shop.CouponBean;
import thwy.cust.android.bean.Shop.EmployBean;

public interface CouponListPresenter {
    void loadInitialData();
    void switchTab(int status);
    boolean canLoadMore();
    void onCouponsLoaded(List<CouponBean> list);
    void onEmployeesLoaded(List<EmployBean> list);
    void refresh();
    void loadList();
    void loadMore();
}
