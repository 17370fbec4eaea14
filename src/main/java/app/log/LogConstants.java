/*
 * Compile-time constants for the logging package, including ENABLED set to false and MAX_LENGTH of
 * 32.
 */
package app.log;

public final class LogConstants {
    public static final boolean ENABLED = false;
    public static final String LIBRARY_PACKAGE = "com.apkfuns.logutils";
    public static final String BUILD_TYPE = "release";
    public static final String DEFAULT_TAG = "";
    public static final int MAX_LENGTH = 32;
    public static final String VERSION_NAME = "1.5.1.1";
}
