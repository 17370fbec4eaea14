/*
 * Pays a shop order through PayActivity with the extras a shop checkout passes: merchant id,
 * amount, goods XML and delivery details. The screen first asks the server which pay types the
 * merchant offers and shows only those. Confirming with none chosen is refused. Choosing the
 * offline option records an order on the server and moves on to PayResultActivity. The order count
 * is taken just before confirming, so the test can prove that exactly one row was added.
 */
package thwy.cust.android.ui.Payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import thwy.cust.android.R;
import thwy.cust.android.ServerTest;
import thwy.cust.android.ui.PayResult.PayResultActivity;

public class PayActivityTest extends ServerTest {

    @Test
    public void payShopOrder_offerMerchantPayTypesAskForOneAndRecordOfflineOrder() throws Exception {
        loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("IsShop", true)
                .putExtra("BussId", "m1")
                .putExtra("Subject", "邻里便利店")
                .putExtra("Amount", 35.0)
                .putExtra("CorpId", 1)
                .putExtra("Goods", "<Product><Id>g1</Id><Quantity>1</Quantity></Product>")
                .putExtra("Remark", "")
                .putExtra("UserName", "张三")
                .putExtra("Address", "阳光花园1栋101")
                .putExtra("Mobile", MOBILE);
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        // Pay types arrive from the server, so the test waits for one to become visible before
        // checking the others.
        waitUntil(() -> activity.findViewById(R.id.rl_alipay).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_wchatpay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_unionpay).getVisibility());

        tap(activity.getWindow().getDecorView(), "确认支付");
        // Nothing is selected at first, so confirming only shows the prompt.
        waitUntil(() -> "请选择支付方式！".equals(ShadowToast.getTextOfLatestToast()));

        int orders = server.rows("shoporders").size();
        tap(activity.findViewById(R.id.rl_under_line));
        tap(activity.getWindow().getDecorView(), "确认支付");
        // Peeked rather than taken, so the intent stays queued for the check at the end.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(orders + 1, server.rows("shoporders").size());
        JsonObject order = null;
        for (JsonObject row : server.rows("shoporders")) {
            // Finds the new order by its delivery address; rows without that field are skipped,
            // and the last match wins.
            if (row.has("DeliverAddress") && "阳光花园1栋101".equals(row.get("DeliverAddress").getAsString())) {
                order = row;
            }
        }
        // The offline choice records the order as cash on delivery.
        assertEquals("货到付款", order.get("HandleState").getAsString());
        Intent toResult = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), toResult.getComponent().getClassName());
    }
}
