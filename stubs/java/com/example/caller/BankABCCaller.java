// Stand-in for the Agricultural Bank of China app-pay caller BankABCCaller (ABC bank SDK jar,
// not served).
// It is a plain stand-in: there is no bank app and no payment is ever made. The bank app
// reports itself as not installed. startBankABC answers the way the bank app does, by starting the
// callback activity named by the caller (package appId, class callbackId) with the int extra
// "PayResult", and that answer is 6 (cancelled). Only a test may make the app look installed
// (setAppInstalledForTest) or set the next answer (setNextResultForTest, e.g. 1 for paid).
package com.example.caller;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

public class BankABCCaller {

    /** The bank app's "cancelled" answer. */
    private static final int RESULT_CANCELLED = 6;

    private static volatile boolean appInstalled;
    private static Integer nextResult;

    /** The token of the last startBankABC call, for tests to read. */
    public static volatile String lastToken;

    /** For tests only: whether isBankABCAvaiable answers true. */
    public static void setAppInstalledForTest(boolean installed) {
        appInstalled = installed;
    }

    /** For tests only: the PayResult of the next startBankABC answer, used once. */
    public static synchronized void setNextResultForTest(int payResult) {
        nextResult = payResult;
    }

    public static boolean isBankABCAvaiable(Activity activity) {
        return appInstalled;
    }

    public static void startBankABC(Activity activity, String appId, String callbackId, String method, String token) {
        lastToken = token;
        int payResult;
        synchronized (BankABCCaller.class) {
            payResult = nextResult != null ? nextResult : RESULT_CANCELLED;
            nextResult = null;
        }
        Intent answer = new Intent();
        answer.setClassName(appId, callbackId);
        answer.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        answer.putExtra("PayResult", payResult);
        try {
            activity.startActivity(answer);
        } catch (ActivityNotFoundException e) {
            // The named callback activity does not exist: the answer goes nowhere, as it would
            // from the bank app.
        }
    }
}
