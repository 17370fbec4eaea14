/*
 * Presenter for the login screen. It validates the credentials, stores the entered mobile,
 * triggers the request through the view, then parses the returned JSON into a UserBean and saves
 * it before opening MainActivity. It holds only the view and a UserModel, and every UI effect goes
 * through View2.
 */
package thwy.cust.android.ui.Login;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import javax.inject.Inject;

import thwy.cust.android.app.AppPreferences;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import util.StringUtils;

public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View2 view;
    private UserModel userModel;

    @Inject
    public LoginPresenter(LoginContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }

    @Override
    public void start() {
        view.initListener();
    }

    /**
     * 登录
     *
     * @param username 用户名
     * @param password 密码
     */
    @Override
    public void onLoginClick(String username, String password) {
        // validation returns an error message for bad input; a blank result means the input is
        // valid, and nothing is stored or sent unless it is blank.
        String msg = userModel.validation(username, password);
        if (!StringUtils.isBlank(msg)) {
            view.showMsg(msg);
            return;
        }
        //记下用户名
        AppPreferences.getInstance().setMobile(view.getContext(), username);
        // The username is saved before the request, so it is prefilled next time even if this
        // login then fails.
        view.login(username, password);
    }

    /**
     * 选择注册
     *
     * @param type 注册or忘记密码
     */
    @Override
    public void onRegisterClick(int type) {
        view.toRegisterActivity(type);
    }

    /**
     * 登录成功处理方法
     *
     * @param data 服务器返回的数据
     */
    @Override
    public void onLoginSuccess(String data) {
        Gson gson = new Gson();
        // Gson returns null for empty input, which the check below catches; malformed JSON throws
        // instead of returning null.
        UserBean bean = gson.fromJson(data, new TypeToken<UserBean>() {
        }.getType());
        if (bean == null) {
            view.showMsg("用户信息解析失败,请重试");
            return;
        }
        // If saving the user fails, the screen stays on login with a retry message, and community
        // data is not saved either.
        if (!userModel.saveUserBean(bean)) {
            view.showMsg("登录失败,请重试");
            return;
        }
        CommunityBean communityBean = bean.getCommunity();
        // Community data is optional: without it the login still succeeds.
        if (communityBean != null) {
            userModel.saveCommunityBean(communityBean);
        }
        view.showMsg("登录成功");
        view.toMainActivity();
    }

    /**
     * 加载用户名
     */
    @Override
    public void loadUserName() {
        String userName = "";
        if (!StringUtils.isBlank(AppPreferences.getInstance().getMobile(view.getContext())))
            userName = AppPreferences.getInstance().getMobile(view.getContext());
        view.setEdUserNameText(userName);
    }

}
