/*
 * Starts from the splash screen and follows where it sends the user. A first start goes to the
 * guide. When the stored version code matches but no user is stored, it goes to Login. A stored
 * user goes to Main. routeFrom polls the splash's next started activity and requires the splash to
 * be finishing, and the Main case taps each of the four navigation labels in order, checking the
 * matching page and fragment.
 */
package thwy.cust.android.ui.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import thwy.cust.android.R;
import thwy.cust.android.ServerTest;
import thwy.cust.android.app.AppPreferences;
import thwy.cust.android.ui.Lead.LeadActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.Main.MainActivity;
import util.AppVersionUtils;

/** The app's start: the splash routes to the guide, to Login or to Main with its four tabs. */
public class SplashActivityTest extends ServerTest {

    @Before
    public void permissionsAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private Intent routeFromSplash() throws Exception {
        return routeFrom(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    private Intent routeFrom(final Activity splash) throws Exception {
        final Intent[] next = new Intent[1];
        // The one-element array lets the lambda store the intent it found, since a lambda can only
        // capture effectively final locals.
        waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertTrue(splash.isFinishing());
        return next[0];
    }

    @Test
    public void firstStartShowsTheGuideAndSwipingPastItGoesToLogin() throws Exception {
        Intent next = routeFromSplash();
        assertEquals(LeadActivity.class.getName(), next.getComponent().getClassName());

        LeadActivity lead = Robolectric.buildActivity(LeadActivity.class, next).setup().get();
        ViewPager pager = lead.findViewById(R.id.my_viewpager);
        // Jumping to the last page without animation and fake-dragging 100 pixels left pushes past
        // its end, which must start Login.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        pager.beginFakeDrag();
        pager.fakeDragBy(-100);
        pager.endFakeDrag();
        Intent login = shadowOf(lead).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void laterStartWithoutUserGoesToLoginAndBackIsSwallowed() throws Exception {
        // Storing the app's current version code as the seen version makes this a later start, so
        // the guide is skipped.
        AppPreferences.getInstance().setVersionCode(RuntimeEnvironment.getApplication(),
                AppVersionUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // onKeyDown returns true for back and the splash keeps running, so back is consumed while
        // routing is pending.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());

        assertEquals(LoginActivity.class.getName(), routeFrom(splash).getComponent().getClassName());
    }

    @Test
    public void storedUserGoesToMainWhoseFourTabsEachOpen() throws Exception {
        loggedIn();
        AppPreferences.getInstance().setVersionCode(RuntimeEnvironment.getApplication(),
                AppVersionUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        Intent next = routeFromSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.m_view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        String[] tabs = {"首页", "租售", "商城", "我的"};
        for (int i = 0; i < tabs.length; i++) {
            tap(main.findViewById(R.id.ll_nav_box), tabs[i]);
            // The always-true condition is given to waitUntil only for the pass it makes before
            // the current item is read.
            waitUntil(() -> true);
            assertEquals(i, pager.getCurrentItem());
            // The fragment at index i is checked as tab i's page, relying on the manager listing
            // fragments in tab order.
            Fragment tab = main.getSupportFragmentManager().getFragments().get(i);
            View view = tab.getView();
            assertNotNull(view);
            assertTrue(view.isShown());
        }
    }
}
