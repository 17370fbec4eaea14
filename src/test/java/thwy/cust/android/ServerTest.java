/*
 * Base class of the server-backed tests. Before each test a fresh StandInServer starts on port 0,
 * HttpClient's service URL property is set to it, stored users are deleted and the door service is
 * bound. After each test, running HTTP calls are waited out before the property is cleared and the
 * server stopped. The UI helpers act as a finger would: tap and the swipes wait until no spinner
 * covers the control, scroll it whole onto the screen, then dispatch timed MotionEvents to the
 * root view. waitUntil alternates looper time with real sleeps, and loggedIn and withHouse call
 * ServiceApi directly and store the results, so a test can open screens that need a user or a
 * house.
 */
package thwy.cust.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pritario.httpmodel.HttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import js.ble.service.client.BluetoothLeService;
import okhttp3.OkHttpClient;
import request.ServiceApi;
import standin.server.StandInServer;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

/**
 * Base of the job tests: a fresh stand-in server with its seed data for each test, the app pointed
 * at it, and waiting for replies, which the app receives on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    /** The seed's user u1: owner of room r1 in community c1. */
    protected static final String MOBILE = "13800000001";
    /**
     * The password for MOBILE; loggedIn signs in with this pair.
     */
    protected static final String PASSWORD = "123456";

    /**
     * Recreated for every test in startServer; tests read what the app saved through its rows.
     */
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(0);
        server.start();
        System.setProperty(HttpClient.SERVICE_URL_PROPERTY, server.serviceUrl());
        // DBManager keeps one database for the whole process, so each test starts logged out.
        new UserModel().deleteAllUser();
        bindBleService(RuntimeEnvironment.getApplication());
    }

    /** Plays Android's part for MainActivity's startService and bindService: starts the door service and hands over its binder. */
    public static void bindBleService(Application app) {
        // startCommand(0, 1) passes flags 0 and start id 1, as a first startService would.
        BluetoothLeService ble = Robolectric.buildService(BluetoothLeService.class).create().startCommand(0, 1).get();
        // onBind(null) is called once here, and the binder it returns is registered for this
        // component name for later bindService calls.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class), ble.onBind(null));
    }

    @After
    public void stopServer() throws Exception {
        // Replies still on their way land in this test, not in the next one.
        OkHttpClient client = (OkHttpClient) HttpClient.http().callFactory();
        waitUntil(() -> client.dispatcher().runningCallsCount() == 0);
        System.clearProperty(HttpClient.SERVICE_URL_PROPERTY);
        server.stop();
    }

    /** Runs the main looper until the condition holds; fails after 20 seconds. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        // The deadline is wall-clock time; each round moves the looper's clock 50 ms and then
        // sleeps 20 ms of real time, so both delayed posts and background threads get their turn.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        // One last check after the deadline lets a condition that came true during the final sleep
        // pass; otherwise the assertion fails with this message.
        assertTrue("condition not reached in time", condition.call());
    }

    /**
     * Taps a control as a user does: it fails while the control is hidden or not whole on the screen, and a
     * finger's touch at its centre goes to whatever lies on top there.
     */
    public static void tap(View control) {
        waitForXUtils();
        // A tap is a gesture with no moves that lifts 50 ms after touching down; idle then runs
        // the click that View posts on the up event.
        gesture(control, 0.5f, 0.5f, 0, 50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * xUtils drops a click that comes within QUICK_EVENT_TIME_SPAN of the last one it took, in this test or the one
     * before, as part of a double tap; a finger's next tap comes after that.
     */
    private static void waitForXUtils() {
        try {
            Field last = Class.forName("org.xutils.view.EventListenerManager$DynamicHandler").getDeclaredField("lastClickTime");
            Field span = Class.forName("org.xutils.view.EventListenerManager").getDeclaredField("QUICK_EVENT_TIME_SPAN");
            last.setAccessible(true);
            span.setAccessible(true);
            // The wait is the last accepted click plus the span minus now, e.g. a click at 1000
            // with a span of 300, checked at 1100, waits 200 ms. Both fields are static, so they
            // are read with null.
            long left = last.getLong(null) + span.getLong(null) - System.currentTimeMillis();
            if (left > 0) {
                Thread.sleep(left);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Scrolls the view into sight as a user would, then fails while it is hidden or not whole on the screen. */
    public static void assertOnScreen(View view) {
        // Passing true for immediate asks the scrolling parents to bring the whole view in at
        // once; idle runs the layout that follows.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not shown whole on screen: " + view, wholeOnScreen(view));
    }

    private static boolean wholeOnScreen(View view) {
        Rect shown = new Rect();
        // Whole means shown, with a non-empty visible rectangle whose height equals the view's, so
        // a row cut off at the top or bottom fails; width is not checked.
        return view.isShown() && view.getGlobalVisibleRect(shown) && !shown.isEmpty() && shown.height() == view.getHeight();
    }

    /**
     * Windows opened from now on are in touch mode, as after a finger's first touch on a phone. Robolectric
     * starts outside it, where a list keeps a keyboard selection on its first row and scrolls back to it.
     */
    public static void touchMode() {
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
    }

    /** Drags a finger up across the middle half of the view and holds it before lifting, so nothing flings. */
    public static void swipeUp(View view) {
        // On a 400 px tall view the finger goes from 300 px to 100 px below its top.
        drag(view, 0.75f, 0.25f);
    }

    /** Drags a finger down across the middle half of the view, as a user pulls a list to refresh it. */
    public static void swipeDown(View view) {
        drag(view, 0.25f, 0.75f);
    }

    private static void drag(View view, float fromPart, float toPart) {
        // Ten moves 50 ms apart span 500 ms, and the finger lifts at 800 ms, resting 300 ms after
        // the last move.
        gesture(view, fromPart, toPart, 10, 800);
        // The clock moves on by the drag's length, so later touches come after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Puts a finger down on the view's centre line at fromPart of its height, moves it in 50 ms steps to toPart,
     * and lifts it after upAfter ms.
     */
    private static void gesture(View view, float fromPart, float toPart, int steps, long upAfter) {
        // A user waits while a load's spinner lies over the control, as it takes every touch.
        try {
            // With false, only spinners over this control's centre or in a dialog of the same
            // screen block it; waitUntil fails the gesture if one is still there after 20 seconds.
            waitUntil(() -> !spinnerShown(view, false));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        assertOnScreen(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Events go to the root view, so window coordinates are used: x is the view's horizontal
        // centre, and from and to are fractions of its height below its top.
        float x = at[0] + view.getWidth() / 2f;
        float from = at[1] + view.getHeight() * fromPart;
        float to = at[1] + view.getHeight() * toPart;
        View window = view.getRootView();
        // Every event carries down as its down time, and event times are measured from it on the
        // clock that idleFor advances.
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= steps; step++) {
            // Move number step lies that fraction of the way from from to to; with 10 steps from
            // 300 to 100, step 1 is at 280.
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 50, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / steps, 0));
        }
        // With steps 0 the loop is skipped and the up lands at to, which for a tap equals from.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + upAfter, MotionEvent.ACTION_UP, x, to, 0));
    }

    /** Whether the view's screen shows a spinner, in its window or in a dialog over it: a load under way, which a user waits out. */
    protected static boolean loading(View view) {
        return spinnerShown(view, true);
    }

    /**
     * Whether a shown spinner lies over the view: in a dialog of its screen, which takes every touch, or in its window
     * on a view that covers the view's centre without holding it; with anywhere, a spinner anywhere on the screen.
     */
    private static boolean spinnerShown(View view, boolean anywhere) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View window = dialog.getWindow().getDecorView();
            // A dialog counts only if it is showing, is not the view's own window and belongs to
            // the same activity; both contexts are unwrapped first, since either may be a
            // ContextWrapper. Its whole tree is searched with no control, so any shown spinner in
            // it counts.
            if (dialog.isShowing() && window != view.getRootView() && activityOf(dialog.getContext()) == activityOf(view.getContext())
                    && spinnerOver(window, null, 0, 0)) {
                return true;
            }
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre uses integer division, e.g. a 101 px wide view at x 10 gives 60.
        return spinnerOver(view.getRootView(), anywhere ? null : view, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    private static Context activityOf(Context context) {
        // Unwraps ContextWrappers until an Activity is reached; a chain with no Activity ends at
        // its innermost context, which is then compared as it is.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** Whether a shown spinner under root sits on a view that covers (x, y) and does not hold the control; any, for no control. */
    private static boolean spinnerOver(View view, View control, int x, int y) {
        if (view instanceof ProgressBar && view.isShown()) {
            // The spinner's parent is taken as the area it covers; a spinner inside the control's
            // own subtree never blocks it.
            View cover = (View) view.getParent();
            int[] at = new int[2];
            cover.getLocationInWindow(at);
            // && binds tighter than ||, so with no control any shown spinner counts; otherwise the
            // centre must lie inside the parent's rectangle, with the right and bottom edges
            // excluded.
            return control == null || !holds(cover, control) && x >= at[0] && x < at[0] + cover.getWidth() && y >= at[1] && y < at[1] + cover.getHeight();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (spinnerOver(((ViewGroup) view).getChildAt(i), control, x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean holds(View parent, View view) {
        // Walks up from the view itself through its parents and stops where getParent no longer
        // returns a View, as at the root.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == parent) {
                return true;
            }
        }
        return false;
    }

    /** Swipes up across the container until the view shows whole, as a user scrolls to a row; fails after 20 swipes. */
    public static void swipeUpTo(View container, View view) {
        // The check comes before each swipe, so a view already whole costs no swipe; after 20
        // swipes the assertion below fails.
        for (int swipe = 0; swipe < 20 && !wholeOnScreen(view); swipe++) {
            swipeUp(container);
        }
        assertTrue("not reached by swiping: " + view, wholeOnScreen(view));
    }

    /** Taps the shown control under root that reads text. */
    public static void tap(View root, String text) {
        // The text must match a shown TextView exactly; the tap aims at that TextView's centre,
        // and the touch reaches whatever lies on top there.
        TextView control = ScreenText.find(root, text);
        assertTrue("no control shows " + text, control != null);
        tap(control);
    }

    /** Stores the user and community of a login as LoginPresenter does, so a test starts logged in. */
    protected UserBean loggedIn() {
        // blockingFirst waits on the test thread for the login reply; the reply's data member is
        // read as the user.
        JsonObject reply = new JsonParser().parse(new ServiceApi().loginByMobile(MOBILE, PASSWORD).blockingFirst()).getAsJsonObject();
        UserBean user = new Gson().fromJson(reply.get("data"), UserBean.class);
        UserModel model = new UserModel();
        model.saveUserBean(user);
        // The user's own community becomes the chosen one.
        model.saveCommunityBean(user.getCommunity());
        return user;
    }

    /** Logs in and makes the user's first house in the current community the current house. */
    protected HousesBean withHouse() {
        UserBean user = loggedIn();
        JsonObject reply = new JsonParser().parse(new ServiceApi().getBindingRoomList(user.getCommunity().getId(), user.getId(), user.getMobile()).blockingFirst()).getAsJsonObject();
        // The anonymous TypeToken subclass keeps the List's element type, so Gson builds
        // HousesBean objects rather than maps.
        List<HousesBean> houses = new Gson().fromJson(reply.get("data"), new TypeToken<List<HousesBean>>() {
        }.getType());
        // The first room in the reply becomes the current house.
        new UserModel().saveHousesBean(houses.get(0));
        return houses.get(0);
    }
}
