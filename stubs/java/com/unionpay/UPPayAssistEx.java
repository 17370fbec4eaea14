// Stand-in for the UnionPay payment plugin's UPPayAssistEx (UnionPay SDK jar, not served).
// It is a plain stand-in: there is no plugin and no payment is ever made. The plugin reports
// itself as not installed and cannot be installed. startPay answers the way the plugin does,
// through the calling activity's onActivityResult with request code 10 and the extra
// "pay_result", and that answer is "cancel". Only a test may make the plugin look installed
// (setPluginInstalledForTest) or set the next answer (setNextResultForTest, e.g. "success").
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {

    /** The request code the plugin answers with. */
    private static final int REQUEST_CODE = 10;

    private static volatile boolean pluginInstalled;
    private static String nextResult;

    /** The trade number of the last startPay call, for tests to read. */
    public static volatile String lastTradeNumber;

    /** For tests only: whether checkInstalled answers true. */
    public static void setPluginInstalledForTest(boolean installed) {
        pluginInstalled = installed;
    }

    /** For tests only: the pay_result of the next startPay answer, used once. */
    public static synchronized void setNextResultForTest(String payResult) {
        nextResult = payResult;
    }

    public static boolean checkInstalled(Context context) {
        return pluginInstalled;
    }

    /** There is nothing to install: answers false. */
    public static boolean installUPPayPlugin(Context context) {
        return false;
    }

    /**
     * spId, sysProvider and mode are not used; only orderInfo is kept, as lastTradeNumber.
     */
    public static void startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        lastTradeNumber = orderInfo;
        final String payResult;
        synchronized (UPPayAssistEx.class) {
            payResult = nextResult != null ? nextResult : "cancel";
            nextResult = null;
        }
        if (!(context instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) context;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliverResult(activity, payResult);
            }
        });
    }

    /** Hands the answer to the activity as the plugin's own screen would on finishing. */
    private static void deliverResult(Activity activity, String payResult) {
        Intent data = new Intent();
        data.putExtra("pay_result", payResult);
        try {
            // The answer comes by this direct call, posted to the main thread, so the activity is
            // never paused and resumed around it as when the plugin's screen opens and closes.
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                    int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
