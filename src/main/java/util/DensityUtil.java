/*
 * Converts dp values to pixels through the context's display density, and hides the soft keyboard
 * of an activity. The other dp helpers all delegate to dp2px, so a change to its rounding reaches
 * every caller.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Converts density-independent pixels to screen pixels and hides the soft keyboard.
 */
public class DensityUtil {

    public static float dp2px(Context context, float dp) {
        // Adds 0.5 so that a caller who truncates the result to int rounds to the nearest pixel:
        // at density 2.0, 10.3dp gives 20.6 + 0.5 = 21.1, which casts to 21. The value stays a
        // float, so a caller who does not cast keeps the extra 0.5.
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }

    public static float dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * Hides the keyboard opened for the focused view of the activity, if any.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view is used instead, so a window token is still
        // available to pass to the input method manager.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }
}
