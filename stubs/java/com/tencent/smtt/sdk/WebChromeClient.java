// Stand-in for the Tencent X5 browser SDK's com.tencent.smtt.sdk.WebChromeClient (not served here),
// written for this project from its callers; WebView relays android.webkit's callbacks to it.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {

    /** What the page asked of the file chooser; the callers read nothing from it. */
    public static class FileChooserParams {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    /** The older file input callback; android.webkit no longer calls it, onShowFileChooser serves instead. */
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        callback.onReceiveValue(null);
    }

    /** Returns false: no chooser shown, the page gets no file. */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        return false;
    }

    /** Application caches are gone from android.webkit, so this is only reached by a direct call. */
    public void onReachedMaxAppCacheSize(long spaceNeeded, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        quotaUpdater.updateQuota(quota);
    }
}
