// Stand-in for Google Mobile Ads' NativeAd (not served): a type only; the stand-in ad library
// never loads one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
