package androidx.activity;

import com.applovin.exoplayer2.f.o_2;

/**
 * Delayed step posted by the splash when offline: kind 1 opens the language screen, the same step
 * as o_2 kind 1.
 */
public final class h_2 extends o_2 {
    public h_2(Object target, int kind) {
        super(target, kind);
    }
}
