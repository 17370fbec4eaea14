/*
 * Looks up a static getUtdid(Context) method by reflection and returns its String result, or an
 * empty string on any failure.
 */
package app.device;

import android.content.Context;

import java.lang.reflect.Method;

public final class UtdidProvider {

    public static String loadUtdid(Context ctx) {
        try {
            Class<?> clazz = Class.forName("gw.c");
            Method method = clazz.getMethod("getUtdid", Context.class);
            Object result = method.invoke(null, ctx);
            return (String) result;
        } catch (Exception e) {
            return "";
        }
    }
}
