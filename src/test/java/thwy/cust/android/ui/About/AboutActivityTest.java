/*
 * Tests two screens that need no server. On AboutActivity the version line is checked, and a tap
 * on the rate row must start an ACTION_VIEW intent for the market URI of the app's package. On
 * NotifyActivity the back control must finish the screen. tap comes from ServerTest, but here it
 * only waits out the click spacing and any spinner before dispatching touches.
 */
package thwy.cust.android.ui.About;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static thwy.cust.android.ServerTest.tap;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import thwy.cust.android.R;
import thwy.cust.android.ui.Notify.NotifyActivity;

/** About shows the app's name and version and rates it in the market; the notification page goes back. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutShowsNameAndVersionAndTheRateRowOpensTheMarket() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The name and version are separated by two spaces, and the text is compared whole.
        assertEquals("业主服务  1.0", ((TextView) activity.findViewById(R.id.tv_versionName)).getText().toString());

        tap(activity.findViewById(R.id.rl_score));
        // No market app is opened; the test reads the intent that the tap asked to start.
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=thwy.cust.android", market.getDataString());
    }

    @Test
    public void theNotificationPageGoesBack() {
        NotifyActivity activity = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        // The search starts from the decor view, so a control outside the content view is found
        // too.
        tap(activity.getWindow().getDecorView(), "返回");
        assertTrue(activity.isFinishing());
    }
}
