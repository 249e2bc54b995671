// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: the bundled progressive extractor over an extractors
// factory; no media is played here, so the factory is not used.
package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l_2;

public class u_2 extends s_2 {
    public static class a {
        public static s_2 b(l_2 extractors) {
            return new u_2();
        }
    }
}
