package ads.loader;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad switches and numbers, read from the remote-config values the app keeps in the
 * "remote_fill" preferences (as text). A switch that was never stored is off.
 */
public class AdPlacements {

    /** Whether the ad placement named key (e.g. "native_intro", "inter_create") may show. */
    public static boolean isEnabled(Context context, String key) {
        return Boolean.parseBoolean(values(context).getString(key, "false"));
    }

    /** The switch of all interstitials, "inter_all". */
    public static boolean isInterEnabled(Context context) {
        return isEnabled(context, "inter_all");
    }

    public static long getConfigLong(Context context, String key) {
        return Long.parseLong(values(context).getString(key, "0"));
    }

    private static SharedPreferences values(Context context) {
        return context.getSharedPreferences("remote_fill", Context.MODE_PRIVATE);
    }
}
