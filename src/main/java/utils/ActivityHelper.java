/*
 * Static hooks around one "rated" flag: reads default to false, writes only ever set it to true,
 * and nothing here clears it. The other hooks forward to empty methods, so calling them changes
 * nothing.
 */
package utils;

import android.app.Activity;
import android.content.Context;

/**
 * The rating state and the hooks of the rating and exit flows. "rated" (in the "data" preferences)
 * is set once the user gives a high rating; the rating prompt and the settings rate row then stay
 * away.
 */
public class ActivityHelper {
    public static boolean isRated(Context context) {
        // Returns false until setRated has run for this app's data.
        return context.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false);
    }

    public static boolean shouldSkipRating(Context context) {
        return isRated(context);
    }

    public static void setRated(Context context) {
        // apply() updates the in-memory value at once and writes to disk in the background, so
        // isRated sees true immediately.
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("rated", true).apply();
    }

    public static void onHighRating(Activity activity) {
        setRated(activity);
    }

    /** After a rating was sent (mail or store); nothing more is recorded. */
    public static void onRated(Activity activity) {
    }

    public static void onRateSubmitted(Activity activity) {
        onRated(activity);
    }

    public static void onRateDialogClosed(Activity activity) {
        onRated(activity);
    }

    /** Before the app closes its task; nothing is left to save. */
    public static void beforeExit(Activity activity) {
    }

    public static void onAppExit(Activity activity) {
        beforeExit(activity);
    }
}
