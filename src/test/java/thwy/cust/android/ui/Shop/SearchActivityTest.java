/*
 * Runs the search screen twice. The first instance checks the empty-key refusal, then searches a
 * fresh key, which it hands to the store screen before finishing. The second instance must list
 * that key in its history and search it again on a tap.
 */
package thwy.cust.android.ui.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;

/** Search: an empty key is refused, a key is searched and kept, and tapping it in the history searches it again. */
public class SearchActivityTest extends ServerTest {

    @Test
    public void aSearchedKeyIsKeptAndSearchedAgainFromTheHistory() throws Exception {
        loggedIn();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        tap(activity.findViewById(android.R.id.content), "搜索");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The nanoTime suffix makes the key unique, so the history row found later can only come
        // from this run.
        String key = "苹果" + System.nanoTime();
        ((EditText) activity.findViewById(R.id.et_search_key)).setText(key);
        tap(activity.findViewById(android.R.id.content), "搜索");
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopStoreActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(key, results.getStringExtra("Key"));
        assertTrue(activity.isFinishing());

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ListView history = again.findViewById(R.id.lv_key);
        waitUntil(() -> ScreenText.find(history, key) != null);
        // The list position is mapped back to a child index by subtracting the first visible
        // position, since getChildAt counts only rows on screen.
        int row = history.getPositionForView(ScreenText.find(history, key));
        assertOnScreen(history.getChildAt(row - history.getFirstVisiblePosition()));
        // performItemClick drives the list's item listener directly, passing the row's position as
        // both position and id.
        history.performItemClick(history.getChildAt(row - history.getFirstVisiblePosition()), row, row);
        assertEquals(key, shadowOf(again).getNextStartedActivity().getStringExtra("Key"));
    }
}
