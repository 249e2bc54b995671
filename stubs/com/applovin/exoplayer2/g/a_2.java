// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: a metadata entry.
package com.applovin.exoplayer2.g;

public class a_2 {
}
