/*
 * Defines both sides of the work list screen: View2 is what the presenter drives (setup, requests,
 * list updates, navigation), and Presenter is what the view calls on user actions and request
 * results. ViewMarker declares no methods and is implemented by AllworkModule.
 */
package thwy.cust.android.ui.Allwork;

import java.util.List;

import thwy.cust.android.bean.Allwork.AllWorkBean;

public interface AllworkContract {
    interface View2 {
        void showMsg(String s);

        void initTitleBar();
        void initListener();

        void initRecycleView();
        void initRefreshView();

        void getAllWorkList(String commId, String userid, int page, int pagesize);

        void setCanLoadMore(boolean b);

        void addAllWorkList(List<AllWorkBean> bsjl);

        void toRepairActivity();

        void exit();

        void setAllWorkList(List<AllWorkBean> list);

        void toRepairDetailActivity(AllWorkBean workBean);
    }

    interface Presenter{
        void init();
        void openRepair();
        void refresh();
        void loadList(boolean b);
        void onListLoaded(String s, int count);
        void onItemClick(AllWorkBean workBean);
    }

    interface ViewMarker{}
}
