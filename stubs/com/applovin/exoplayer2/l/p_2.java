// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: the listener set, with its event and
// iteration-finished callback types.
package com.applovin.exoplayer2.l;

public class p_2 {
    public interface a {
        void invoke(Object listener);
    }

    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
