// Stand-in for the ad library's (com.welvora.ads) native-ad manager: it loads the builder's ad
// into its container; no ad ever loads, so the container is left empty.
package com.welvora.ads.util.manager.native_ad;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

public class NativeManager {
    private final NativeBuilder builder;

    public NativeManager(Activity activity, LifecycleOwner lifecycleOwner, NativeBuilder builder) {
        this.builder = builder;
        load();
    }

    /** Loads again, e.g. after the user comes back from the settings. */
    public void setReloadAds() {
        load();
    }

    private void load() {
        builder.container.removeAllViews();
    }
}
