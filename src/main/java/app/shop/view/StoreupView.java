/*
 * Declares a saved-items list: paged loading by user id, replace or append of MyStoreupBean lists,
 * and opening or deleting an entry by shop id.
 */
package app.shop.view;

import java.util.List;

import thwy.cust.android.bean.Shop.MyStoreupBean;

public interface StoreupView {

    void initFrish();

    void addlist(List<MyStoreupBean> listData);

    void setList(List<MyStoreupBean> listData);

    void initTitleBar();

    void initRecycleview();

    void toGoodsDetail(String shopid);

    void delStoreup(String shopid);

    void initgetStoreup(String userId, int pageNo);

    void showMsg(String msg);

}
