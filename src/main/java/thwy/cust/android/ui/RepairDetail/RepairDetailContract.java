/*
 * Contract between the repair detail screen and its presenter. View2 lists what the presenter may
 * ask of the screen: widget text and visibility setters, dialog prompts, and the network calls for
 * details, rating and cancelling. Presenter lists what the screen reports back: the launching
 * intent, request results, and the user's phone and rating actions. Listener declares nothing and
 * is implemented by RepairDetailModule.
 */
package thwy.cust.android.ui.RepairDetail;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.Repair.ScheduleBean;
import thwy.cust.android.ui.Base.BaseView;

public interface RepairDetailContract {

    interface View2 extends BaseView {
        void initTitleBar();

        void initListener();

        void initRecycleview();

        void initRatingbar();

        /**
         * The activity's implementation names these three arguments incidentId, OwnerID and
         * userId, and passes them to getIncidentDetail in that order.
         */
        void incidentDetail(String str, String maintenanceAgencyId, String ownerId);

        void setTvUserNameText(String text);

        void setTvTaskCodeText(String text);

        void setTvState(String text);

        void setTvStateTime(String text);

        void llScoreVisible(int visible);

        void setTvContentText(String text);

        void setCivhead(String url);

        void setCivheadErro(int id);

        void setImageList(String[] list);

        void seTvSideText(String text);

        void setList(List<ScheduleBean> list);

        void tvSettingVisible(int visible);

        void tvSettingText(String s);

        void rbStart(float star);

        void rbisIndicator(boolean indicator);

        void closeIncident(String str, String incidentCancelReason);

        void callPhone(String phone);

        void submit(String incidentId, String ownerCode, String id, String data);

        void hintDialog(String phone);

        void edAppraiseEnable(boolean enable);

        @Override
        void showMsg(String s);

        void edAppraiseVisible(int visible);

        void setEdAppraiseText(String string);

        void exit();

        String getAppName();

        void showPhoneDialog(String[] phones);
    }

    interface Listener {
    }

    interface Presenter {

        void handleIntent(Intent intent);

        void onIncidentDetailLoaded(String info);

        void onPhoneNumberClick(String phone);

        void onPhoneNumbersSelected(String[] strings);

        void onSubmitSuccess(String s);

        void onCallConfirmed(String phone);

        void submitAppraise(float rating, String complete, String content);
    }
}
