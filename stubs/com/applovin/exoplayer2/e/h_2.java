// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: a media extractor.
package com.applovin.exoplayer2.e;

public class h_2 {
}
