/*
 * Walks from the orders screen, opened on its type 4 tab, to the evaluation screen. Sending with
 * nothing filled is refused by a toast. The test then fills one item's text and star rating and
 * sends again. Success is judged by the screen finishing and by the server's stored rows.
 */
package thwy.cust.android.ui.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;

/** Evaluating the delivered order from the waiting-for-evaluation tab: text and stars for an item reach the server. */
public class EvalActivityTest extends ServerTest {

    @Test
    public void evaluateADeliveredOrder() throws Exception {
        loggedIn();
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("MyOrderType", 4);
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, tab).setup().get();
        final View root = orders.getWindow().getDecorView();
        waitUntil(() -> ScreenText.texts(root).contains("订单号：SO0001"));
        tap(root, "评价");
        Intent eval = shadowOf(orders).getNextStartedActivity();

        EvalActivity activity = Robolectric.buildActivity(EvalActivity.class, eval).setup().get();
        tap(activity.getWindow().getDecorView(), "发送评价");
        // The refusal toast is read at once, without waiting, so it is raised on the tap itself.
        assertEquals("至少对一个商品进行评价", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_content)).setText("很好用");
        ((AppCompatRatingBar) activity.findViewById(R.id.ratingbar)).setRating(4);
        tap(activity.getWindow().getDecorView(), "发送评价");
        waitUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());

        List<JsonObject> evaluations = server.rows("evaluations");
        // The server holds two evaluation rows after the send, and the first carries this test's
        // order o1, detail d1, text and four stars.
        assertEquals(2, evaluations.size());
        JsonObject mine = evaluations.get(0);
        assertEquals("o1", mine.get("ReceiptCode").getAsString());
        assertEquals("d1", mine.get("RpdCode").getAsString());
        assertEquals("很好用", mine.get("Content").getAsString());
        assertEquals(4, mine.get("StarRating").getAsInt());
        // The server's first order row has its evaluated flag set to 1 by the send.
        assertEquals(1, server.rows("shoporders").get(0).get("IsEevaluate").getAsInt());
    }
}
