/*
 * Checks AllworkActivity in two states within one test. Logged in without a house, it shows the
 * toast 请先绑定房屋 and finishes. After withHouse stores a house, a new instance lists the server's
 * repair requests, checked by a request title and a status text. ShadowToast keeps the latest
 * toast's text, which waitUntil polls.
 */
package thwy.cust.android.ui.Allwork;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;

/** My repair requests: a user with a house sees the server's requests; without a house the screen says so and closes. */
public class AllworkActivityTest extends ServerTest {

    @Test
    public void listsMyRepairRequests() throws Exception {
        loggedIn();
        AllworkActivity noHouse = Robolectric.buildActivity(AllworkActivity.class).setup().get();
        // The toast may come only after a reply, so it is waited for rather than read at once.
        waitUntil(() -> "请先绑定房屋".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(noHouse.isFinishing());

        // withHouse logs in again and stores the first house; the finishing activity above is not
        // reused.
        withHouse();
        AllworkActivity activity = Robolectric.buildActivity(AllworkActivity.class).setup().get();
        final View list = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> ScreenText.texts(list).contains("卫生间灯不亮"));
        assertTrue(ScreenText.texts(list).contains("待评价"));
    }
}
