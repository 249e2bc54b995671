package com.applovin.exoplayer2.a;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.m.o_2;

import java.io.IOException;

/** Empty default bodies for the callbacks of {@link b_2}. */
public final class r0_2 {

    public static void A(b_2 listener, b_2.a eventTime, com.applovin.exoplayer2.v v, @Nullable h_2 details) {
    }

    public static void B(b_2 listener, b_2.a eventTime, Exception e) {
    }

    public static void C(b_2 listener, b_2.a eventTime, Object o, long l) {
    }

    public static void D(b_2 listener, b_2.a eventTime, String s) {
    }

    /**
     * Deprecated overload with one long; F below keeps the same leading arguments but takes two
     * longs and is not deprecated.
     */
    @Deprecated
    public static void E(b_2 listener, b_2.a eventTime, String s, long l) {
    }

    public static void F(b_2 listener, b_2.a eventTime, String s, long first, long second) {
    }

    public static void G(b_2 listener, b_2.a eventTime, boolean z) {
    }

    @Deprecated
    public static void H(b_2 listener, b_2.a eventTime, boolean z, int i) {
    }

    /**
     * The only method without eventTime: it takes the player and a b_2.b_3 events value and
     * ignores both.
     */
    public static void I(b_2 listener, an player, b_2.b_3 events) {
    }

    @Deprecated
    public static void J(b_2 listener, b_2.a eventTime) {
    }

    public static void K(b_2 listener, b_2.a eventTime, int i) {
    }

    public static void L(b_2 listener, b_2.a eventTime, int i, long first, long second) {
    }

    @Deprecated
    public static void M(b_2 listener, b_2.a eventTime, int i, e_2 data) {
    }

    public static void N(b_2 listener, b_2.a eventTime, e_2 data) {
    }

    public static void O(b_2 listener, b_2.a eventTime, j_2 load, m_2 media) {
    }

    @Deprecated
    public static void P(b_2 listener, b_2.a eventTime, com.applovin.exoplayer2.v v) {
    }

    public static void Q(b_2 listener, b_2.a eventTime, com.applovin.exoplayer2.v v, @Nullable h_2 details) {
    }

    public static void R(b_2 listener, b_2.a eventTime, Exception e) {
    }

    public static void S(b_2 listener, b_2.a eventTime, String s) {
    }

    @Deprecated
    public static void T(b_2 listener, b_2.a eventTime, String s, long l) {
    }

    public static void U(b_2 listener, b_2.a eventTime, String s, long first, long second) {
    }

    public static void V(b_2 listener, b_2.a eventTime, boolean z) {
    }

    /**
     * Same parameters as the deprecated H, but not marked deprecated.
     */
    public static void W(b_2 listener, b_2.a eventTime, boolean z, int i) {
    }

    @Deprecated
    public static void X(b_2 listener, b_2.a eventTime) {
    }

    public static void Y(b_2 listener, b_2.a eventTime, int i) {
    }

    public static void Z(b_2 listener, b_2.a eventTime, e_2 data) {
    }

    /**
     * Java names are case-sensitive, so a and A, b and B, and so on are separate methods; here a
     * takes only eventTime, while A also takes a v and nullable details.
     */
    @Deprecated
    public static void a(b_2 listener, b_2.a eventTime) {
    }

    public static void a0(b_2 listener, b_2.a eventTime, j_2 load, m_2 media) {
    }

    public static void b(b_2 listener, b_2.a eventTime, float f) {
    }

    public static void b0(b_2 listener, b_2.a eventTime, Exception e) {
    }

    public static void c(b_2 listener, b_2.a eventTime, int i) {
    }

    public static void c0(b_2 listener, b_2.a eventTime, boolean z) {
    }

    public static void d(b_2 listener, b_2.a eventTime, int first, int second) {
    }

    public static void d0(b_2 listener, b_2.a eventTime) {
    }

    /**
     * Deprecated variant taking three ints and a float, next to the non-deprecated d that takes
     * two ints.
     */
    @Deprecated
    public static void e(b_2 listener, b_2.a eventTime, int first, int second, int third, float f) {
    }

    @Deprecated
    public static void e0(b_2 listener, b_2.a eventTime, int i) {
    }

    public static void f(b_2 listener, b_2.a eventTime, int i, long l) {
    }

    public static void f0(b_2 listener, b_2.a eventTime, e_2 data) {
    }

    public static void g(b_2 listener, b_2.a eventTime, int i, long first, long second) {
    }

    public static void g0(b_2 listener, b_2.a eventTime, Exception e) {
    }

    @Deprecated
    public static void h(b_2 listener, b_2.a eventTime, int i, e_2 data) {
    }

    @Deprecated
    public static void h0(b_2 listener, b_2.a eventTime, boolean z) {
    }

    @Deprecated
    public static void i(b_2 listener, b_2.a eventTime, int i, com.applovin.exoplayer2.v v) {
    }

    public static void i0(b_2 listener, b_2.a eventTime) {
    }

    @Deprecated
    public static void j(b_2 listener, b_2.a eventTime, int i, String s, long l) {
    }

    public static void j0(b_2 listener, b_2.a eventTime, int i) {
    }

    public static void k(b_2 listener, b_2.a eventTime, long l) {
    }

    public static void k0(b_2 listener, b_2.a eventTime, boolean z) {
    }

    public static void l(b_2 listener, b_2.a eventTime, long l, int i) {
    }

    public static void l0(b_2 listener, b_2.a eventTime) {
    }

    public static void m(b_2 listener, b_2.a eventTime, @Nullable ab_2 item, int i) {
    }

    public static void m0(b_2 listener, b_2.a eventTime, int i) {
    }

    public static void n(b_2 listener, b_2.a eventTime, ac_2 value) {
    }

    public static void n0(b_2 listener, b_2.a eventTime) {
    }

    public static void o(b_2 listener, b_2.a eventTime, ak value) {
    }

    public static void o0(b_2 listener, b_2.a eventTime) {
    }

    public static void p(b_2 listener, b_2.a eventTime, am value) {
    }

    public static void q(b_2 listener, b_2.a eventTime, an.a value) {
    }

    /**
     * Receives two an.e_2 values and an int; the body reads neither, so their order has no effect.
     */
    public static void r(b_2 listener, b_2.a eventTime, an.e_2 first, an.e_2 second, int i) {
    }

    public static void s(b_2 listener, b_2.a eventTime, e_2 data) {
    }

    public static void t(b_2 listener, b_2.a eventTime, a_2 value) {
    }

    public static void u(b_2 listener, b_2.a eventTime, ad_2 first, com.applovin.exoplayer2.j.h_2 second) {
    }

    public static void v(b_2 listener, b_2.a eventTime, j_2 load, m_2 media) {
    }

    /**
     * The IOException arrives as an argument, not as a thrown exception, and this body neither
     * rethrows nor records it.
     */
    public static void w(b_2 listener, b_2.a eventTime, j_2 load, m_2 media, IOException e, boolean z) {
    }

    public static void x(b_2 listener, b_2.a eventTime, m_2 media) {
    }

    public static void y(b_2 listener, b_2.a eventTime, o_2 value) {
    }

    @Deprecated
    public static void z(b_2 listener, b_2.a eventTime, com.applovin.exoplayer2.v v) {
    }
}
