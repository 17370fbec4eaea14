/*
 * Looks up the PackageInfo for the app's own package name, with flags 0, and reads its version
 * name.
 */
package util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads facts about the installed app.
 */
public class AppUtils {

    /**
     * The version name of this app, or an empty string when the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A package with no version name also gives an empty string, the same as a failed
            // lookup.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
