/*
 * One Runnable type serves two posted steps; kind decides how target is cast and which call runs.
 */
package startup;

import com.jalnetor.colors.borderlight.activities.SplashActivity;

/**
 * Delayed steps posted after the consent answer: kind 1 (no consent) opens the language screen,
 * kind 2 (consent) runs the splash flow.
 */
public final class SplashStep implements Runnable {
    public final Object target;
    public final int kind;

    public SplashStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Target must match kind, a SplashActivity for 1 and a SplashFlow for 2, or run throws
        // ClassCastException. Other kinds do nothing.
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
