/*
 * Checks the people of a house reached from the Mine tab of MainActivity. The owner's test files
 * an invite for 王小二 through ServiceApi, opens HouseUserActivity from ll_house_sum, and unbinds the
 * member 李四. Among the removed people, 李四 then shows and 张三 does not. Among those awaiting audit,
 * the invite is deleted, which must leave the audits table empty. The second test logs in as u2, a
 * family member, and expects a toast and no started screen. mineTab prepares the Mine tab for both
 * tests, and row and find return whole list rows.
 */
package thwy.cust.android.ui.HouseUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import request.ServiceApi;
import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Main.MainActivity;

/** The people of a house: the owner unbinds a member and deletes an invite awaiting audit; others are refused. */
public class HouseUserActivityTest extends ServerTest {

    @Test
    public void ownerRemovesAMemberAndDeletesAnAuditEntry() throws Exception {
        touchMode();
        withHouse();
        // One invite for room r1 gives the auditing list a single entry to delete.
        new ServiceApi().addInviteAudit("c1", "r1", "u1", "王小二", "13800000003", 1, "", "", "510100200001010011").blockingFirst();
        MainActivity main = mineTab("业主");
        // For the owner the tap starts HouseUserActivity, built here from the recorded intent.
        tap(main.findViewById(R.id.ll_house_sum));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HouseUserActivity.class.getName(), next.getComponent().getClassName());

        HouseUserActivity activity = Robolectric.buildActivity(HouseUserActivity.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl_state);
        waitUntil(() -> row(list, "张三") != null);
        // The family member's row shows the role and the phone's last digits.
        assertTrue(ScreenText.texts(row(list, "李四")).contains("家属 (手机尾号0002)"));

        tap(row(list, "李四").findViewById(R.id.bt_remove));
        waitUntil(() -> row(list, "李四") == null && "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        // After tv_remove the list must show the just-unbound 李四 and no longer 张三, who is still
        // bound.
        tap(activity.findViewById(R.id.tv_remove));
        waitUntil(() -> row(list, "李四") != null && row(list, "张三") == null);

        // tv_auditing lists invites awaiting audit, where the one filed above must show.
        tap(activity.findViewById(R.id.tv_auditing));
        waitUntil(() -> row(list, "王小二") != null);
        tap(row(list, "王小二").findViewById(R.id.bt_remove));
        waitUntil(() -> row(list, "王小二") == null && "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.rows("audits").isEmpty());
    }

    @Test
    public void aMemberWhoIsNotTheOwnerIsRefused() throws Exception {
        // u2 is a family member (家属) of room r1.
        JsonObject reply = new JsonParser().parse(new ServiceApi().loginByMobile("13800000002", "654321").blockingFirst()).getAsJsonObject();
        UserBean user = new Gson().fromJson(reply.get("data"), UserBean.class);
        UserModel model = new UserModel();
        model.saveUserBean(user);
        model.saveCommunityBean(user.getCommunity());
        String houses = new JsonParser().parse(new ServiceApi().getBindingRoomList("c1", "u2", "13800000002").blockingFirst()).getAsJsonObject().get("data").toString();
        model.saveHousesBean(new Gson().fromJson(houses, HousesBean[].class)[0]);

        touchMode();
        MainActivity main = mineTab("家属");
        tap(main.findViewById(R.id.ll_house_sum));
        waitUntil(() -> "你不是此房屋业主".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal is only a toast; mineTab cleared earlier intents, so null proves the tap
        // started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Builds MainActivity, opens the Mine tab, skips its guide and waits until the role text
     * equals shownRole. It then clears the intents started during setup, so later checks see only
     * what the test's taps start.
     */
    private MainActivity mineTab(String shownRole) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tv_user));
        tap(main.getWindow().getDecorView(), "跳过"); // the Mine tab's first-visit guide
        TextView role = main.findViewById(R.id.tv_user_identity);
        waitUntil(() -> shownRole.equals(role.getText().toString()));
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** The shown row of the list that shows the name; the list is swiped up until one does. */
    private static View row(RecyclerView list, String name) {
        // Stops after five swipes, when the name shows, or at the list's end; null if the name
        // never showed.
        for (int swipes = 0; swipes < 5 && find(list, name) == null && list.canScrollVertically(1); swipes++) {
            swipeUp(list);
        }
        return find(list, name);
    }

    /**
     * Returns the list's direct child that holds the name, so callers can find bt_remove inside
     * it; null when no shown row has it.
     */
    private static View find(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ScreenText.find(list.getChildAt(i), name) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
