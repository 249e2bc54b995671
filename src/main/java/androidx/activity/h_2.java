package androidx.activity;

import com.jalnetor.colors.borderlight.activities.SplashActivity;

/**
 * Delayed step posted by the splash; kind 1 (offline) opens the language screen.
 */
public final class h_2 implements Runnable {
    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((SplashActivity) target).openLanguageScreen();
                break;
        }
    }
}
