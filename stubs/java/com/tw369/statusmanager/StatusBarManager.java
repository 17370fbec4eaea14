// Stand-in for the tw369 status bar helper in com.tw369.statusmanager (a vendor library, not served here),
// written for this project from its caller: switches the status bar between dark and light text.
package com.tw369.statusmanager;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarManager {

    /** light: a light status bar with dark text and icons; otherwise light text on a dark bar. From Android 6.0. */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
