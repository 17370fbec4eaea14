/*
 * One Robolectric test walks the listings tab from start to end. It switches to the tab through
 * the main binding and finds LeaseFragment's view. After each tab or filter tap, waitFor waits
 * until the list adapter's titles equal an exact ordered list. Popup filters are driven through
 * tap(PopupWindow, text), which climbs from the matching text to the nearest view with a click
 * listener. The fields hold the activity, the tab's view and its list so that the helpers can read
 * them.
 */
package app.lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MainBinding;
import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Lease.LeaseHouseDetailActivity;
import thwy.cust.android.ui.Lease.LeaseHouseSendActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.Main.MainActivity;

/**
 * The listings tab: the type tabs and the city, community, room type and price filters change the
 * list; a listing opens its details; publishing asks a logged-out user to log in.
 */
public class LeaseFragmentTest extends ServerTest {

    private MainActivity activity;
    private View lease;
    private ListView houses;

    @Test
    public void filtersChangeTheListingsAndAListingOpensItsDetails() throws Exception {
        touchMode();
        loggedIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The content root is a data-binding layout. Its binding exposes the tab views, and
        // tapping communityText is what brings LeaseFragment's view into use here.
        MainBinding tabs = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        tap(tabs.communityText);
        // If no LeaseFragment is found, lease stays null and the findViewById below fails.
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof LeaseFragment) {
                lease = tab.getView();
            }
        }
        houses = lease.findViewById(R.id.lv_lease);
        waitFor("阳光花园一室出租", "阳光花园两室出租", "翠湖苑一室一厅");

        // the second listing, reached by swiping the list
        View title = null;
        // Swipes at most 12 times. The find runs in the loop condition, so title holds the result
        // of the last look and is null if the listing never appeared.
        for (int swipes = 0; swipes < 12 && (title = ScreenText.find(houses, "阳光花园两室出租")) == null; swipes++) {
            swipeUp(houses);
        }
        assertNotNull("listing not reached", title);
        assertOnScreen(title);
        View row = title;
        // Climbs from the title's TextView up to the list's direct child, because
        // getPositionForView and performItemClick need the row itself.
        while (row.getParent() != houses) {
            row = (View) row.getParent();
        }
        houses.performItemClick(row, houses.getPositionForView(row), 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LeaseHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The details screen receives the whole listing as a Serializable LeaseHouseInfoBean
        // extra.
        assertEquals("阳光花园两室出租", ((LeaseHouseInfoBean) detail.getSerializableExtra("LeaseHouseInfoBean")).getTitle());

        // tv_lease_buy switches to sale listings and tv_lease_rent switches back. Returning to
        // rent must restore the same three rent titles in the same order.
        tap(lease.findViewById(R.id.tv_lease_buy));
        waitFor("阳光花园三室出售", "翠湖苑两室出售");
        tap(lease.findViewById(R.id.tv_lease_rent));
        waitFor("阳光花园一室出租", "阳光花园两室出租", "翠湖苑一室一厅");

        // city, then community
        tap(lease.findViewById(R.id.rl_city));
        // The test keeps this popup reference and taps it again after a later rl_city tap, so the
        // same popup object must serve both the city step and the community step.
        PopupWindow cities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitUntil(() -> texts(cities).contains("成都市"));
        // 全部 must be the first entry of the city list.
        assertEquals("全部", texts(cities).get(0));
        tap(cities, "成都市");
        waitUntil(() -> texts(cities).contains("翠湖苑"));
        tap(cities, "翠湖苑");
        waitFor("翠湖苑一室一厅");
        assertEquals("翠湖苑", ((TextView) lease.findViewById(R.id.tv_city)).getText().toString());

        // room type: none of that kind in 翠湖苑, one in all the city's communities
        tap(lease.findViewById(R.id.rl_size));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "二室一厅");
        // The toast and the empty adapter together show that a filter with no match empties the
        // list rather than keeping the old rows.
        waitUntil(() -> "暂无数据!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, houses.getAdapter().getCount());
        tap(lease.findViewById(R.id.rl_city));
        // Choosing 全部小区 keeps the room type chosen earlier, so only the one matching listing
        // across all communities remains.
        tap(cities, "全部小区");
        waitFor("阳光花园两室出租");

        // price band
        tap(lease.findViewById(R.id.rl_size));
        // The room type is reset to 全部 first, so that only the price band filters what follows.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "全部");
        waitFor("阳光花园一室出租", "阳光花园两室出租", "翠湖苑一室一厅");
        tap(lease.findViewById(R.id.rl_amount));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "1500-2000元");
        waitFor("翠湖苑一室一厅");
        // the other type drops the rent band, in which no sale price lies
        tap(lease.findViewById(R.id.tv_lease_buy));
        waitFor("阳光花园三室出售", "翠湖苑两室出售");

        // While a user is logged in, tv_retry opens the publish screen. After every stored user is
        // deleted, the same tap must open LoginActivity.
        tap(lease.findViewById(R.id.tv_retry));
        assertEquals(LeaseHouseSendActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        new UserModel().deleteAllUser();
        tap(lease.findViewById(R.id.tv_retry));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Waits until the list shows exactly these titles. */
    private void waitFor(String... titles) throws Exception {
        // Order matters: List.equals compares position by position, so the same titles in a
        // different order keep waitUntil polling.
        List<String> expected = new ArrayList<>();
        for (String title : titles) {
            expected.add(title);
        }
        waitUntil(() -> expected.equals(shownTitles()));
    }

    private List<String> shownTitles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < houses.getAdapter().getCount(); i++) {
            // Each row is built through the adapter's getView rather than read from the visible
            // children, so titles scrolled off screen are included too.
            View row = houses.getAdapter().getView(i, null, houses);
            titles.add(((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    private static List<String> texts(PopupWindow popup) {
        return ScreenText.texts(popup.getContentView());
    }

    private static void tap(PopupWindow popup, String text) {
        texts(popup);
        View shown = ScreenText.find(popup.getContentView(), text);
        assertNotNull(text, shown);
        // Climbs from the text to the nearest ancestor with a click listener, because the text
        // often sits inside a clickable row.
        while (!shown.hasOnClickListeners()) {
            shown = (View) shown.getParent();
        }
        tap(shown);
    }
}
