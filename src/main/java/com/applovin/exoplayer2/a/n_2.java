/*
 * Deferred listener call that stores a value and an integer kind, then casts both when invoked.
 * Kind 0 treats the value as an an.a and calls a.u; any other kind treats it as a String and calls
 * a.E. Each call gets the stored eventTime and the listener passed to invoke.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;

public final class n_2 implements p_2.a {

    public final int c;

    public final b_2.a d;

    public final Object e;

    public n_2(b_2.a eventTime, Object value, int kind) {
        this.c = kind;
        this.d = eventTime;
        this.e = value;
    }

    @Override
    public final void invoke(Object obj) {
        switch (c) {
            case 0:
                a.u(d, (an.a) e, (b_2) obj);
                return;
            default:
                a.E(d, (String) e, (b_2) obj);
                return;
        }
    }
}
