package com.applovin.exoplayer2.f;

import com.jalnetor.colors.borderlight.activities.SplashActivity;

import startup.SplashFlow;

/**
 * Delayed steps posted after the consent answer: kind 1 (no consent) opens the language screen,
 * kind 2 (consent) runs the splash flow.
 */
public class o_2 implements Runnable {
    public final Object target;
    public final int kind;

    public o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((SplashActivity) target).openLanguageScreen();
                break;
            case 2:
                ((SplashFlow) target).run();
                break;
        }
    }
}
