/*
 * Gates ad work behind a per-call or placement flag plus AdsConsentManager's consent result, then
 * hands loading and showing to the Admob and AdmobApi singletons. When a gate fails, the ad
 * container is emptied, or for interstitials the caller's action runs at once. Loaded native ads
 * come back through a NativeCallback that inflates the given layout into the container.
 * showInterstitial turns off Admob's open-activity-after-interstitial flag before showing, and
 * turns it back on in both completion callbacks before running the caller's action.
 */
package ads.loader

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import com.welvora.ads.callback.InterCallback
import com.welvora.ads.callback.NativeCallback
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.manager.native_ad.NativeBuilder
import com.welvora.ads.util.manager.native_ad.NativeManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class AdsLoader {
    /**
     * Holds an interstitial that InterLoadCallback stores after a successful load. It is null
     * until then and is not read anywhere in this class.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null

    /**
     * Empties frAds when enaAble is false or consent is missing. Otherwise the container keeps its
     * current views until the load succeeds or fails.
     */
    fun loadNativeAd2(
        context: Context?, list: List<String>?, frAds: ViewGroup, layout: Int, enaAble: Boolean) {
        if (enaAble && AdsConsentManager.getConsentResult(context)){
            Admob.getInstance().loadNativeAd(context, list, object : NativeCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    Log.e("onNativeAdLoaded", "onAdClicked: ")
                }

                override fun onAdFailedToLoad() {
                    super.onAdFailedToLoad()
                    // A failed load leaves the container empty instead of showing whatever it held
                    // before.
                    frAds.removeAllViews()
                    Log.e("onNativeAdLoaded", "onAdFailedToLoad: ")
                }

                @SuppressLint("InflateParams")
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    // Inflating with a null parent skips the container's layout params. The
                    // layout's root must be a NativeAdView, or the cast throws.
                    val adview =
                        LayoutInflater.from(context).inflate(layout, null) as NativeAdView
                    // Clearing first keeps a single ad view in the container even if another ad
                    // arrives later.
                    frAds.removeAllViews()
                    frAds.addView(adview)
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, adview)
                    Log.e("onNativeAdLoaded", "onNativeAdLoaded: ")
                }
            })
        }else{
            frAds.removeAllViews()
        }

    }

    /**
     * frAds is only cleared on the disabled path. The load call itself is not given the container.
     */
    fun loadBanner(
        activity: Activity?, frAds: FrameLayout
    ) {
        if (AdPlacements.isEnabled(activity, "banner_all") && AdsConsentManager.getConsentResult(activity)) {
            Admob.getInstance().loadBannerFloor(activity, AdmobApi.getInstance().listIDBannerAll)
        }else{
            frAds.removeAllViews()
        }
    }

    fun loadCollapsibleBanner(activity: Activity, list: List<String>, frAds: FrameLayout){
        if (AdPlacements.isEnabled(activity, "collapsible_banner") && AdsConsentManager.getConsentResult(activity)) {
            Log.e("loadCollapeBanner", "loadCollapeBanner: true" )
            Admob.getInstance().loadCollapsibleBannerFloor(activity, list, "bottom")
        }else {
            Log.e("loadCollapeBanner", "loadCollapeBanner: false" )
            frAds.removeAllViews()
        }
    }

    /**
     * Returns null without touching frAds when statusNative is false or consent is missing, so
     * callers must handle the null.
     */
    fun createNativeManager(
        context: Activity?,
        lifecycleOwner: LifecycleOwner?,
        list: List<String>,
        frAds: FrameLayout,
        layout: Int,
        layoutShimmer: Int,
        statusNative: Boolean
    ): NativeManager? {
        if (statusNative && AdsConsentManager.getConsentResult(context)){
            val nativeBuilder = NativeBuilder(context, frAds, layout, layoutShimmer)
            nativeBuilder.setListIdAd(list)
            return NativeManager(context, lifecycleOwner, nativeBuilder)
        } else {
            return null
        }

    }

    fun showInterstitial(enable: Boolean, activity: Activity, callback: () -> Unit) {
        if (AdPlacements.isInterEnabled(activity)) {
            if(enable && AdsConsentManager.getConsentResult(activity)){
                // The flag is turned off only on the branch that shows an ad. Both completion
                // callbacks restore it before running the caller's action.
                Admob.getInstance().setOpenActivityAfterShowInterAds(false)
                AdmobApi.getInstance().showInterAll(activity, object : InterCallback() {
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
                })
            } else {
                callback.invoke()
            }
        }else{
            callback.invoke()
        }
    }
}
