// Stand-in for Google Mobile Ads' LoadAdError (not served): why an ad did not load; a type only,
// as the app reads nothing from it.
package com.google.android.gms.ads;

public class LoadAdError {
}
