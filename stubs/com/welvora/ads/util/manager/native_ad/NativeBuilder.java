// Stand-in for the ad library's (com.welvora.ads) native-ad builder: where a managed native ad
// goes (its container); the layouts and ad ids are not needed, as no ad ever loads.
package com.welvora.ads.util.manager.native_ad;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;

public class NativeBuilder {
    final FrameLayout container;

    public NativeBuilder(Context context, FrameLayout container, int shimmerLayout, int adLayout) {
        this.container = container;
    }

    public void setListIdAd(List<String> ids) {
    }
}
