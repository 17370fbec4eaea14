/*
 * Drives the whole app under Robolectric against a StandInServer. run starts the server, points
 * HttpClient at it through a system property, grants every permission the manifest requests and
 * binds the door service, then starts the launcher activity once per launch. Each screen goes
 * through settle, which runs the main looper and catches the next activity the screen starts. If
 * none comes, act types a login or pages through a pager, and the intent it returns becomes the
 * next screen. A launch ends when a screen neither starts another nor has anything to act on, and
 * the server is stopped in finally even if a screen throws.
 */
package thwy.cust.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pritario.httpmodel.HttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.time.Duration;
import java.util.List;

import standin.server.StandInServer;

/**
 * The start command's host (not a test of the app): starts the stand-in server, launches the app
 * from its launcher under Robolectric, plays Android's part in following the screens the app opens,
 * and prints each screen reached with its visible texts. On a screen with a pager it shows each page
 * and swipes past the last one, as a user would. With -Dapp.login=mobile:password it types those
 * into the login screen and taps the login button; -Dapp.launches=N launches the app N times.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        // The port comes from -Dapp.port, else 0; the URL handed to the app is read back from
        // serviceUrl rather than built from this number.
        StandInServer server = new StandInServer(Integer.getInteger("app.port", 0));
        server.start();
        // Set before the first activity starts, so it is in place for the app's first request.
        System.setProperty(HttpClient.SERVICE_URL_PROPERTY, server.serviceUrl());
        Application app = RuntimeEnvironment.getApplication();
        // GET_PERMISSIONS fills requestedPermissions with what the manifest asks for; granting
        // them all up front lets permission checks pass with no prompt to answer.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
        // Robolectric runs no services by itself, so ServerTest's binding hands MainActivity's
        // bindService the door service's binder.
        ServerTest.bindBleService(app);
        try {
            // Every launch reuses the same application and server, so what one launch stores is
            // still there for the next.
            for (int launch = 1; launch <= Integer.getInteger("app.launches", 1); launch++) {
                System.out.println("== launch " + launch);
                Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                Activity screen = start(intent);
                while (screen != null) {
                    Intent next = settle(screen);
                    if (next == null) {
                        // act is consulted only when the screen started nothing while settling; a
                        // null from both ends this launch.
                        next = act(screen);
                    }
                    screen = next == null ? null : start(next);
                }
            }
        } finally {
            server.stop();
        }
    }

    private Activity start(Intent intent) throws Exception {
        // Only intents with an explicit component can be followed, because the activity class is
        // loaded by the name the component carries.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the screen is laid out
        // before it is read.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the screen opens another or stays quiet for two seconds. */
    private Intent settle(Activity screen) throws InterruptedException {
        // The deadline is fixed here, and work the looper runs does not push it back.
        long quietUntil = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < quietUntil) {
            // idleFor moves the main looper's clock 50 ms and runs what falls due; the real sleep
            // below gives background threads time to post their replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // followed once.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                // The screen is printed as it stood when it opened the next one.
                print(screen);
                return next;
            }
            Thread.sleep(50);
        }
        print(screen);
        return null;
    }

    /** What a user does on a screen that waits for them: log in, or page through a pager. */
    private Intent act(Activity screen) throws InterruptedException {
        String login = System.getProperty("app.login");
        List<EditText> fields = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), EditText.class, fields);
        // A login is tried only on an activity whose simple name starts with Login and that has at
        // least two EditTexts; in the order collect finds them, the first gets the mobile and the
        // second the password.
        if (login != null && fields.size() >= 2 && screen.getClass().getSimpleName().startsWith("Login")) {
            // The limit of 2 keeps any later colon inside the password, e.g. 138:a:b gives 138 and
            // a:b.
            String[] parts = login.split(":", 2);
            fields.get(0).setText(parts[0]);
            fields.get(1).setText(parts[1]);
            System.out.println("-- typed " + parts[0] + " and the password, tapping login");
            List<Button> buttons = new ArrayList<>();
            collect(screen.getWindow().getDecorView(), Button.class, buttons);
            for (Button button : buttons) {
                // The login button is found by its text, and every button with that text is
                // clicked.
                if ("登录".contentEquals(button.getText())) {
                    button.performClick();
                }
            }
            // The screen the login opens, if any, is caught by settling the same screen again.
            return settle(screen);
        }
        List<ViewPager> pagers = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), ViewPager.class, pagers);
        // A screen with neither a login nor a pager that has an adapter waits for something this
        // host does not do, so the walk stops here.
        if (pagers.isEmpty() || pagers.get(0).getAdapter() == null) {
            return null;
        }
        ViewPager pager = pagers.get(0);
        // Page 0 is already shown, so paging starts at 1, selecting each page without animation
        // and settling it; with 3 pages it prints page 2 of 3 and page 3 of 3. A page that starts
        // another screen ends the paging.
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            System.out.println("-- page " + (page + 1) + " of " + pager.getAdapter().getCount());
            Intent next = settle(screen);
            if (next != null) {
                return next;
            }
        }
        System.out.println("-- swiping past the last page");
        pager.beginFakeDrag();
        // Dragging left by half the width plus one pixel carries the last page just past its
        // halfway point, as a finger swiping on would; whatever the app then opens is caught by
        // settle.
        pager.fakeDragBy(-pager.getWidth() / 2f - 1);
        pager.endFakeDrag();
        return settle(screen);
    }

    private void print(Activity screen) {
        List<TextView> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), TextView.class, texts);
        StringBuilder sb = new StringBuilder("screen: " + screen.getClass().getName());
        for (TextView text : texts) {
            // An empty text falls back to its hint, so an empty field shows what it asks for;
            // hidden views and blank strings are skipped, and line breaks are folded so each text
            // takes one output line.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (text.isShown() && shown != null && shown.toString().trim().length() > 0) {
                sb.append("\n    ").append(shown.toString().trim().replace('\n', ' '));
            }
        }
        System.out.println(sb);
    }

    /**
     * Visits depth-first, each parent before its children, so results come in layout order; views
     * are kept whatever their visibility, and print filters them with isShown.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }
}
