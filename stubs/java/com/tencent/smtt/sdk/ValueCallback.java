// Stand-in for the Tencent X5 browser SDK's com.tencent.smtt.sdk.ValueCallback (not served here),
// written for this project from its callers.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
