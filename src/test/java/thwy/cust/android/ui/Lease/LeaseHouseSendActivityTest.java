/*
 * Walks LeaseHouseSendActivity's checks in order, starting with no community stored. Submit is
 * refused for a missing name, then city, then phone, then community. The city comes through
 * SelectCityActivity, whose result is handed back by hand. After login, a last submit stores one
 * rentals row holding the form's values with the user's id and community, and the screen finishes
 * with a toast. submit taps the view showing 提交 anywhere in the window.
 */
package thwy.cust.android.ui.Lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.SelectCity.SelectCityActivity;

/** Publishing an entrustment: each missing field is refused; a full one is stored for the user. */
public class LeaseHouseSendActivityTest extends ServerTest {

    @Test
    public void publishesATransferEntrustment() throws Exception {
        // With no community stored, the fourth refusal, 当前小区为空, is reached before login.
        new UserModel().deleteAllCommunity();
        LeaseHouseSendActivity activity = Robolectric.buildActivity(LeaseHouseSendActivity.class).setup().get();
        // Each refusal is read at once from the latest toast, with no wait.
        submit(activity);
        assertEquals("姓名不能空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_nickname)).setText("李雷");
        submit(activity);
        assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast());

        // the city comes from the city picker
        tap(activity.findViewById(R.id.rl_city));
        // The picker was started for a result; it is built from that intent, and its result is
        // handed back with receiveResult, since Robolectric does not pass results between
        // activities.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectCityActivity.class.getName(), pick.getComponent().getClassName());
        SelectCityActivity picker = Robolectric.buildActivity(SelectCityActivity.class, pick).setup().get();
        waitUntil(() -> ScreenText.find(picker.getWindow().getDecorView(), "成都市") != null);
        tap(picker.getWindow().getDecorView(), "成都市");
        assertTrue(picker.isFinishing());
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("成都市", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());

        submit(activity);
        assertEquals("联系电话不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_mobile)).setText("13911112222");
        ((EditText) activity.findViewById(R.id.et_addr)).setText("阳光花园3栋2单元");
        // 转让 is picked as the business type; the sex is left untouched and is stored as 女.
        tap(activity.getWindow().getDecorView(), "转让");
        submit(activity);
        assertEquals("当前小区为空", ShadowToast.getTextOfLatestToast());

        // Logging in only now gives the screen a community; the count taken before shows that
        // exactly one row is added.
        UserBean user = loggedIn();
        int before = server.rows("rentals").size();
        submit(activity);
        waitUntil(activity::isFinishing);
        assertEquals("提交成功，请保持电话畅通，经纪人稍后将会联系您", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, server.rows("rentals").size());
        // Other rows may already be in the table, so the row is matched by LinkMan; the last match
        // wins.
        JsonObject sent = null;
        for (JsonObject row : server.rows("rentals")) {
            if ("李雷".equals(row.get("LinkMan").getAsString())) {
                sent = row;
            }
        }
        assertEquals(user.getId(), sent.get("UserId").getAsString());
        assertEquals(user.getCommunity().getId(), sent.get("CommunityId").getAsString());
        assertEquals("转让", sent.get("BussType").getAsString());
        assertEquals("女", sent.get("Sex").getAsString());
        assertEquals("成都市", sent.get("City").getAsString());
        assertEquals("阳光花园3栋2单元", sent.get("Address").getAsString());
        assertEquals("13911112222", sent.get("Mobile").getAsString());
    }

    /**
     * Taps the view showing 提交 anywhere in the window.
     */
    private static void submit(Activity activity) {
        tap(activity.getWindow().getDecorView(), "提交");
    }
}
