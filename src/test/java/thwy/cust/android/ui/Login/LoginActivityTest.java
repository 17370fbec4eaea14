/*
 * Runs LoginActivity through its refusals: an empty username, an empty password, and a wrong
 * password refused by the server, after which no user is stored. A correct login then stores user
 * u1 and community c1, starts MainActivity and finishes. login fills both fields and taps 登录, and
 * assertToast waits for the latest toast to match.
 */
package thwy.cust.android.ui.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import thwy.cust.android.R;
import thwy.cust.android.ServerTest;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Main.MainActivity;

/** Log in with mobile and password: the checks, the server's refusal, and a login that opens Main. */
public class LoginActivityTest extends ServerTest {

    /**
     * The screen under test, set by the test and used by both helpers.
     */
    private LoginActivity activity;

    private void login(String mobile, String password) {
        ((EditText) activity.findViewById(R.id.et_username)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        tap(activity.getWindow().getDecorView(), "登录");
    }

    /**
     * Waits rather than reads at once, because the server's answer arrives asynchronously.
     */
    private void assertToast(String text) throws Exception {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logInWithMobileAndPassword() throws Exception {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login("", PASSWORD);
        assertToast("用户名不能为空");
        login(MOBILE, "");
        assertToast("密码不能为空");
        login(MOBILE, "wrong");
        assertToast("用户名或密码错误");
        // The refused logins must leave no user stored.
        assertNull(new UserModel().loadUserBean());

        login(MOBILE, PASSWORD);
        assertToast("登录成功");
        UserModel model = new UserModel();
        assertEquals("u1", model.loadUserBean().getId());
        assertEquals("c1", model.loadCommunity().getId());
        // MainActivity is started and the login screen finishes, so Back doesn't return to it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
