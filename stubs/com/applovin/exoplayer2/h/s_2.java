// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: a progressive media extractor and its factory type.
package com.applovin.exoplayer2.h;

public class s_2 {
    public interface a {
        s_2 createProgressiveMediaExtractor();
    }
}
