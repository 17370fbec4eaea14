/*
 * Opens the notice screen while logged in and waits until both expected notices appear in its
 * list. It then checks that 社区书画展, a notice of another kind, is not listed.
 */
package thwy.cust.android.ui.property;

import static org.junit.Assert.assertFalse;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;

/** Property notices: the community's notices (type 1) are listed. */
public class PropertyActivityTest extends ServerTest {

    @Test
    public void propertyNoticesAreListed() throws Exception {
        loggedIn();
        PropertyActivity activity = Robolectric.buildActivity(PropertyActivity.class).setup().get();
        final View list = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> ScreenText.texts(list).contains("停水通知"));
        waitUntil(() -> ScreenText.texts(list).contains("电梯年检公告"));
        // This runs only after both notices are seen, so it cannot pass just because nothing has
        // loaded yet.
        assertFalse(ScreenText.texts(list).contains("社区书画展"));
    }
}
