// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: a DRM session manager and its release type.
package com.applovin.exoplayer2.d;

public class h_2 {
    public interface a {
        void release();
    }
}
