// Stand-in for a shrunk ExoPlayer type inside the AppLovin SDK (not served), named by the
// merged callback classes of com.applovin.exoplayer2.a: the analytics collector, whose static lambda bodies
// hand one event to one listener; this listener type has no callbacks to call.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.h.m_2;

public class a {
    public static void i0(b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
    }

    public static void u(b_2.a eventTime, an.a commands, b_2 listener) {
    }

    public static void E(b_2.a eventTime, String name, b_2 listener) {
    }

    public static void h(b_2.a eventTime, b_2 listener) {
    }

    public static void P(b_2.a eventTime, b_2 listener) {
    }

    public static void c0(b_2.a eventTime, b_2 listener) {
    }

    public static void h0(b_2.a eventTime, m_2 media, b_2 listener) {
    }

    public static void V(b_2.a eventTime, ac_2 parameters, b_2 listener) {
    }

    public static void R(b_2.a eventTime, e_2 counters, b_2 listener) {
    }

    public static void M(a collector, an player, b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
    }
}
