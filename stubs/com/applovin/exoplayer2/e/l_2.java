// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: an extractors factory.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l_2 {
    h_2[] createExtractors();

    h_2[] a(Uri uri, Map responseHeaders);
}
