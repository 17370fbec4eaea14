// Stand-in for the old WeChat SDK's WXAPIFactory (com.tencent.mm.sdk, not served).
// It is a plain stand-in: there is no WeChat client and no network. The API it makes reports
// WeChat as not installed, and sendReq records the request in lastSentReq, sends nothing and
// answers false, so no share or payment ever happens. Only a test may make WeChat look
// installed (setWXAppInstalledForTest), to reach the code that builds the requests.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {

    private static volatile boolean appInstalled;

    /** The last request handed to sendReq, for tests to read. */
    public static volatile BaseReq lastSentReq;

    /** For tests only: whether isWXAppInstalled answers true. */
    public static void setWXAppInstalledForTest(boolean installed) {
        appInstalled = installed;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        // The context and appId are ignored, and registerApp below answers true without
        // registering anything.
        return new StandInApi();
    }

    private static class StandInApi implements IWXAPI {

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public void unregisterApp() {
        }

        @Override
        public boolean isWXAppInstalled() {
            return appInstalled;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            lastSentReq = req;
            return false;
        }
    }
}
