/*
 * An interstitial callback whose overrides only delegate to InterCallback, for callers that need a
 * callback object but no reaction to load events.
 */
package ads.loader

import com.welvora.ads.callback.InterCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd

class EmptyInterCallback : InterCallback() {
    override fun onAdFailedToLoad(i: LoadAdError?) {
        super.onAdFailedToLoad(i)
    }

    override fun onAdLoadSuccess(interstitialAd: InterstitialAd) {
        super.onAdLoadSuccess(interstitialAd)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
    }
}
