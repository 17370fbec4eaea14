/*
 * Wraps JVM system properties; a blank or null value is never written, so any earlier value stays.
 */
package app.storage;

import app.io.FileUtils;

public class SystemProps {

    public static void setSystemProperty(String str, String str2) {
        if (!FileUtils.isBlank(str2)) {
            System.setProperty(str, str2);
        }
    }

    public static String getSystemProperty(String str) {
        return System.getProperty(str);
    }
}
