/*
 * Runs the given action when an interstitial closes or the flow moves on. It first re-enables
 * Admob's open-activity-after-interstitial flag, which matches the inline callback in
 * AdsLoader.showInterstitial.
 */
package ads.loader

import com.welvora.ads.callback.InterCallback
import com.welvora.ads.util.Admob

class InterCloseCallback(@JvmField val callback: () -> Unit) : InterCallback() {
    override fun onAdClosedByUser() {
        super.onAdClosedByUser()
        Admob.getInstance().setOpenActivityAfterShowInterAds(true)
        callback.invoke()
    }

    override fun onNextAction() {
        super.onNextAction()
        Admob.getInstance().setOpenActivityAfterShowInterAds(true)
        callback.invoke()
    }
}
