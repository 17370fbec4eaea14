/*
 * Pairs the screen's two roles. View2 is the passive side that the presenter drives to style tab
 * headers, swap lists and start requests; Presenter receives user actions and raw request results.
 * Requests flow from the presenter to a view fetch method, then back to a presenter on…Loaded
 * callback, and finally to a view setter. ModuleMarker has no members and is only a type that
 * HouseUserModule implements.
 */
package thwy.cust.android.ui.HouseUser;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.House.AuditingBean;
import thwy.cust.android.bean.User.HousePresentBean;
import thwy.cust.android.ui.Base.BaseView;

public interface HouseUserContract {

    interface View2 extends BaseView{

        void initTitleBar();

        void initListener();

        void initRecycleview();


        void tvPresentBanckgrand(int drawable);

        void tvPresentTextColor(int color);

        void tvRemoveBankgrand(int drawable);

        void tvRemoveTextColor(int color);

        void tvAuditingBankgrand(int drawable);

        void tvAuditingTextColor(int color);

        void getUserInfo(String userId,String communityId,String roomId);

        void setList(List<HousePresentBean> lists);

        void removeList(List<HousePresentBean> lists);

        void unBinding(String communityId,String reletionId);

        void toRequestUserActivity(boolean isEdit);

        void getWaitingAuditList(String communityId,String roomId,String userId);

        void setAuditingList(List<AuditingBean> lists);

        void getDelete(String iid);

        void showDialog();
    }

    interface ModuleMarker{

    }

    interface Presenter{

        /**
         * id 0 means present users, 1 removed users and 2 pending audits. Other values only record
         * the tab and change nothing on screen.
         */
        void selectTab(int id);

        void handleIntent(Intent intent);

        void loadData();

        void loadAuditList();

        void deleteAuditing(AuditingBean auditingBean);

        void unbind(HousePresentBean presentBean);

        void onPresentListLoaded(String result);

        void onUnbindSuccess(String result);

        /**
         * result is the raw JSON array text, and a blank value means there are no entries.
         */
        void onAuditingListLoaded(int maxInvite, String result);

        void onAddClicked();

        void openRequestUser(boolean isEdit);

    }
}
