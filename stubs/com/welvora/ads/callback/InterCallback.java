// Stand-in for the ad library's (com.welvora.ads) interstitial callback: the events the app overrides.
package com.welvora.ads.callback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterCallback {
    public void onAdClosedByUser() {
    }

    /** The interstitial step is over without a close by the user; the app goes on. */
    public void onNextAction() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoadSuccess(InterstitialAd interstitialAd) {
    }

    public void onAdLoaded() {
    }
}
