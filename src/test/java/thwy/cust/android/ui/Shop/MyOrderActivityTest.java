/*
 * Two order-list journeys against the shared test server. In the first, an unpaid order is found
 * under the 待付款 tab, shows its seeded coupon deduction and is deleted through the confirmation
 * dialog. In the second, a delivered order's tracking number under type 4 opens the web view on a
 * tracking URL. Each test opens MyOrderActivity directly with the MyOrderType extra.
 */
package thwy.cust.android.ui.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

/**
 * My orders: the 待付款 tab lists the unpaid order only, with its coupon deduction, and "删除订单" after
 * "确认删除订单?" deletes it; a delivered order's tracking number opens its tracking page.
 */
public class MyOrderActivityTest extends ServerTest {

    @Test
    public void deleteAnUnpaidOrder() throws Exception {
        touchMode();
        loggedIn();
        // The second stored order's first detail gets a coupon offset of 2 before the screen
        // loads, which the 优惠券已抵扣 ￥2.0 line later shows.
        server.store().table("shoporders").get(1).getAsJsonArray("Details").get(0).getAsJsonObject().addProperty("OffsetMoney", 2);
        // the Mine tab's 我的订单 row opens all orders
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("MyOrderType", 1);
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        final View root = activity.getWindow().getDecorView();
        waitUntil(() -> ScreenText.texts(root).toString().contains("订单号：SO000"));

        tap(root, "待付款");
        // Both conditions are awaited, so the tab switch must have replaced the list's orders, not
        // just added to them.
        waitUntil(() -> ScreenText.texts(root).contains("订单号：SO0002") && !ScreenText.texts(root).contains("订单号：SO0001"));
        assertOnScreen(ScreenText.find(root, "优惠券已抵扣 ￥2.0"));
        tap(root, "删除订单");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil(() -> !ScreenText.texts(root).contains("订单号：SO0002"));
        // Every remaining server order must be o1, so the deletion removed exactly the unpaid one
        // and left the other.
        for (JsonObject order : server.rows("shoporders")) {
            assertEquals("o1", order.get("Id").getAsString());
        }
    }

    @Test
    public void trackADeliveredOrderByItsNumber() throws Exception {
        touchMode();
        loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("MyOrderType", 4);
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        final View root = activity.getWindow().getDecorView();
        waitUntil(() -> ScreenText.texts(root).contains("SF2000001"));
        tap(root, "SF2000001");
        Intent tracking = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), tracking.getComponent().getClassName());
        assertTrue(tracking.getStringExtra(MyWebViewActivity.Url).contains("postid=SF2000001"));
    }
}
