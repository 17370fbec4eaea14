// Stand-in for the Tencent X5 browser SDK's com.tencent.smtt.sdk.WebStorage (not served here),
// written for this project from its callers: only its QuotaUpdater is used.
package com.tencent.smtt.sdk;

public class WebStorage {

    public interface QuotaUpdater {
        void updateQuota(long newQuota);
    }
}
