/*
 * Reads and writes text files at paths relative to the external storage root, checking first that
 * storage is mounted. Every failure is absorbed: reads return null and writes do nothing.
 */
package app.storage;

import android.os.Environment;

import app.io.FileUtils;

import java.io.File;

public class ExternalStorage {

    public static boolean isExternalStorageAvailable() {
        String externalStorageState = Environment.getExternalStorageState();
        // Only the "mounted" and "mounted_ro" states pass, so read-only storage counts as
        // available.
        if (externalStorageState == null || externalStorageState.length() <= 0 || (!externalStorageState.equals("mounted") && !externalStorageState.equals("mounted_ro"))) {
            return false;
        }
        if (Environment.getExternalStorageDirectory() == null) {
            return false;
        }
        return true;
    }

    public static String readExternalFile(String str) {
        try {
            if (isExternalStorageAvailable()) {
                File file = new File(Environment.getExternalStorageDirectory(), str);
                // Reading happens only when the file exists; a missing file, unavailable storage
                // or any exception all return null.
                if (file.exists()) {
                    return FileUtils.readText(file.getAbsolutePath());
                }
                return null;
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    public static void writeExternalFile(String str, String str2) {
        try {
            if (isExternalStorageAvailable()) {
                File file = new File(Environment.getExternalStorageDirectory(), str);
                // Parent directories are created only when the file is absent; the result of
                // mkdirs is not checked, and writeText absorbs any later failure.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                }
                FileUtils.writeText(file.getAbsolutePath(), str2);
            }
        } catch (Exception e) {
        }
    }
}
