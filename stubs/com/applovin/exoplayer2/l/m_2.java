// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: a set of event flags.
package com.applovin.exoplayer2.l;

public class m_2 {
}
