/*
 * Declares the presenter for a paged list of MyStoreupBean entries: loading, refresh, reset,
 * paging, and opening or deleting by shop id.
 */
package presenter;

import java.util.List;

import thwy.cust.android.bean.Shop.MyStoreupBean;

public interface StoreupPresenter {
    void loadStoreups();
    void refreshStoreups();
    void showStoreups(List<MyStoreupBean> list);
    void openStoreup(String shopId);
    void deleteStoreup(String shopId);
    boolean canLoadMoreStoreups();
    void loadMoreStoreups();
    void resetStoreups();
}
