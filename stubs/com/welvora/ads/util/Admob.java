// Stand-in for the ad library's (com.welvora.ads) AdMob wrapper; Google Mobile Ads is not served,
// so no ad ever loads or shows: loads fail with no fill, containers stay empty, and every "show"
// ends in its callback's onNextAction once, on the main thread.
package com.welvora.ads.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.welvora.ads.callback.InterCallback;
import com.welvora.ads.callback.NativeCallback;

import java.util.List;

public class Admob {
    private static Admob instance;

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    /** Nothing to start: there is no ad SDK. */
    public void initAdmod(Context context, List<String> testDeviceIds) {
    }

    /** Least time between two interstitials; none is ever shown, so there is nothing to space. */
    public void setTimeInterval(long timeInterval) {
    }

    /** Whether an activity may be opened while an interstitial shows; none ever shows. */
    public void setOpenActivityAfterShowInterAds(boolean open) {
    }

    public void loadNativeAd(Context context, List<String> ids, NativeCallback callback) {
        post(callback::onAdFailedToLoad);
    }

    public void pushAdsToViewCustom(NativeAd nativeAd, NativeAdView adView) {
    }

    public void loadBannerFloor(Activity activity, List<String> ids) {
    }

    public void loadCollapsibleBannerFloor(Activity activity, List<String> ids, String gravity) {
    }

    public void loadInterAdsFloor(Context context, List<String> ids, InterCallback callback) {
        post(() -> callback.onAdFailedToLoad(new LoadAdError()));
    }

    /** With no ad to show, the step ends at once in onNextAction. */
    public void showInterAds(Context context, InterstitialAd interstitialAd, InterCallback callback) {
        post(callback::onNextAction);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void handleInterLoaded(Admob admob, InterCallback callback, Context context, InterstitialAd interstitialAd) {
        callback.onAdLoadSuccess(interstitialAd);
    }
}
