/*
 * Lazily opens one private SharedPreferences file and caches it in a static field that getString
 * and putString share.
 */
package js.ble.service;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    private static SharedPreferences prefs;

    private static String prefsName = "TB_JS_BLE_CONFIG";

    public static String getString(Context context, String key, String defValue){
        if (prefs == null) {
            // The first Context passed is the one used; once the cache is set, later contexts are
            // ignored.
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defValue);
    }

    public static String getString(Context context, String key){
        return getString(context, key, "");
    }

    public static boolean putString(Context context, String key , String value){
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit writes synchronously and returns whether it succeeded.
        return editor.commit();
    }
}
