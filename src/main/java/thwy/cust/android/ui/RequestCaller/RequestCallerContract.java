/*
 * Defines how the visitor-invitation activity and its presenter talk to each other. View2 lists
 * what the presenter may ask of the screen, and Presenter lists what the screen reports back.
 * RequestCallerModule implements Marker. The View2 request methods start network calls whose
 * results come back through the matching Presenter callbacks.
 */
package thwy.cust.android.ui.RequestCaller;

import android.support.annotation.DrawableRes;

import java.util.List;

import thwy.cust.android.bean.Caller.CallerBean;
import thwy.cust.android.bean.OpenDoor.OpenBean;
import thwy.cust.android.ui.Base.BaseView;

/**
 * 邀请访客
 */

public interface RequestCallerContract {

    //module 标记接口
    interface Marker { }

    //view 公共方法
    interface View2 extends BaseView {

        /**
         * 显示标题栏
         */
        void initActionBar();

        /**
         * 监听器
         */
        void initListener();

        /**
         * 我同意提示框
         */
        void showDialog();

        void setImOwnerImageResult(@DrawableRes int resId);

        void setImTenementImageResult(@DrawableRes int resId);

        void toInviteActivity(CallerBean callerBean);

        /**
         * 创建访客
         * @param communityId
         * @param roomId
         * @param personName
         * @param phone
         * @param sex
         * @param startTime
         * @param endTime
         */
        void createVisitor(String communityId, String roomId, String personName, String phone, int sex, String startTime, String endTime);

        /**
         * 设置小区名称
         * @param val
         */
        void setTvVillageText(String val);

        /**
         * 跳到协议界面
         */
        void toProtocolActivity();

        /**
         * 设置注册按钮
         * @param canSubmit
         */
        void setBtnRegisterView(boolean canSubmit);

        /**
         * Results come back through onDoorCardsLoaded.
         */
        void getDoorCardList(String communityId, String roomId);

        /**
         * Results come back through onQRCodeReady as raw payload text.
         */
        void getVisitorQRCode(String communityId, String roomId, String personName, String phone, String startTime, String endTime, String sex);

        void showWebActivity(String url);

        void setTvNumber(String val);
    }

    interface Presenter {

        void start();

        /**
         * Receives null when the server reports an unsuccessful door-card result.
         */
        void onDoorCardsLoaded(List<OpenBean> openBeanList);

        void onVisitorCreated(String val);

        /**
         * Called with the trimmed name and phone; the third value is the trimmed tvNumber text.
         */
        void submitVisitor(String VisitorName, String Phone, String dateTo);

        void onAgreementChecked(boolean isChecked);

        /**
         * The activity passes 1 from rlMan and 0 from rlGirl.
         */
        void selectIdentity(int val);

        void openProtocol();

        void onQRCodeReady(String qrCodeStr);

        /**
         * Called on every edit of the phone field with whether the field is non-blank.
         */
        void setPhoneValid(boolean valid);

        void setNameValid(boolean valid);

        void setSubmitEnabled(boolean canSubmit);

        void changeVisitorCount(boolean isAdd);
    }
}
