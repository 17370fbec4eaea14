/*
 * Shared constants: an OS name and a 300000 ms expiry.
 */
package app.constants;

public class AppConstants {
    public static final String OS_NAME = "android";
    public static final long CACHE_EXPIRY_MS = 5 * 60 * 1000L;
}
