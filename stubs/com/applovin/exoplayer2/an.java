// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: the player, with its command-set and position types.
package com.applovin.exoplayer2;

public class an {
    public static class a {
    }

    public static class e_2 {
    }
}
