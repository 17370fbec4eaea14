/*
 * Walks through NewsActivity's four tabs, checking for each the title bar text and an item of that
 * type from the server, then opens one item. Each tap switches the tab and reloads the list. The
 * test therefore waits for an expected item and, on the first three tabs, for the refresh view to
 * stop loading before it asserts on the title and the rest of the list.
 */
package thwy.cust.android.ui.News;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;

/** Community news: each tab shows its own title and the community's items of its type; an item opens its page. */
public class NewsActivityTest extends ServerTest {

    @Test
    public void eachTabShowsItsTitleAndItsItemsAndAnItemOpensItsPage() throws Exception {
        loggedIn();
        final NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        final View list = activity.findViewById(R.id.rv_view);
        final TextView title = activity.findViewById(R.id.tv_title);
        final ViewGroup refresh = activity.findViewById(R.id.refresh);

        tap(activity.getWindow().getDecorView(), "公告");
        // Waiting for the refresh to stop as well means the list holds this tab's finished load,
        // so the absence check on the next tab is meaningful.
        waitUntil(() -> ScreenText.texts(list).contains("停水通知") && !loading(refresh));
        assertEquals("社区公告", title.getText().toString());
        assertTrue(ScreenText.texts(list).contains("电梯年检公告"));

        tap(activity.getWindow().getDecorView(), "文化");
        waitUntil(() -> ScreenText.texts(list).contains("社区书画展") && !loading(refresh));
        assertEquals("社区文化", title.getText().toString());
        // The previous tab's items must be gone, showing that the list is replaced rather than
        // appended to.
        assertFalse(ScreenText.texts(list).contains("停水通知"));

        tap(activity.getWindow().getDecorView(), "活动");
        waitUntil(() -> ScreenText.texts(list).contains("亲子运动会") && !loading(refresh));
        assertEquals("社区活动", title.getText().toString());

        tap(activity.getWindow().getDecorView(), "服务");
        waitUntil(() -> ScreenText.texts(list).contains("家政服务上线"));
        assertEquals("便民服务", title.getText().toString());

        // Tapping an item starts MyWebViewActivity with the item's title as heading and a URL
        // ending in the community and item ids.
        tap(list, "家政服务上线");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("家政服务上线", next.getStringExtra("heading"));
        assertTrue(next.getStringExtra("url").endsWith("CommunityId=c1&InfoId=n5"));
    }
}
