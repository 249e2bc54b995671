// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: a subtitle output buffer.
package com.applovin.exoplayer2.i;

public class k extends com.applovin.exoplayer2.c.i_2 {
}
