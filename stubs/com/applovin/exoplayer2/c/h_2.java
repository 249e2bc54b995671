// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: a decoder reuse evaluation.
package com.applovin.exoplayer2.c;

public class h_2 {
}
