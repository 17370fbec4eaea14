/*
 * Covers visitor invitations. The home screen's visitor tile must start RequestCallerActivity, and
 * the records screen's add control starts it with an Intent that is reused later. A disclaimer
 * dialog must be accepted before the form is used. A short phone number is refused; a valid one
 * creates a visitor pass on the server and opens MyWebViewActivity on the server's visitor page. A
 * second account then logs in on the same app, and its invitation must carry that account's person
 * code rather than the first user's.
 */
package thwy.cust.android.ui.RequestCaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import request.ServiceApi;
import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.app.AppPreferences;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Caller.CallerActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.Main.MainActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

/** Visitor invitation from the records' add: checked input, then the server's invitation page opens. */
public class RequestCallerActivityTest extends ServerTest {

    @Test
    public void homesVisitorTileOpensTheInvitation() throws Exception {
        withHouse();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.getWindow().getDecorView(), "访客");
        assertEquals(RequestCallerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anInvitationForAVisitorOpensTheServersInvitationPage() throws Exception {
        withHouse();
        CallerActivity records = Robolectric.buildActivity(CallerActivity.class).setup().get();
        tap(records.findViewById(R.id.ll_add), "邀请访客");
        Intent add = shadowOf(records).getNextStartedActivity();
        RequestCallerActivity screen = Robolectric.buildActivity(RequestCallerActivity.class, add).setup().get();

        // The disclaimer is the latest dialog shown on open, and its positive button dismisses it
        // so that later taps reach the form.
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertTrue(ScreenText.texts(disclaimer.getWindow().getDecorView()).toString().contains("访客凭邀请二维码"));
        tap(((AlertDialog) disclaimer).getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) screen.findViewById(R.id.ed_name)).setText("王五");
        ((EditText) screen.findViewById(R.id.ed_phone)).setText("1390000");
        tap(screen.findViewById(android.R.id.content), "生成邀请");
        waitUntil(() -> "手机号码格式有误(11位手机号)".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) screen.findViewById(R.id.ed_phone)).setText("13900000001");
        tap(screen.findViewById(android.R.id.content), "生成邀请");
        Intent[] page = new Intent[1];
        // Lambda bodies cannot assign local variables, so a one-element array carries the polled
        // Intent out of the wait.
        waitUntil(() -> (page[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(MyWebViewActivity.class.getName(), page[0].getComponent().getClassName());
        assertEquals("访客邀请", page[0].getStringExtra("heading"));
        assertTrue(page[0].getStringExtra("url").startsWith(server.baseUrl() + "visitor/"));
        // Generating the invitation stored the first user's person code in AppPreferences, which
        // is why the second half checks that it is replaced.
        assertEquals("P0001", AppPreferences.getInstance().getPersonCode());
        assertEquals("王五", server.rows("visitorpasses").get(0).get("VisitorName").getAsString());
        // The on-screen count and the pass's Usable field must agree on one use.
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("1", server.rows("visitorpasses").get(0).get("Usable").getAsString());

        // the next user to log in on this phone invites with their own person code
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_password)).setText("654321");
        tap(login.getWindow().getDecorView(), "登录");
        waitUntil(() -> shadowOf(login).getNextStartedActivity() != null);
        // Fetches the second user's bound rooms straight from the server and saves the first as
        // the current house, so the next invitation is made for that user's house.
        String rooms = new JsonParser().parse(new ServiceApi().getBindingRoomList("c1", "u2", "13800000002").blockingFirst()).getAsJsonObject().get("data").toString();
        new UserModel().saveHousesBean(new Gson().fromJson(rooms, HousesBean[].class)[0]);
        // Reuses the same add Intent for a fresh screen, whose disclaimer must be dismissed again.
        RequestCallerActivity again = Robolectric.buildActivity(RequestCallerActivity.class, add).setup().get();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) again.findViewById(R.id.ed_name)).setText("赵六");
        ((EditText) again.findViewById(R.id.ed_phone)).setText("13900000002");
        tap(again.findViewById(android.R.id.content), "生成邀请");
        // The wait ends on either a second pass or the no-access toast; the assertion after it
        // then requires the newest pass to carry the second user's code.
        waitUntil(() -> server.rows("visitorpasses").size() == 2 || "您没有此小区的门禁权限".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("P0002", server.rows("visitorpasses").get(server.rows("visitorpasses").size() - 1).get("PersonCode").getAsString());
    }
}
