/*
 * Checks LeaseHouseSendHistoryActivity, opened from 我的委托 on the send screen. At first it shows the
 * no-data toast and an empty list. The test then fills and submits the send form, with the city
 * returned as a result extra. A second history screen from the same intent must list exactly that
 * entry, and no one else's.
 */
package thwy.cust.android.ui.Lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;

/** My entrustments: what this user published shows there, and others' listings do not. */
public class LeaseHouseSendHistoryActivityTest extends ServerTest {

    @Test
    public void showsTheEntrustmentsThisUserPublished() throws Exception {
        loggedIn();
        LeaseHouseSendActivity send = Robolectric.buildActivity(LeaseHouseSendActivity.class).setup().get();
        tap(send.getWindow().getDecorView(), "我的委托");
        Intent open = shadowOf(send).getNextStartedActivity();
        LeaseHouseSendHistoryActivity history = Robolectric.buildActivity(LeaseHouseSendHistoryActivity.class, open).setup().get();
        ListView list = history.findViewById(R.id.lv_history);
        // With nothing published yet, the screen reports no data and its adapter is empty.
        waitUntil(() -> "暂无数据!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getCount());

        ((EditText) send.findViewById(R.id.et_nickname)).setText("韩梅梅");
        tap(send.getWindow().getDecorView(), "男");
        ((EditText) send.findViewById(R.id.et_mobile)).setText("13922223333");
        ((EditText) send.findViewById(R.id.et_addr)).setText("翠湖苑B座");
        tap(send.findViewById(R.id.rl_city));
        // The picker isn't built; its result is faked as RESULT_OK with a City extra.
        shadowOf(send).receiveResult(shadowOf(send).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("City", "成都市"));
        tap(send.getWindow().getDecorView(), "提交");
        waitUntil(send::isFinishing);

        // A new history activity from the same intent loads the list again from the server.
        history = Robolectric.buildActivity(LeaseHouseSendHistoryActivity.class, open).setup().get();
        ListView shown = history.findViewById(R.id.lv_history);
        waitUntil(() -> shown.getAdapter().getCount() == 1);
        // A ListView creates its child rows only on layout, so it is measured and laid out at a
        // fixed size before getChildAt(0) is read.
        shown.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        shown.layout(0, 0, 1080, 1920);
        View row = shown.getChildAt(0);
        assertNotNull(ScreenText.find(row, "韩梅梅 - 13922223333"));
        assertNotNull(ScreenText.find(row, "租售"));
        // Another user's entry must not appear anywhere in this user's list.
        assertNull(ScreenText.find(shown, "王五 - 13800000003"));
        assertEquals("男", server.rows("rentals").get(0).get("Sex").getAsString());
    }
}
