/*
 * Defines the two-sided contract between the registration presenter and its view. The view reports
 * user actions and network results through Presenter, and the presenter drives labels, field text,
 * panel visibility and the three network requests through View2. RegisterDependency has no members
 * and is implemented by RegisterModule.
 */
package thwy.cust.android.ui.Regist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import thwy.cust.android.ui.Base.BaseView;

public interface RegisterContract {
    interface Presenter {
        void onBackPressed();
        void refreshImageVerifyCode();
        void onVerifyCodeSuccess(String data);
        void onRegisterSuccess(String data);
        void onForgetSuccess(String data);
        void submitRegistration(String phone, String password, String rePassword, String phoneVerifyCode, String imgVerifyCode);
        void handleIntent(Intent intent);
    }
    interface View2 extends BaseView {
        void initListener();
        void setTvTitleText(String text);
        /**
         * The three panel setters take the int flags of View.setVisibility, such as View.VISIBLE
         * or View.GONE.
         */
        void setLlPhoneInputBoxVisible(int visible);
        void setLlRegisterInputBoxVisible(int visible);
        void setLlCompleteBoxVisible(int visible);
        void setIvImageVerifyCodeImageBitmap(Bitmap bitmap);
        void getVerifyCode(String mobile, String imgVerifyCode);
        void setBtnNextText(String text);
        Context getContext();
        void exit();
        void setEtPhoneText(String text);
        void setEtPasswordText(String text);
        void setEtConfirmPasswordText(String text);
        void setEtPhoneVerifyCode(String text);
        void setEtImageVerifyCode(String text);
        void register(String mobile, String password);
        void forget(String mobile, String password);
        void setTvCompleteTipsText(String text);
    }
    interface RegisterDependency {}
}
