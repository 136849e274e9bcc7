/*
 * Stores and reads string, boolean, float and int values in one private SharedPreferences file
 * through static setAppKey and getAppKey overloads, chosen by the Java type of the value or
 * default passed. Each call opens the file from the Context it is given, so these methods never
 * use the instance field set by the constructor.
 */
package syrarel.battlegrouncom.toolbox.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

public class AppKeyManager {

    /**
     * Every overload uses this one file name, so all types share a single key space: writing an
     * int under a key replaces any string stored there.
     */
    private static final String APP_KEY_PREFERENCE = "AppKeyManager";
    Context context;

    public AppKeyManager(Context context) {
        this.context = context;
    }

    public static void setAppKey(Context context, String appKey, String value) {
        SharedPreferences sp = context.getSharedPreferences(APP_KEY_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(appKey, value);
        // commit writes to disk on the calling thread before returning; its boolean result is
        // ignored.
        editor.commit();
    }

    public static String getAppKey(Context context, String PrefKey, @Nullable String defValue) {
        SharedPreferences sp = context.getSharedPreferences(APP_KEY_PREFERENCE, Context.MODE_PRIVATE);
        // defValue, which may be null, comes back only when the key has no entry.
        return sp.getString(PrefKey, defValue);
    }

    public static void setAppKey(Context context, String appKey, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(APP_KEY_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(appKey, value);
        editor.commit();
    }

    public static boolean getAppKey(Context context, String PrefKey, @Nullable boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences(APP_KEY_PREFERENCE, Context.MODE_PRIVATE);
        return sp.getBoolean(PrefKey, defValue);
    }

    public static void setAppKey(Context context, String appKey, float value) {
        SharedPreferences sp = context.getSharedPreferences(APP_KEY_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(appKey, value);
        editor.commit();
    }

    /**
     * Reading a key with the wrong overload throws ClassCastException. For example, setAppKey(ctx,
     * "k", 5) stores an int, so getAppKey(ctx, "k", 0f) fails, while getAppKey(ctx, "k", 0)
     * returns 5.
     */
    public static float getAppKey(Context context, String PrefKey, @Nullable float defValue) {
        SharedPreferences sp = context.getSharedPreferences(APP_KEY_PREFERENCE, Context.MODE_PRIVATE);
        return sp.getFloat(PrefKey, defValue);
    }

    public static void setAppKey(Context context, String appKey, int value) {
        SharedPreferences sp = context.getSharedPreferences(APP_KEY_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(appKey, value);
        editor.commit();
    }

    public static int getAppKey(Context context, String PrefKey, @Nullable int defValue) {
        SharedPreferences sp = context.getSharedPreferences(APP_KEY_PREFERENCE, Context.MODE_PRIVATE);
        return sp.getInt(PrefKey, defValue);
    }
}
