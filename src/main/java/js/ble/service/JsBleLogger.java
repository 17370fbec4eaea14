/*
 * Thin wrappers over Android Log at debug, error and info levels, all silenced when the public
 * enabled flag is false.
 */
package js.ble.service;

import android.util.Log;

/**
 * 蓝牙sdk内部调试日志打印类
 */
public class JsBleLogger {

    //设置是否日志开关
    public static boolean  enabled = true;

    public static void debug(String TAG,String msg){
        if(enabled){
            Log.d(TAG, msg);
        }
    }

    public static void error(String TAG,String msg){
        if(enabled){
            Log.e(TAG, msg);
        }
    }

    public static void info(String TAG,String msg){
        if(enabled){
            Log.i(TAG, msg);
        }
    }

    /**
     * Uses a fixed tag for callers that give none.
     */
    public static void info(String msg){
        if(enabled){
            Log.i("example.bledoor", msg);
        }
    }
}
