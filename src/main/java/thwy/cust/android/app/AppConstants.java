/*
 * Works out the directories pictures are written to, creating each one on first use. It also reads
 * the stored WeChat app id.
 */
package thwy.cust.android.app;

import java.io.File;

/**
 * Directories the app writes its pictures to, and the WeChat app id.
 */
public class AppConstants {

    /** The app's cache folder, ending with a separator. */
    public static String getCacheDir() {
        return dir(App.getInstance().getCacheDir(), null);
    }

    /** Where taken and re-encoded photos are kept, ending with a separator. */
    public static String getCameraDir() {
        // getExternalCacheDir returns null when shared storage is unavailable; the internal cache
        // is used then.
        return dir(App.getInstance().getExternalCacheDir() != null ? App.getInstance().getExternalCacheDir() : App.getInstance().getCacheDir(), "camera");
    }

    /** The WeChat app id last handed over by the server (AppPreferences.setWxAppId). */
    public static String getWxAppId() {
        return AppPreferences.getInstance().getWxAppId();
    }

    private static String dir(File parent, String child) {
        File dir = child == null ? parent : new File(parent, child);
        dir.mkdirs();
        // The trailing separator lets callers append a file name directly.
        return dir.getAbsolutePath() + File.separator;
    }
}
