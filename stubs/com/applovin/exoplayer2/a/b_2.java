// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: the analytics listener, with its event-time and event-set types.
package com.applovin.exoplayer2.a;

public interface b_2 {
    class a {
    }

    class b_3 {
    }
}
