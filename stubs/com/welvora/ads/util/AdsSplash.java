// Stand-in for the ad library's (com.welvora.ads) splash ad: with no ad to show, the splash goes
// on through the callback of the ad kind asked for, once, on the main thread.
package com.welvora.ads.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.welvora.ads.callback.AdCallback;
import com.welvora.ads.callback.InterCallback;

public class AdsSplash {
    private final boolean showInter;

    private AdsSplash(boolean showInter) {
        this.showInter = showInter;
    }

    /** rate would share the splash between the two kinds; with no ads it changes nothing. */
    public static AdsSplash init(boolean showInter, boolean showOpen, String rate) {
        return new AdsSplash(showInter);
    }

    public void showAdsSplashApi(Activity activity, AdCallback adCallback, InterCallback interCallback) {
        new Handler(Looper.getMainLooper()).post(showInter ? interCallback::onNextAction : adCallback::onNextAction);
    }

    /** The splash already went on in showAdsSplashApi: nothing is left to retry. */
    public void onCheckShowSplashWhenFail(Activity activity, AdCallback adCallback, InterCallback interCallback) {
    }
}
