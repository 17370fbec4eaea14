// Stand-in for the Tencent X5 browser SDK's com.tencent.smtt.sdk.CookieSyncManager (not served here),
// written for this project from its callers: hands on to android.webkit.CookieSyncManager.
package com.tencent.smtt.sdk;

import android.content.Context;

public class CookieSyncManager {

    private static CookieSyncManager instance;

    private CookieSyncManager() {
    }

    @SuppressWarnings("deprecation")
    public static synchronized CookieSyncManager createInstance(Context context) {
        android.webkit.CookieSyncManager.createInstance(context);
        if (instance == null) {
            instance = new CookieSyncManager();
        }
        return instance;
    }
}
