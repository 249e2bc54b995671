// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: a subtitle decoder, which takes its output buffers back.
package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

public class c_2 {
    public final ArrayDeque<k> availableOutputBuffers = new ArrayDeque<>();

    public static void a(c_2 decoder, k buffer) {
        decoder.availableOutputBuffers.add(buffer);
    }
}
