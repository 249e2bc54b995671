// Stand-in for Google Mobile Ads' InterstitialAd (not served): a type only; the stand-in ad
// library never loads one.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
