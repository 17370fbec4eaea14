/*
 * Pairs the presenter and view interfaces of the invite screen. The view forwards clicks and
 * request results to Presenter, and Presenter drives the screen through ContractView. BaseContract
 * has no members and is implemented by RequestUserModule.
 */
package thwy.cust.android.ui.RequestUser;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.ui.Base.BaseView;

/**
 * 邀请访客-契约接口
 */

public interface RequestUserContract {
    interface Presenter {

        /**
         * Called once from the activity's onCreate with the Intent that opened the screen.
         */
        void handleIntent(Intent intent);

        //切换身份 1:业主 2:租客
        void selectIdentity(int type);

        //提交录入的访客信息
        void submitVisitor(String name, String mobile, String note);

        void onInviteSuccess(String json);

        //点击/取消勾选访客免责申明
        void onStatementChecked(boolean checked);

        //点击勾选受免责条约约束
        void toggleConsent();

        //点击查看免责条约
        void openProtocol();

        //照片选择完成结果回调,path为存储地址
        void onImageSelected(String path);

        //点击相机选择照片
        void onCameraSelected(int requestCode);

        /**
         * Receives the trimmed response of the ID photo upload made through getSaveIDCardFiles.
         */
        void onIdCardSaved(String managerCode);

        /**
         * The activity's popup passes 2 here, the gallery request code that onActivityResult
         * handles.
         */
        void onGallerySelected(int gallerySelected);
    }

    interface ContractView extends BaseView {

        void initActionBar();

        void initRecycleView();

        void initListener();

        //提示文字可见
        void setTvHintVisible(int visible);

        //业主选择结果图
        void setImOwnerImageResult(int resultId);

        //租客选择结果图
        void setImTenementImageResult(int resultId);

        //用户小区信息和房屋信息
        void setTvVillageText(String villageText);

        //获取邀请用户请求
        void getInviteUser(String mobile, String inviteCode, String name,
                           String managerCode, String remark, int identityType);

        /**
         * The activity passes these nine values in this order to the invite audit request.
         */
        void getInviteUserNew(String mobile, String inviteCode, String name, String managerCode,
                              String remark, int identityType, String buildingID, String startDate, String endDate);

        //读取业主授权免责申明
        void toProtocolActivity();

        //邀请访客请求成功跳转INVITE页面
        void toInviteActivity(String type, String mobile, int identityType);

        //选择拍照方式
        void showImageSelectMethodView();

        //跳转相机界面
        void toCameraView(int requestCode);

        //跳转图库选择界面
        void toSelectView(int requestCode);

        /**
         * Takes a drawable resource id to show the consent state.
         */
        void setImConsent(int result);

        void setTvCreateBackground(int shape);

        void setTvCreateEnable(boolean clickable);

        void setImFrontResource(String fileDir);

        void setImOppositeResource(String fileDir);

        /**
         * Uploads the listed image paths together with the manager code; on success the response
         * goes to onIdCardSaved.
         */
        void getSaveIDCardFiles(String managerCode, List<String> imgList);
    }

    interface BaseContract {

    }

}
