/*
 * Pairs the caller screen's view and presenter interfaces. The presenter drives setup and
 * navigation by calling back into the view. The view runs the network request and returns the raw
 * response through parseRecords. CallerModuleBinding has no members and is implemented by
 * CallerModule.
 */
package thwy.cust.android.ui.Caller;

import java.util.List;

import thwy.cust.android.bean.Caller.CallerBean;
import thwy.cust.android.ui.Base.BaseView;

public interface CallerContract {

    interface CallerView extends BaseView {
        void initTitleBar();

        void initListener();

        void initRecycleView();

        void toRequestUserActivity();

        void exit();

        void setTvStateText(String text);

        void loadVisitorRecord(String userId, String communityId, String roomId);

        void setVisitorRecordList(List<CallerBean> list);

        void toInviteActivity(CallerBean bean);
    }

    interface CallerPresenter {
        void start();

        void requestUser();

        void loadVisitorRecords();

        void parseRecords(String s);

        void handleItemClick(CallerBean bean);
    }

    interface CallerModuleBinding {}
}
