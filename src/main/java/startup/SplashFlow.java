/*
 * Wraps the ad setup call as a Runnable, so it can be posted or run by SplashStep kind 2. activity
 * must be a SplashActivity, or run throws ClassCastException.
 */
package startup;

import android.app.Activity;

import com.jalnetor.colors.borderlight.activities.SplashActivity;

/**
 * The splash's way on once consent is given: set up the ads, which end in the language screen.
 */
public final class SplashFlow implements Runnable {
    public final Activity activity;

    public SplashFlow(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((SplashActivity) activity).initAds();
    }
}
