/*
 * Resizes the content view so its height follows the bottom of the window's visible frame. Each
 * global layout re-measures, and the height is only rewritten when it changed.
 * checkDeviceHasNavigationBar is separate and stateless: it reads the framework flag, or guesses
 * from the menu key.
 */
package thwy.cust.android.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Keeps a screen with a translucent status bar clear of the on-screen navigation bar: the content
 * view's height follows the window's visible frame.
 */
public class AndroidWorkaround {

    private final View content;
    private int usableHeightPrevious;

    private AndroidWorkaround(View content) {
        this.content = content;
    }

    /** Makes the child of the given content frame follow the window's visible height. */
    public static void assistActivity(View contentFrame) {
        // Without a child to resize, nothing is hooked.
        if (!(contentFrame instanceof ViewGroup) || ((ViewGroup) contentFrame).getChildCount() == 0) {
            return;
        }
        final AndroidWorkaround workaround = new AndroidWorkaround(((ViewGroup) contentFrame).getChildAt(0));
        workaround.content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                workaround.resizeToVisibleFrame();
            }
        });
    }

    private void resizeToVisibleFrame() {
        Rect frame = new Rect();
        content.getWindowVisibleDisplayFrame(frame);
        // The bottom of the visible frame is used as the height. For example, a 1920px screen with
        // a 126px navigation bar gives 1794.
        int usableHeight = frame.bottom;
        ViewGroup.LayoutParams params = content.getLayoutParams();
        // requestLayout triggers another global layout. Remembering the last height stops that
        // from rewriting and relayouting forever. A zero height or missing params is skipped.
        if (usableHeight != usableHeightPrevious && usableHeight > 0 && params != null) {
            params.height = usableHeight;
            content.requestLayout();
            usableHeightPrevious = usableHeight;
        }
    }

    /** Whether the device shows an on-screen navigation bar. */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // When the framework resource is absent, the id is 0, and a device without a permanent
        // menu key is taken to have the on-screen bar.
        if (id != 0) {
            return res.getBoolean(id);
        }
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }
}
