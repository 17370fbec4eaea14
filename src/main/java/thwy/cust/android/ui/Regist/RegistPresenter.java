/*
 * Drives a three-step phone account flow on a View2 screen. Step 1 takes an 11-character phone
 * number and asks the view for an SMS code. Step 2 checks the password, its confirmation, the SMS
 * code and a locally drawn image code, then asks the view to register or reset. Step 3 shows a
 * completion panel. The step field is shared state: only the success callbacks raise it,
 * onBackPressed lowers it, and showStep swaps panels for each value. handleIntent must run first
 * so that action, the listeners and the first panel are set.
 */
package thwy.cust.android.ui.Regist;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import javax.inject.Inject;

import app.log.Logger;
import thwy.cust.android.app.AppPreferences;
import util.StringUtils;
import util.VerifyCodeGenerator;

public class RegistPresenter implements RegisterContract.Presenter {

    /**
     * Current panel, from 1 to 3. It starts at 1, so a failed request leaves the user on the same
     * step.
     */
    private int step;
    private RegisterContract.View2 view;
    /**
     * Expected codes. phoneVerifyCode is set in onVerifyCodeSuccess and imageVerifyCode in
     * refreshImageVerifyCode; until then they are null and any entry fails to match.
     */
    private String phoneVerifyCode, imageVerifyCode;
    /**
     * Kept from step 1 because onRegisterSuccess saves this number, not the phone passed with the
     * later submit.
     */
    private String phoneNumber;//拿到后保存
    private int action;//1,注册,2,忘记密码,3,修改密码


    @Inject
    public RegistPresenter(RegisterContract.View2 view) {
        this.view = view;
        step = 1;
    }

    @Override
    public void handleIntent(Intent intent) {
        // A missing extra defaults to 1, registration. Values other than 2 or 3 set no title text.
        action = intent.getIntExtra("param_forget_password", 1);
        showStep(step);
        view.initListener();
        String title = "";
        switch (action) {
            case 2:
                title = "忘记密码";
                break;
            case 3:
                title = "修改密码";
                break;
        }
        if (1 != action) {
            view.setTvTitleText(title);
            // This must come after showStep(1), which clears the phone field. The stored mobile is
            // prefilled, or an empty string if it is blank.
            view.setEtPhoneText(StringUtils.isBlank(AppPreferences.getInstance().getMobile(view.getContext())) ? "" : AppPreferences.getInstance().getMobile(view.getContext()));
        }
    }

    @Override
    public void onBackPressed() {
        // Going back from 3 to 2 redraws step 2 with cleared fields and a new image code. From
        // step 1 the screen exits.
        if (step > 1) {
            --step;
            showStep(step);
        } else {
            view.exit();
        }
    }

    @Override
    public void submitRegistration(String phone, String password, String confirmPassword, String phoneVerifyCode, String imageVerifyCode) {
        // One button serves every step: 3 closes, 2 validates and submits, and any other value
        // requests an SMS code.
        if (step == 3) {
            view.exit();
        } else if (step == 2) {
            //第二步;提交数据
            if (StringUtils.isBlank(password)) {
                view.showMsg("请输入密码");
                return;
            }
            if (StringUtils.isBlank(confirmPassword)) {
                view.showMsg("请输入确认密码");
                return;
            }
            if (!password.equals(confirmPassword)) {
                view.showMsg("两次输入的密码不一致");
                return;
            }
            if (StringUtils.isBlank(phoneVerifyCode)) {
                view.showMsg("请输入手机验证码");
                return;
            } else if (!phoneVerifyCode.equals(this.phoneVerifyCode)) {
                // A wrong SMS code also replaces the image code, so the user must re-enter both.
                refreshImageVerifyCode();
                view.showMsg("手机验证码错误");
                return;
            }
            if (StringUtils.isBlank(imageVerifyCode)) {
                view.showMsg("请输入图形验证码");
                return;
            } else if (!imageVerifyCode.equals(this.imageVerifyCode)) {
                refreshImageVerifyCode();
                view.showMsg("图形验证码错误");
                return;
            }
            // The image code is replaced even after a match, so a repeated submit needs the new
            // one.
            refreshImageVerifyCode();
            switch (action) {
                case 1:
                    //注册
                    view.register(phone, password);
                    break;
                case 2:
                    //忘记密码
                    view.forget(phone, password);
                    break;
                case 3:
                    //修改密码
                    view.forget(phone, password);
                    break;
            }
        } else {
            // 第一步,手机验证
            if (StringUtils.isBlank(phone)) {
                view.showMsg("请输入手机号");
                return;
            }
            // Only the length is checked: a 10-character entry is rejected and any 11 characters
            // pass.
            if (phone.length() != 11) {
                view.showMsg("输入的不是11位手机号码");
                return;
            }
            phoneNumber = phone;
            switch (action) {
                case 1:
                    //注册
                    view.getVerifyCode(phone, "0");
                    break;
                case 2:
                    //忘记密码
                    view.getVerifyCode(phone, "1");
                    break;
                case 3:
                    //修改密码
                    view.getVerifyCode(phone, "1");
                    break;
            }
        }
    }

    @Override
    public void refreshImageVerifyCode() {
        // The same new 4-length string is kept for comparison and drawn into the bitmap with no
        // lines.
        imageVerifyCode = VerifyCodeGenerator.generateCode(true, false, 4);
        Bitmap bitmap = VerifyCodeGenerator.getInstance().setBackgroundColor(Color.parseColor("#fafafa")).setTextColor(Color.parseColor("#e42e32")).setLineCount(0).createBitmap(imageVerifyCode);
        view.setIvImageVerifyCodeImageBitmap(bitmap);
    }

    @Override
    public void onVerifyCodeSuccess(String verifyCode) {
        if (StringUtils.isBlank(verifyCode)) {
            view.showMsg("获取验证码失败,请重试");
            return;
        }
        view.showMsg("验证码已发送至手机，请注意查收");
        try {
            // 返回值除以369得到手机验证码
            phoneVerifyCode = String.valueOf(Integer.parseInt(verifyCode) / 369);
        } catch (NumberFormatException e) {
            view.showMsg("获取验证码失败,请重新获取");
            return;
        }

            // The step only advances once a usable code has been derived.
            ++step;
            showStep(step);
    }

    @Override
    public void onRegisterSuccess(String data) {
        Logger.debug("注册成功" + data);
        view.showMsg("注册成功");
        //存手机号
        AppPreferences.getInstance().setMobile(view.getContext(), phoneNumber);
        ++step;
        showStep(step);
    }

    @Override
    public void onForgetSuccess(String data) {
        // Action 1 shows no message here, but the step still advances.
        switch (action) {
            case 2:
                view.showMsg("找回密码成功");
                break;
            case 3:
                view.showMsg("修改密码成功");
                break;
        }
        ++step;
        showStep(step);
    }

    /**
     * The parameter shadows the field, and callers pass the field itself. Any value other than 2
     * or 3 shows the phone panel.
     */
    private void showStep(int step) {
        if (step == 2) {
            view.setLlPhoneInputBoxVisible(View.GONE);
            view.setLlRegisterInputBoxVisible(View.VISIBLE);
            view.setLlCompleteBoxVisible(View.GONE);
            view.setBtnNextText("下一步");
            //清除输入框文字
            view.setEtPasswordText("");
            view.setEtConfirmPasswordText("");
            view.setEtPhoneVerifyCode("");
            view.setEtImageVerifyCode("");
            // Each entry into step 2 draws a fresh image code.
            refreshImageVerifyCode();
        } else if (step == 3) {
            view.setLlPhoneInputBoxVisible(View.GONE);
            view.setLlRegisterInputBoxVisible(View.GONE);
            view.setLlCompleteBoxVisible(View.VISIBLE);
            view.setBtnNextText("完成");
            String tips = "";
            switch (action) {
                case 1:
                    tips = "恭喜您注册成功";
                    break;
                case 2:
                    tips = "恭喜找回密码成功";
                    break;
                case 3:
                    tips = "恭喜您密码修改成功";
                    break;
            }
            view.setTvCompleteTipsText(tips);
        } else {
            view.setLlPhoneInputBoxVisible(View.VISIBLE);
            view.setLlRegisterInputBoxVisible(View.GONE);
            view.setLlCompleteBoxVisible(View.GONE);
            view.setBtnNextText("下一步");
            //清空输入框
            view.setEtPhoneText("");
        }
    }
}
