/*
 * Stores a successfully loaded interstitial in the given AdsLoader's interstitialAd field. Failure
 * and plain load events only delegate to the base class, which leaves the field unchanged.
 */
package ads.loader

import com.welvora.ads.callback.InterCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterLoadCallback(@JvmField val loader: AdsLoader) : InterCallback() {
    override fun onAdFailedToLoad(i: LoadAdError?) {
        super.onAdFailedToLoad(i)
    }

    override fun onAdLoadSuccess(interstitialAd: InterstitialAd) {
        super.onAdLoadSuccess(interstitialAd)
        loader.interstitialAd = interstitialAd
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
    }
}
