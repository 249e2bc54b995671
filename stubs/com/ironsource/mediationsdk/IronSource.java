// Stand-in for IronSource mediation (not served): its ad-unit kinds.
package com.ironsource.mediationsdk;

public class IronSource {
    public enum AD_UNIT {
        REWARDED_VIDEO,
        OFFERWALL,
        INTERSTITIAL,
        BANNER,
        NATIVE_AD
    }
}
