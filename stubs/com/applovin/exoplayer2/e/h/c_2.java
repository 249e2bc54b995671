// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: one container format's extractor factory; no extractor
// is built in here.
package com.applovin.exoplayer2.e.h;

import com.applovin.exoplayer2.e.h_2;

public class c_2 {
    public static h_2[] b() {
        return new h_2[0];
    }
}
