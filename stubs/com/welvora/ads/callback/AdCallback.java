// Stand-in for the ad library's (com.welvora.ads) ad callback: the events the app overrides.
package com.welvora.ads.callback;

public class AdCallback {
    /** The ad step is over (shown, skipped or failed) and the app goes on. */
    public void onNextAction() {
    }
}
