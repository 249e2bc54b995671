// Stand-in for the ad library's (com.welvora.ads) native-ad builder: where a managed native ad
// goes (container, shimmer layout, ad layout) and which ad ids it uses.
package com.welvora.ads.util.manager.native_ad;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class NativeBuilder {
    final FrameLayout container;
    List<String> ids = new ArrayList<>();

    public NativeBuilder(Context context, FrameLayout container, int shimmerLayout, int adLayout) {
        this.container = container;
    }

    public void setListIdAd(List<String> ids) {
        this.ids = ids;
    }
}
