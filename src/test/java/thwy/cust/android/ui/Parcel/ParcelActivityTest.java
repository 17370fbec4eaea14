/*
 * Marks a parcel received in ParcelActivity and checks the reloaded list. First the test scrolls
 * to the end and performs a real pull-up gesture on the MaterialRefreshLayout, so the empty next
 * page is loaded. The courier counts at the end then show that neither that load nor the reload
 * duplicated any rows. spinning() detects loading by a visible ProgressBar child, and pullUp()
 * feeds a down, two moves and an up through the view's touch dispatch.
 */
package thwy.cust.android.ui.Parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.cjj.MaterialRefreshLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;

/** Parcels: tapping an uncollected parcel marks it received, and the reloaded list shows it so, once. */
public class ParcelActivityTest extends ServerTest {

    @Test
    public void aReceivedParcelShowsAsReceivedAfterTheReload() throws Exception {
        loggedIn();
        ParcelActivity activity = Robolectric.buildActivity(ParcelActivity.class).setup().get();
        final MaterialRefreshLayout refresh = activity.findViewById(R.id.ml_fresh);
        final View list = activity.findViewById(R.id.rv_view);
        waitUntil(() -> ScreenText.texts(list).contains("未签收"));

        // The user scrolls to the end and pulls up once: the next page has nothing more.
        refresh.setLoadMore(true);
        // Scrolls far past any content so the list rests at its end.
        list.scrollBy(0, 10000);
        // canScrollVertically(1) returning false means nothing remains below.
        waitUntil(() -> !list.canScrollVertically(1));
        pullUp(refresh);
        // The gesture must start a load at once, seen as a shown progress bar, before the test
        // waits for it to finish.
        assertTrue(spinning(refresh));
        waitUntil(() -> !spinning(refresh));

        tap(list, "未签收");
        // Waits until the list shows 已签收 twice, which needs the reload after the tapped parcel was
        // marked.
        waitUntil(() -> Collections.frequency(ScreenText.texts(list), "已签收") == 2);

        List<String> shown = ScreenText.texts(list);
        // Each courier appearing exactly once shows that no rows were repeated.
        assertEquals(1, Collections.frequency(shown, "顺丰速运"));
        assertEquals(1, Collections.frequency(shown, "圆通速递"));
        // Only parcel e1 is checked, and its CustIsGet must now be 1.
        for (JsonObject parcel : server.rows("parcels")) {
            if ("e1".equals(parcel.get("EMSID").getAsString())) {
                assertEquals(1, parcel.get("CustIsGet").getAsInt());
            }
        }
    }

    /**
     * Only the layout's direct children are checked, and any visible ProgressBar counts as
     * loading.
     */
    private static boolean spinning(MaterialRefreshLayout refresh) {
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof ProgressBar && refresh.getChildAt(i).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    private static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // Distances are in dp scaled by density: at density 2 the first move goes 40 px and the
        // final one 400 px above the start.
        float density = view.getResources().getDisplayMetrics().density;
        // All events share the down time t, so the layout receives them as a single gesture from
        // the view's centre over 30 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y - 20 * density, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y - 200 * density, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y - 200 * density, 0));
    }
}
