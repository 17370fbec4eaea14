/*
 * Robolectric tests of the home tab, run against the test server that ServerTest provides. Each
 * test logs a user in and builds MainActivity, then polls with waitUntil until the server's data
 * shows on screen. It then taps views and checks the activities started, the toasts, the dialogs
 * and the rows the server stored. next drains the started-activity queue up to a given screen, and
 * find returns the first view of a type in a view tree; the tests share both.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import thwy.cust.android.R;
import thwy.cust.android.ScreenText;
import thwy.cust.android.ServerTest;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.ChatBarDetails.PostDetailsActivity;
import thwy.cust.android.ui.Main.MainActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.ui.SelectCity.SelectCityActivity;

/** The home tab: the community's banner, reminders, latest posts and service phones. */
public class IndexFragmentTest extends ServerTest {

    @Test
    public void homeShowsTheCommunitysRemindersAndPostsWhichOpenTheirPagesAndALikeReachesTheServer() throws Exception {
        // The first poll waits for both a post title and a reminder text, because both arrive from
        // the server after setup returns.
        UserBean user = loggedIn();
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View home = activity.findViewById(R.id.l);
        waitUntil(() -> ScreenText.texts(home).contains("周末一起打球") && ScreenText.texts(home).contains("雨天路滑，注意安全"));
        assertEquals("阳光花园", ((TextView) activity.findViewById(R.id.q)).getText().toString());
        assertTrue(ScreenText.texts(home).contains("闲置自行车转让"));

        tap(activity.findViewById(R.id.k));
        Intent remind = next(activity, MyWebViewActivity.class);
        // The reminder page's URL must end with the test community's id and the reminder's InfoId,
        // which shows that the tap passes on the current community.
        assertTrue(remind.getStringExtra("url").endsWith("CommunityId=c1&InfoId=n6"));

        // The banner is taken as the first ViewPager inside that view. Tapping its first page must
        // open the notice whose heading is checked below.
        ViewPager banner = find(activity.findViewById(R.id.a), ViewPager.class);
        tap(banner.getChildAt(0));
        Intent notice = next(activity, MyWebViewActivity.class);
        assertEquals("停水通知", notice.getStringExtra("heading"));

        RecyclerView posts = activity.findViewById(R.id.n);
        View second = posts.findViewHolderForAdapterPosition(1).itemView;
        // Tapping the second post's like count sends a like. The test then polls the server's
        // likes table for this user and post p2, rather than reading the screen.
        tap(second.findViewById(R.id.tv_agree_count));
        waitUntil(() -> liked(user.getId(), "p2"));

        View first = posts.findViewHolderForAdapterPosition(0).itemView;

        tap(first.findViewById(R.id.ll_item));
        // The post's id reaches the details screen as the infoId extra.
        assertEquals("p1", next(activity, PostDetailsActivity.class).getStringExtra("infoId"));
    }

    @Test
    public void theBannerOpensTheNoticeWhosePictureItShows() throws Exception {
        loggedIn();
        // only the second notice has a picture, so the banner's one page is that notice
        for (JsonObject notice : server.store().table("notices")) {
            if ("n2".equals(notice.get("InfoID").getAsString())) {
                notice.addProperty("ImageUrl", server.baseUrl() + "files/n2.png");
            }
        }
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View home = activity.findViewById(R.id.l);
        waitUntil(() -> ScreenText.texts(home).contains("雨天路滑，注意安全"));
        tap(find(activity.findViewById(R.id.a), ViewPager.class).getChildAt(0));
        assertEquals("电梯年检公告", next(activity, MyWebViewActivity.class).getStringExtra("heading"));
    }

    @Test
    public void withoutACommunityTheHomeAsksForOne() throws Exception {
        UserBean user = loggedIn();
        // Removing every saved community before the activity is built makes the home show the
        // 请先选择小区 toast and start SelectCityActivity.
        new UserModel().deleteAllCommunity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> "请先选择小区".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(next(activity, SelectCityActivity.class));
    }

    @Test
    public void theStewardAndAServiceNumberAreCalled() throws Exception {
        loggedIn();
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        // The home makes the user's house current, then learns the steward's number. Without the
        // call permission the number is copied for the user.
        waitUntil(() -> {
            // The tap is repeated on every poll until the clipboard holds the expected number,
            // because a tap made before the number is known copies nothing.
            tap(activity.getWindow().getDecorView(), "管家");
            return clipboard.hasPrimaryClip() && "13900000009".equals(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        });
        // Without the call permission, the app also toasts a message starting 未授予拨打电话权限.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("未授予拨打电话权限"));

        // With CALL_PHONE granted, the 电话 tap takes a different path: it shows a list dialog of
        // two service numbers instead of copying a number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(activity.getWindow().getDecorView(), "电话");
        ListView numbers = find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), ListView.class);
        assertEquals(2, numbers.getAdapter().getCount());
        // Position 1 picks the second number. peekNextStartedActivity leaves the dial intent in
        // the queue, so the getNextStartedActivity below can still read its tel: data.
        numbers.performItemClick(null, 1, 1);
        waitUntil(() -> {
            Intent dial = shadowOf(activity).peekNextStartedActivity();
            return dial != null && Intent.ACTION_DIAL.equals(dial.getAction());
        });
        assertEquals("tel:028-88880003", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private boolean liked(String userId, String postId) {
        // Re-reads the server's likes rows on each call, so inside waitUntil it keeps looking
        // until a row pairs this user with this post.
        for (JsonObject like : server.rows("likes")) {
            if (userId.equals(like.get("UserID").getAsString()) && postId.equals(like.get("InfoID").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The next started activity of the given class, skipping others the screen started. */
    private static Intent next(android.app.Activity activity, Class<?> screen) {
        Intent intent;
        // Intents of other classes are consumed and dropped, so a later call cannot see them. If
        // the queue runs out, an AssertionError names the missing screen.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // A depth-first, pre-order search that returns the root itself when it matches. It returns
        // null when nothing matches, so a caller that uses the result directly fails with a
        // NullPointerException.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
