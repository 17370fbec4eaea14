/*
 * Opens HintActivity as a logged-in user and waits for the community's tips to list from the test
 * server. It taps one tip and checks the intent it starts for MyWebViewActivity: the heading extra
 * is the tip's title, and the url points at the tip.
 */
package thwy.cust.android.ui.Hint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

/** Warm tips: the community's tips are listed and a tip opens its page. */
public class HintActivityTest extends ServerTest {

    @Test
    public void tipsAreListedAndATipOpensItsPage() throws Exception {
        loggedIn();
        HintActivity activity = Robolectric.buildActivity(HintActivity.class).setup().get();
        final View list = activity.findViewById(R.id.recycler_view);

        waitUntil(() -> ScreenText.texts(list).contains("雨天路滑，注意安全"));
        assertTrue(ScreenText.texts(list).contains("请勿高空抛物"));

        tap(list, "请勿高空抛物");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("请勿高空抛物", next.getStringExtra("heading"));
        // Only the url's end is checked, the query naming community c1 and info n7 of the tapped
        // tip.
        assertTrue(next.getStringExtra("url").endsWith("CommunityId=c1&InfoId=n7"));
    }
}
