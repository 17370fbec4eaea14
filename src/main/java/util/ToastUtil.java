/*
 * Shows short toasts through the application context, so the toast keeps no reference to the
 * screen that raised it. showToast is only an alias.
 */
package util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. A null context (a fragment no longer attached) shows nothing.
 */
public class ToastUtil {

    public static void show(Context context, String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }
}
