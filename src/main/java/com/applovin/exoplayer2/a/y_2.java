/*
 * Deferred listener call that stores a value and a kind. Kind 0 casts the value to m_2 and calls
 * a.h0; any other kind casts it to ac_2 and calls a.V. Each call gets the stored eventTime and the
 * listener passed to invoke.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;

public final class y_2 implements p_2.a {

    public final int c;

    public final b_2.a d;

    public final Object e;

    public y_2(b_2.a eventTime, Object value, int kind) {
        this.c = kind;
        this.d = eventTime;
        this.e = value;
    }

    @Override
    public final void invoke(Object obj) {
        switch (c) {
            case 0:
                a.h0(d, (m_2) e, (b_2) obj);
                return;
            default:
                a.V(d, (ac_2) e, (b_2) obj);
                return;
        }
    }
}
