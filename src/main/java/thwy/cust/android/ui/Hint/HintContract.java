/*
 * Pairs the presenter and view interfaces of the notice screen. The presenter covers setup,
 * response handling, item taps and paging gestures; the view covers UI setup hooks, the request
 * for one page and list replace or append.
 */
package thwy.cust.android.ui.Hint;

import java.util.List;

import thwy.cust.android.bean.Community.NotifyInfoBean;
import thwy.cust.android.ui.Base.BaseView;

public interface HintContract {

    /**
     * Has no members; HintModule implements it.
     */
    interface Marker {}

    interface Presenter {
        void start();

        void handleResponse(String response);

        void onItemClick(NotifyInfoBean bean);

        void refresh();

        void loadMore();
    }

    interface View2 extends BaseView {
        void initTitleBar();

        void initRecycleView();

        void initRefresh();

        void initListener();

        void toMyWebViewActivity(String title, String url);

        /**
         * The view sends the request itself and reports the raw success result back through
         * Presenter.handleResponse.
         */
        void getCommunityQQTSList(String communityId, int pageIndex, int pageSize);

        void setList(List<NotifyInfoBean> list);

        void addList(List<NotifyInfoBean> list);
    }

}
