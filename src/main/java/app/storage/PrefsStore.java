/*
 * Thin wrappers over SharedPreferences; the first string argument names the preferences file,
 * opened in mode 0 (MODE_PRIVATE).
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class PrefsStore {

    public static String getString(Context context, String str, String str2, String str3) {
        return context.getSharedPreferences(str, 0).getString(str2, str3);
    }


    public static void putString(Context context, String str, String str2, String str3) {
        // A null value is ignored, so this method never removes a key.
        if (str3 == null) {
            return;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences(str, 0).edit();
        if (edit != null) {
            edit.putString(str2, str3);
            // commit writes synchronously before returning.
            edit.commit();
        }
    }

    public static void putStrings(Context context, String str, Map<String, String> map) {
        if (map == null) {
            return;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences(str, 0).edit();
        if (edit != null) {
            // Clearing first means the file ends up holding exactly the map's entries: an empty
            // map wipes it, while a null map leaves it untouched.
            edit.clear();
            for (String str2 : map.keySet()) {
                edit.putString(str2, map.get(str2));
            }
            edit.commit();
        }
    }
}
