/*
 * Hosts the registration and password-reset screen as the passive view of an MVP pair. It binds
 * the layout, builds the presenter through RegisterComponent and passes it the launching intent.
 * Clicks and the back key go to the presenter, which drives the layout through the setters here.
 * The three network calls (verification code, register, update password) follow one pattern: show
 * progress on start, hide it on finish, pass success data to the presenter, and show any server or
 * network message to the user.
 */
package thwy.cust.android.ui.Regist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;

import app.databinding.ActivityRegisterBinding;

import request.ServiceApi;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;

public class RegisterActivity extends BaseActivity implements RegisterContract.View2 {
    public static final String param_forget_password = "param_forget_password";
    private ActivityRegisterBinding binding;
    private RegisterContract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        // Set before the presenter is built and handed the intent, so the bound views exist by the
        // time the presenter can reach them.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_register);
        //开启presenter注入
        presenter = RegisterComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .registerModule(new RegisterModule(this))
                .build()
                .getSubcomponent();
        // The builder needs appComponent, activityModule and registerModule or build throws
        // IllegalStateException; RegisterModule gives this activity to the presenter as its view,
        // and only then does handleIntent receive the launching intent.
        presenter.handleIntent(getIntent());
    }

    @Override
    public void initListener() {
        // The on-screen back icon and the hardware back key both route to presenter.onBackPressed,
        // so one method decides navigation.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onBackPressed();
            }
        });
        binding.ivImageVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.refreshImageVerifyCode();
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏键盘
                DensityUtil.hideSoftInput(RegisterActivity.this);

                // All five fields are passed as raw text with no checks here; any validation is up
                // to submitRegistration.
                presenter.submitRegistration(
                        binding.etPhone.getText().toString(),
                        binding.etPassword.getText().toString(),
                        binding.etConfirmPassword.getText().toString(),
                        binding.etPhoneVerifyCode.getText().toString(),
                        binding.etImageVerifyCode.getText().toString()
                );
            }
        });
    }

    @Override
    public void setTvTitleText(String title) {
        binding.tvTitle.setText(title);
    }

    @Override
    public void setLlPhoneInputBoxVisible(int visible) {
        binding.llPhoneInputBox.setVisibility(visible);
    }

    @Override
    public void setLlRegisterInputBoxVisible(int visible) {
        binding.llRegisterInputBox.setVisibility(visible);
    }

    @Override
    public void setLlCompleteBoxVisible(int visible) {
        binding.llCompleteBox.setVisibility(visible);
    }

    @Override
    public void setBtnNextText(String text) {
        binding.btnNext.setText(text);
    }

    @Override
    public void setEtPhoneText(String str) {
        binding.etPhone.setText(str);
    }

    @Override
    public void setEtPasswordText(String str) {
        binding.etPassword.setText(str);
    }

    @Override
    public void setEtConfirmPasswordText(String str) {
        binding.etConfirmPassword.setText(str);
    }

    @Override
    public void setEtPhoneVerifyCode(String str) {
        binding.etPhoneVerifyCode.setText(str);
    }

    @Override
    public void setEtImageVerifyCode(String str) {
        binding.etImageVerifyCode.setText(str);
    }

    @Override
    public void exit() {
        this.finish();
    }

    @Override
    public void setIvImageVerifyCodeImageBitmap(Bitmap bitmap) {
        binding.ivImageVerifyCode.setImageBitmap(bitmap);
    }

    @Override
    public void getVerifyCode(String usertel, String imgcode) {
        // When the server answers with success false, the returned object's text is shown to the
        // user instead of being passed to the presenter.
        addRequest(new ServiceApi().getVerifyCode(usertel,imgcode), new BaseObserver() {
            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onSuccess(boolean success, Object obj) {
                if (success) {
                    presenter.onVerifyCodeSuccess(obj.toString());
                } else {
                    showMsg(obj.toString());
                }
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }
        });
    }

    @Override
    public void register(String mobile, String password) {
        addRequest(new ServiceApi().registerUser(mobile, password), new BaseObserver() {
            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onSuccess(boolean success, Object obj) {
                Log.e("xyz",""+obj.toString());
                if (success) {
                    presenter.onRegisterSuccess(obj.toString());
                } else {
                    showMsg(obj.toString());
                }
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                Log.e("xyz",""+msg);
                showMsg(msg);
            }
        });
    }

    @Override
    public void forget(String mobile, String password) {
        addRequest(new ServiceApi().updatePassword(mobile, password), new BaseObserver() {

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onSuccess(boolean success, Object obj) {
                if (success) {
                    presenter.onForgetSuccess(obj.toString());
                } else {
                    showMsg(obj.toString());
                }
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }
        });
    }

    @Override
    public void setTvCompleteTipsText(String text) {
        binding.tvCompleteTips.setText(text);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is consumed and sent to the presenter, so the
        // default finish does not run and the presenter decides whether to exit; other keys and
        // actions fall through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                presenter.onBackPressed();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Context getContext() {
        // Returns the application context, not the activity, so it outlives this screen and
        // carries no activity theme.
        return this.getApplicationContext();
    }
}
