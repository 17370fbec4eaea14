/*
 * Pairs the report-category screen with its presenter. The view runs the request for a community
 * and shows the list; the presenter picks the community and parses the response text.
 */
package thwy.cust.android.ui.Accuse;

import java.util.List;

import thwy.cust.android.bean.ChatBar.AccuseBean;

public interface AccuseListContract {

    interface Presenter {
        void start();
        void requestAccuseList();
        void parseAccuseList(String requestResult);
    }

    interface View2 {
        void initTitleBar();
        void initRefresh();
        void aoutRefresh();
        void initRecyclerView();
        void showToast(String message);
        void getAccuseList(String pid);
        void setList(List<AccuseBean> list);
    }
}
