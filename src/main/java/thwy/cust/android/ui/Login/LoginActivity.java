/*
 * Runs the login screen. It builds a Dagger component that injects the ServiceApi field and hands
 * back a LoginPresenter bound to this activity, then starts the presenter so the click listeners
 * get attached. Clicks go to the presenter, which validates the input and calls back into login.
 * The request result comes back to presenter.onLoginSuccess, and the presenter then navigates
 * through toMainActivity or toRegisterActivity. On each resume the presenter refills the username
 * field from stored preferences.
 */
package thwy.cust.android.ui.Login;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;

import javax.inject.Inject;

import app.databinding.LoginBinding;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Main.MainActivity;
import thwy.cust.android.ui.Regist.RegisterActivity;
import request.ServiceApi;

public class LoginActivity extends BaseActivity implements LoginContract.View2 {

    @Inject
    protected ServiceApi apiService;
    private LoginContract.Presenter presenter;
    private LoginBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        // The binding must exist before presenter.start(), because start calls initListener, which
        // attaches listeners to views on the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        LoginComponent loginComponent = LoginComponentImpl.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setLoginModule(new LoginModule(this))
                .build();
        // Injection sets apiService, which login dereferences, so it must run before any login
        // request can be made.
        loginComponent.inject(this);
        presenter = loginComponent.getLoginPresenter();
        presenter.start();
    }

    @Override
    public void initListener() {
        //登录
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DensityUtil.hideKeyboard(LoginActivity.this);
                // Raw field text goes to the presenter, which validates it and calls login only if
                // it passes.
                presenter.onLoginClick(binding.usernameInput.getText().toString(), binding.passwordInput.getText().toString());
            }
        });

        //立即注册
        binding.fastRegText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is passed unchanged to RegisterActivity as the param_forget_password
                // extra: the register link sends 1 and the lost-password link below sends 2.
                presenter.onRegisterClick(1);
            }
        });

        //忘记密码
        binding.lostPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onRegisterClick(2);
            }
        });

    }

    /**
     * 跳转至MainActivity
     */
    @Override
    public void toMainActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        // finish closes the login screen, so it is not left in the back stack under MainActivity.
        finish();
    }

    /**
     * 跳转至RegisterActivity
     */
    @Override
    public void toRegisterActivity(int type) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, RegisterActivity.class);
        intent.putExtra("param_forget_password", type);
        startActivity(intent);
    }

    @Override
    public void login(String username, String passWord) {
        // onStart and onFinish show and hide the progress indicator around the request. A true
        // success flag sends the payload text to the presenter for parsing, and a false flag shows
        // that payload text as the message.
        addRequest(apiService.loginByMobile(username, passWord), new BaseObserver() {
            @Override
            protected void onSuccess(boolean success, Object o) {
                if (success) {
                    presenter.onLoginSuccess(o.toString());
                } else {
                    LoginActivity.this.showMsg(o.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String errorMsg) {
                LoginActivity.this.showMsg(errorMsg);
            }

            @Override
            protected void onStart() {
                LoginActivity.this.setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                LoginActivity.this.setProgressVisible(false);
            }
        });
    }

    @Override
    public void setEdUserNameText(String mobile) {
        binding.usernameInput.setText(mobile);
    }

    @Override
    public Context getContext() {
        // Returns the application context, not the activity; the presenter uses it for its
        // AppPreferences reads and writes.
        return getApplicationContext();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back sends the whole task to the background instead of finishing, so this screen is
            // kept; other keys and actions get the default handling.
            moveTaskToBack(true);
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so setText replaces whatever was typed with the stored mobile
        // value, or with an empty string when none is stored.
        presenter.loadUserName();
    }

}
