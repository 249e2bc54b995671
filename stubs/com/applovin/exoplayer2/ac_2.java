// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: playback parameters (speed and pitch).
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ac_2 implements g_2 {
    public final float speed;
    public final float pitch;

    public ac_2(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }

    public static g_2 b(Bundle bundle) {
        return new ac_2(bundle.getFloat("0", 1f), bundle.getFloat("1", 1f));
    }
}
