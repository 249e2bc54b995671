// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: the dummy DRM session manager, with nothing to release.
package com.applovin.exoplayer2.d;

public class k0_2 {
    public static void a() {
    }
}
