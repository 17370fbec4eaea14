// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android, not served).
// It is a plain stand-in: no Alipay client or network is used and no payment is ever made.
// pay() answers "user cancelled" (resultStatus 6001) in the result-string form that the
// callers parse through AlipayResultBean. Only a test may set another answer, through
// setNextResultForTest, and that answer is used once.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    /** The answer of an Alipay session the user left: status 6001. */
    static final String RESULT_CANCELLED = "resultStatus={6001};memo={用户中途取消};result={}";

    private static String nextResult;

    /** The order string of the last pay() call, for tests to read. */
    public static volatile String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the next pay() answers this result string (for example
     * "resultStatus={9000};memo={};result={...}") instead of the cancelled answer.
     */
    public static synchronized void setNextResultForTest(String result) {
        nextResult = result;
    }

    /**
     * This stub returns at once and ignores showLoading, while Alipay's pay blocks until the
     * payment ends and can show a loading view.
     */
    public String pay(String orderInfo, boolean showLoading) {
        lastOrderInfo = orderInfo;
        synchronized (PayTask.class) {
            String result = nextResult;
            nextResult = null;
            return result != null ? result : RESULT_CANCELLED;
        }
    }
}
