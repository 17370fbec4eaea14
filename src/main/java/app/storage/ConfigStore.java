/*
 * Keeps named config values in two places, a JVM system property and a file under .SystemConfig on
 * external storage. readConfig prefers the property and falls back to the file, while writeConfig
 * updates both.
 */
package app.storage;

import app.io.FileUtils;

import java.io.File;

public class ConfigStore {

    public static String readConfig(String name) {
        String str = "";
        try {
            str = SystemProps.getSystemProperty(name);
        } catch (Throwable th) {
        }
        // A failed lookup leaves str empty, so it also falls back to the file, which may return
        // null.
        if (FileUtils.isBlank(str)) {
            return ExternalStorage.readExternalFile(".SystemConfig" + File.separator + name);
        }
        return str;
    }

    public static void writeConfig(String str, String str2) {
        try {
            SystemProps.setSystemProperty(str, str2);
        } catch (Throwable th) {
        }
        if (ExternalStorage.isExternalStorageAvailable()) {
            ExternalStorage.writeExternalFile(".SystemConfig" + File.separator + str, str2);
        }
    }
}
