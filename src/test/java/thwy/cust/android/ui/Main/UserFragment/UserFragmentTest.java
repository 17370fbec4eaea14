/*
 * Exercises the Mine tab of MainActivity against the test server: the user and house shown, the
 * order shortcuts, the first-visit guide, sharing to WeChat and logging out. Each test seeds a
 * user with a house, builds MainActivity and switches to the tab by tapping its label. It then
 * closes or follows the guide before touching anything else, because the guide covers the tab on
 * its first visit. shown() reads through the activity field, so each test must set that field
 * first. WXAPIFactory keeps its last request and its installed flag in static state, so the share
 * test resets both.
 */
package thwy.cust.android.ui.Main.UserFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.app.AppPreferences;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.House.HouseActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.Main.MainActivity;
import thwy.cust.android.ui.Shop.MyOrderActivity;

/** The Mine tab shows the user's nickname, current house and role, opens my orders at a tab; log out returns to Login. */
public class UserFragmentTest extends ServerTest {

    /**
     * Set by each test before shown() is called; shown() would throw on null otherwise.
     */
    private MainActivity activity;

    private String shown(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsUserAndHouseThenLogOut() throws Exception {
        HousesBean house = withHouse();
        // Android hands the bound service's binder to the connection; Robolectric would hand null.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity.getWindow().getDecorView(), "我的");
        tap(activity.getWindow().getDecorView(), "跳过"); // the Mine tab's first-visit guide
        // The nickname and role arrive asynchronously, so both are polled together before the
        // house fields are read.
        waitUntil(() -> shown(R.id.tv_username).equals("阿三") && shown(R.id.tv_user_identity).equals("业主"));
        assertEquals("阳光花园 " + house.getRoomName(), shown(R.id.tv_house_addr));
        assertEquals("2", shown(R.id.tv_house_user_count));

        tap(activity.getWindow().getDecorView(), "退出登录");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Logging out clears the stored user and house, but the mobile number stays in
        // AppPreferences.
        assertNull(new UserModel().loadUserBean());
        assertNull(new UserModel().loadHousesBean());
        assertEquals(MOBILE, AppPreferences.getInstance().getMobile(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void ordersOpenAtTheTabTapped() throws Exception {
        withHouse();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row taps search only the activity's content view.
        View screen = activity.findViewById(android.R.id.content);
        tap(screen, "我的");
        tap(activity.getWindow().getDecorView(), "跳过"); // the Mine tab's first-visit guide
        String[] rows = {"我的订单", "待付款", "待收货", "待评价"};
        // tab runs from 1 to 4, so each row must open MyOrderActivity with MyOrderType equal to
        // its 1-based position: 我的订单 gives 1 and 待评价 gives 4.
        for (int tab = 1; tab <= rows.length; tab++) {
            tap(screen, rows[tab - 1]);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MyOrderActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(tab, next.getIntExtra("MyOrderType", 0));
        }
    }

    /** The Mine tab's first-visit guide: 知道了 closes it and opens house binding; it doesn't come back. */
    @Test
    public void theGuideLeadsToHouseBinding() throws Exception {
        withHouse();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = activity.getWindow().getDecorView();
        tap(window, "我的");
        tap(window, "知道了");
        // Following the guide starts HouseActivity at once, and the guide's text is no longer in
        // the window.
        assertEquals(HouseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(ScreenText.find(window, "知道了"));

        // Leaving the tab and coming back shows that the dismissal is remembered and the guide is
        // not shown again.
        tap(window, "首页");
        tap(window, "我的");
        assertNull(ScreenText.find(window, "知道了"));
    }

    /** Sharing the app from the Mine tab: without WeChat only a message; with it, the app's image goes to a chat. */
    @Test
    public void shareTheAppToWechat() throws Exception {
        withHouse();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity.getWindow().getDecorView(), "我的");
        tap(activity.getWindow().getDecorView(), "跳过"); // the Mine tab's first-visit guide
        // Cleared first so a request left by an earlier test cannot pass the null check below.
        WXAPIFactory.lastSentReq = null;
        tap(activity.getWindow().getDecorView(), "分享");
        // With the installed flag off, sharing only raises the install message and sends nothing.
        waitUntil(() -> "请安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(WXAPIFactory.lastSentReq);

        // The flag is static, so the finally block restores it and clears the request even when an
        // assertion fails, keeping later tests from seeing WeChat as installed.
        WXAPIFactory.setWXAppInstalledForTest(true);
        try {
            tap(activity.getWindow().getDecorView(), "分享");
            // Read straight after the tap with no waiting, so the request must be sent within the
            // click itself.
            SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.lastSentReq;
            assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
            assertTrue(req.message.mediaObject instanceof WXImageObject);
        } finally {
            WXAPIFactory.setWXAppInstalledForTest(false);
            WXAPIFactory.lastSentReq = null;
        }
    }
}
