// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: a video size.
package com.applovin.exoplayer2.m;

public class o_2 {
}
