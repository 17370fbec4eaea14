/*
 * Walks RegisterActivity through its three steps (phone entry, codes with password, completion) in
 * each mode. The mode is picked either by the param_forget_password extra or by the Intent another
 * screen starts. The helpers share the activity and binding fields: open sets both, and every
 * later helper acts through binding's views, so open must run first. Private state is read by
 * reflection: the binding field, and the image code held by the presenter, which appears only as a
 * drawn picture. Success is checked both on screen and by logging in through ServiceApi.
 */
package thwy.cust.android.ui.Regist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.databinding.ActivityRegisterBinding;
import request.ServiceApi;
import thwy.cust.android.R;
import thwy.cust.android.ServerTest;
import thwy.cust.android.ui.UserDetail.UserDetailActivity;

/**
 * Register (mode 1), recover a forgotten password (mode 2) and change the password (mode 3), each on
 * RegisterActivity through its three steps against the stand-in server.
 */
public class RegisterActivityTest extends ServerTest {

    private RegisterActivity activity;
    private ActivityRegisterBinding binding;

    /**
     * Puts the mode number under param_forget_password and hands the Intent to the Intent
     * overload.
     */
    private void open(int mode) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
        intent.putExtra(RegisterActivity.param_forget_password, mode);
        open(intent);
    }

    /**
     * setup() takes the activity through create, start and resume, so the binding field is already
     * filled when it is read here.
     */
    private void open(Intent intent) throws Exception {
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class, intent).setup();
        activity = controller.get();
        binding = (ActivityRegisterBinding) read(activity, "binding");
    }

    /**
     * Only fields declared on the object's own runtime class are found, because getDeclaredField
     * skips inherited ones. A field moved to a superclass would throw NoSuchFieldException.
     */
    private static Object read(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The code drawn on the captcha picture. */
    private String captcha() throws Exception {
        // Takes two reflective hops: first the activity's presenter field, then that presenter's
        // imageVerifyCode.
        return (String) read(read(activity, "presenter"), "imageVerifyCode");
    }

    private void next() {
        tap(binding.btnNext);
    }

    /**
     * Always fills all four step-two fields before tapping next, so each failing case below
     * differs from a good submission in exactly one field.
     */
    private void fillStepTwo(String password, String confirm, String sms, String captcha) {
        binding.etPassword.setText(password);
        binding.etConfirmPassword.setText(confirm);
        binding.etPhoneVerifyCode.setText(sms);
        binding.etImageVerifyCode.setText(captcha);
        next();
    }

    private void sendCode(String mobile) throws Exception {
        binding.etPhone.setText(mobile);
        next();
        // The step-two input box becoming visible marks that the code request finished.
        waitUntil(() -> binding.llRegisterInputBox.getVisibility() == View.VISIBLE);
    }

    /** Runs step 2 with the right codes and waits for step 3. */
    private void finish(String mobile, String password) throws Exception {
        fillStepTwo(password, password, server.smsCode(mobile), captcha());
        waitUntil(() -> binding.llCompleteBox.getVisibility() == View.VISIBLE);
    }

    /**
     * Blocks on the first reply of loginByMobile and returns true only when its Result field is
     * the string true.
     */
    private boolean logsIn(String mobile, String password) {
        String reply = new ServiceApi().loginByMobile(mobile, password).blockingFirst();
        JsonObject o = new JsonParser().parse(reply).getAsJsonObject();
        return o.get("Result").getAsString().equals("true");
    }

    private void assertToast(String text) throws Exception {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void registerWithSmsCodeAndCaptchaThenLogIn() throws Exception {
        open(1);
        String mobile = "13900000009";
        // An empty phone number and a seven-digit one are each refused with their own toast before
        // any code is sent.
        next();
        assertToast("请输入手机号");
        binding.etPhone.setText("1390000");
        next();
        assertToast("输入的不是11位手机号码");
        sendCode(mobile);
        assertToast("验证码已发送至手机，请注意查收");

        fillStepTwo("abc123", "abc124", server.smsCode(mobile), captcha());
        assertToast("两次输入的密码不一致");
        // Builds a wrong SMS code that can never match the real one: if the real code is 1000,
        // then 1001 is used; otherwise 1000 is used.
        String wrongSms = server.smsCode(mobile).equals("1000") ? "1001" : "1000";
        fillStepTwo("abc123", "abc123", wrongSms, captcha());
        assertToast("手机验证码错误");
        String shown = captcha();
        // Appending one character spoils only the captcha while the passwords and the SMS code
        // stay right.
        fillStepTwo("abc123", "abc123", server.smsCode(mobile), shown + "x");
        assertToast("图形验证码错误");

        finish(mobile, "abc123");
        assertEquals("恭喜您注册成功", binding.tvCompleteTips.getText().toString());
        assertTrue(server.rows("users").stream().anyMatch(u -> u.get("Mobile").getAsString().equals(mobile)));
        assertTrue(logsIn(mobile, "abc123"));
        // On the completion step, next closes the screen.
        next();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recoverForgottenPassword() throws Exception {
        open(2);
        assertEquals("忘记密码", binding.tvTitle.getText().toString());
        sendCode(MOBILE);
        finish(MOBILE, "newpass1");
        assertEquals("恭喜找回密码成功", binding.tvCompleteTips.getText().toString());
        assertTrue(logsIn(MOBILE, "newpass1"));
        // The old PASSWORD must no longer work, showing the password was replaced rather than
        // added.
        assertTrue(!logsIn(MOBILE, PASSWORD));
    }

    @Test
    public void changePasswordWhileLoggedIn() throws Exception {
        loggedIn();
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        tap(detail.getWindow().getDecorView(), "修改");
        // The Intent the profile screen queued is opened as it is, so the change-password mode
        // comes from that screen, not from open(int).
        open(shadowOf(detail).getNextStartedActivity());
        assertEquals("修改密码", binding.tvTitle.getText().toString());
        sendCode(MOBILE);
        finish(MOBILE, "changed9");
        assertEquals("恭喜您密码修改成功", binding.tvCompleteTips.getText().toString());
        assertTrue(logsIn(MOBILE, "changed9"));
        assertTrue(!logsIn(MOBILE, PASSWORD));
    }
}
