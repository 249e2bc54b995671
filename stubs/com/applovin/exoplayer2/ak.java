// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: a media metadata set.
package com.applovin.exoplayer2;

public class ak {
}
