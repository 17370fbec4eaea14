/*
 * Groups the parcel screen's view and presenter interfaces: the presenter drives setup, paging and
 * receiving, and the view runs requests and updates the adapter.
 */
package thwy.cust.android.ui.Parcel;

import java.util.List;

import thwy.cust.android.bean.Parcel.ParcelBean;
import thwy.cust.android.ui.Base.BaseView;

public interface ParcelContract {
    interface View2 extends BaseView {

        void initTitleBar();

        void initRecycleView();

        void initListener();

        void initMaterRefresh();

        void exit();

        /**
         * ParcelPresenter counts page from 1, with pageSize items per page.
         */
        void getExpressList(String communityId, String userId, int page, int pageSize);

        void getReceiveExpress(String communityId, String emsId, String driverId);

        /**
         * setList replaces the shown items, and addList appends another page.
         */
        void setList(List<ParcelBean> list);

        void addList(List<ParcelBean> list);
    }

    interface Presenter {
        void start();

        void handleExpressList(String result);

        void handleReceiveResult(String result);

        void receiveExpress(ParcelBean parcel, int position);

        void refresh();

        void loadMore();
    }

    /**
     * Empty interface that ParcelModule implements.
     */
    interface Marker {
    }
}
