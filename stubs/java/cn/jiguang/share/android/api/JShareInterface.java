// Stand-in for JiGuang JShare's JShareInterface (cn.jiguang.share, not served).
// It is a plain stand-in: there are no share clients and no network. No platform client is
// valid, and share() records the request (lastPlatformName, lastShareParams) and reports on
// the main thread, through the caller's listener, that the share failed because the client
// is not installed. No share ever succeeds.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JShareInterface {

    /** The platform name and parameters of the last share() call, for tests to read. */
    public static volatile String lastPlatformName;
    public static volatile ShareParams lastShareParams;

    /**
     * Does nothing in this stub, while JShare's init sets up the SDK before any share.
     */
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static boolean isClientValid(String platformName) {
        return false;
    }

    public static void share(String platformName, ShareParams params, final PlatActionListener listener) {
        lastPlatformName = platformName;
        lastShareParams = params;
        if (listener == null) {
            return;
        }
        final Platform platform = new Platform(platformName);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(platform, 0, -1,
                        new IllegalStateException(platform + " client is not installed"));
            }
        });
    }
}
