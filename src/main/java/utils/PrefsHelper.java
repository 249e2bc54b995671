/*
 * Every write goes through apply(), which changes the in-memory values at once and saves to disk
 * in the background, so a get right after a put already sees the new value. Reads return 0, null
 * or false when a key is absent.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: static get and put over one SharedPreferences file, which the screens also
 * open directly by its name.
 */
public class PrefsHelper {
    /**
     * Renaming this would leave the settings stored under the old name unreachable, both here and
     * in the screens.
     */
    public static final String FILE = "DUONGCV";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putInt(String key, int value, Context context) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(String key, Context context) {
        return prefs(context).getInt(key, 0);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(String key, Context context) {
        return prefs(context).getString(key, null);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, Context context) {
        return prefs(context).getBoolean(key, false);
    }

    public static void remove(String key, Context context) {
        prefs(context).edit().remove(key).apply();
    }

    /** The display mode last chosen: 1 overlay, 0 live wallpaper. */
    public static void putMode(int mode, Context context) {
        // An unset mode reads back as 0 through getInt's default, which is the live wallpaper
        // value.
        putInt("mode", mode, context);
    }
}
