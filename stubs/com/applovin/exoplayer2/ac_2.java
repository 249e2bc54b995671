// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: playback parameters, rebuilt from a Bundle;
// no player runs here, so nothing reads them.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ac_2 implements g_2 {
    public static g_2 b(Bundle bundle) {
        return new ac_2();
    }
}
