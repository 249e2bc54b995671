// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: a decoder output buffer and its owner type.
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a {
        void releaseOutputBuffer(i_2 buffer);
    }
}
