/*
 * Defines both sides of the user detail screen. The presenter methods are called by the view on
 * user actions. The view methods are called by the presenter to show data, open image pickers,
 * upload a file and save edited values. The module marker interface has no members, and the module
 * implements it.
 */
package thwy.cust.android.ui.UserDetail;

public interface UserDetailContract {
    interface UserDetailPresenter {
        void init();

        void parseUserInfo(String serviceBean);

        void onAvatarClick();

        void openCamera(int type);

        void openSelect(int type);

        void uploadFile(String filePath);

        void loadUserInfo();

        void setAvatar(String imgUrl);

        /**
         * The presenter treats type 1 as the nickname and type 3 as the email.
         */
        void showEditDialog(int type);

        void updateEditedText(String inputString);

        void showSexDialog();

        void updateSex(int selectedItem);

        void refreshTexts();

        void openRegister();

    }

    interface UserDetailView {
        void initTitleBar();

        void initListener();

        void initDrawable();

        void setCivhead(String userPic);

        void setCivheadErro(int resId);

        void setTvUsernameText(String nickName);

        void setTvSexText(String sex);

        void setTvEmailText(String email);

        void setTvMobileText(String mobile);

        void showImageSelectMethodView();

        void toCameraView(int type);

        void toSelectView(int type);

        void upLoadFile(String roomSign, String userId, String path);

        void initUserInfo(String userId);

        void showMsg(String msg);

        void showDialog(String title);

        void showDialogSex();

        void toRegisterActivity();

        /**
         * Receives all four editable values together after any single edit.
         */
        void setUserName(String mobile, String nickName, int sex, String email);
    }

    interface UserDetailModuleMarker {
    }
}
