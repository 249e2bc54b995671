// Stand-in for the ad library's (com.welvora.ads) consent manager, which would run Google's UMP
// consent form (not served). There is no form here: consent is not required, so ads may be
// requested; the result is saved and read back by getConsentResult.
package com.welvora.ads.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdsConsentManager {
    private static final String PREFS = "ads_consent";
    private static final String KEY = "can_request_ads";

    public interface UMPResultListener {
        void onCheckUMPSuccess(boolean canRequestAds);
    }

    private final Activity activity;

    public AdsConsentManager(Activity activity) {
        this.activity = activity;
    }

    /** Saves the result and reports it once, on the main thread. */
    public void requestUMP(UMPResultListener listener) {
        boolean canRequestAds = true;
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, canRequestAds).apply();
        new Handler(Looper.getMainLooper()).post(() -> listener.onCheckUMPSuccess(canRequestAds));
    }

    /** The saved result; false until requestUMP has run. */
    public static boolean getConsentResult(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, false);
    }
}
