// Stand-in for JiGuang JPush's JPushInterface (cn.jiguang.sdk jpush, not served).
// A plain stand-in: there is no push service, so the activity lifecycle reports do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
