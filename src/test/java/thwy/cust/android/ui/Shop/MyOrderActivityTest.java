package thwy.cust.android.ui.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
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
 * My orders: the unpaid tab lists the unpaid order with its coupon deduction, and "删除订单" after
 * "确认删除订单?" deletes it; a delivered order's tracking number opens its tracking page.
 */
public class MyOrderActivityTest extends ServerTest {

    @Test
    public void deleteAnUnpaidOrder() throws Exception {
        loggedIn();
        server.store().table("shoporders").get(1).getAsJsonArray("Details").get(0).getAsJsonObject().addProperty("OffsetMoney", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("MyOrderType", 2);
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        final View root = activity.getWindow().getDecorView();
        waitUntil(() -> ScreenText.texts(root).contains("订单号：SO0002"));
        assertEquals(0, java.util.Collections.frequency(ScreenText.texts(root), "订单号：SO0001"));

        assertOnScreen(ScreenText.find(root, "优惠券已抵扣 ￥2.0"));

        ScreenText.find(root, "删除订单").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> !ScreenText.texts(root).contains("订单号：SO0002"));
        for (JsonObject order : server.rows("shoporders")) {
            assertEquals("o1", order.get("Id").getAsString());
        }
    }

    @Test
    public void trackADeliveredOrderByItsNumber() throws Exception {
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
