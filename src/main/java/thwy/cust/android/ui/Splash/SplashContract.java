/*
 * Defines the contract between the splash screen and its presenter: the view offers a permission
 * check, three navigation targets and exit, and the presenter offers start and requestPermissions.
 */
package thwy.cust.android.ui.Splash;

import thwy.cust.android.ui.Base.BaseView;

public interface SplashContract {

    interface Dependencies {
    }

    interface View2 extends BaseView {
        /**
         * 检查权限
         */
        void checkPermission();

        /**
         * 跳转至主页面
         */
        void toMainActivity();

        /**
         * 跳转到登陆页面
         */
        void toLoginActivity();

        /**
         * 跳转到引导页面
         */
        void toLeadActivity();

        void exit();
    }

    interface Presenter {
        void start();
        void requestPermissions();
    }
}
