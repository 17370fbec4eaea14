// Stand-in for the Tencent X5 browser SDK's com.tencent.smtt.sdk.WebViewClient (not served here), written
// for this project from its callers; WebView relays android.webkit's callbacks to it.
package com.tencent.smtt.sdk;

public class WebViewClient {

    /** Returns false: the page loads the url itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}
