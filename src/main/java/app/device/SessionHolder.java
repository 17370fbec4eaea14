/*
 * Keeps one lazily created instance plus static state: a context captured on the first getInstance
 * call, and a cached string read through two static getters, only one of which logs it.
 */
package app.device;

import android.content.Context;

import app.log.Logger;

public class SessionHolder {

    private SessionHolder() {}

    private static SessionHolder instance;
    private static Context appContext;
    private static String cachedText = "";
    private static volatile boolean initialized = false;

    public static String getCachedText() {
        Logger.debug(cachedText);
        return cachedText;
    }

    /**
     * Double-checked locking under the class lock. Later calls return the existing instance and
     * ignore their ctx, so appContext keeps the first caller's context.
     */
    public static SessionHolder getInstance(Context ctx) {
        if (instance == null) {
            synchronized (SessionHolder.class) {
                if (instance == null) {
                    instance = new SessionHolder();
                    appContext = ctx;
                }
            }
        }
        return instance;
    }

    public static String peekCachedText() {
        return cachedText;
    }
}
