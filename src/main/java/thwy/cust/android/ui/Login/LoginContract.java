/*
 * Pairs the login view and presenter interfaces. The presenter drives messages, navigation and the
 * login call through View2, and the view forwards user events and request results back through
 * Presenter. LoginMarker is an empty interface that LoginModule implements.
 */
package thwy.cust.android.ui.Login;

import android.content.Context;

import thwy.cust.android.ui.Base.BaseView;

public interface LoginContract {

    interface View2 extends BaseView {
        void initListener();//初始化控件监听

        Context getContext();//返回App上下文

        void toMainActivity();//导航至MainActivity

        void toRegisterActivity(int type);//导航至RegisterActivity

        void login(String username, String passWord);//登录

        void setEdUserNameText(String userName);//设置输入框的用户名
    }

    interface Presenter {

        void start();

        void onLoginClick(String username, String password);

        void onRegisterClick(int type);

        void onLoginSuccess(String data);

        void loadUserName();
    }

    interface LoginMarker {
    }
}
