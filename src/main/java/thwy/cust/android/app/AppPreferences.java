/*
 * Keeps small values such as the phone number, a version code, the WeChat app id and a person code
 * across starts. All of them sit in one private SharedPreferences file. Some methods take a
 * Context. The others use App.getInstance, so they work only after App.onCreate.
 */
package thwy.cust.android.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values the app keeps between starts, in one SharedPreferences file.
 */
public class AppPreferences {

    /**
     * File name of the preferences; changing it, or any key below, leaves values saved under the
     * old name unread.
     */
    private static final String NAME = "app_preferences";
    private static final String MOBILE = "mobile";
    private static final String VERSION_CODE = "version_code";
    private static final String WX_APP_ID = "wx_app_id";
    private static final String PERSON_CODE = "person_code";

    /**
     * Stateless apart from the constants; each call fetches the preferences from the Context it is
     * given.
     */
    private static final AppPreferences instance = new AppPreferences();

    public static AppPreferences getInstance() {
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        // MODE_PRIVATE keeps the file to this app.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getMobile(Context context) {
        // An empty string when nothing was saved.
        return prefs(context).getString(MOBILE, "");
    }

    public void setMobile(Context context, String mobile) {
        // apply writes in the background, but a get straight after already sees the new value.
        prefs(context).edit().putString(MOBILE, mobile).apply();
    }

    public long getVersionCode(Context context) {
        // 0 when no version code was stored yet.
        return prefs(context).getLong(VERSION_CODE, 0);
    }

    public void setVersionCode(Context context, long versionCode) {
        prefs(context).edit().putLong(VERSION_CODE, versionCode).apply();
    }

    public String getWxAppId() {
        // Uses the application, not a caller's Context.
        return prefs(App.getInstance()).getString(WX_APP_ID, "");
    }

    public void setWxAppId(String appId) {
        prefs(App.getInstance()).edit().putString(WX_APP_ID, appId).apply();
    }

    public String getPersonCode() {
        return prefs(App.getInstance()).getString(PERSON_CODE, "");
    }

    public void setPersonCode(String personCode) {
        prefs(App.getInstance()).edit().putString(PERSON_CODE, personCode).apply();
    }
}
