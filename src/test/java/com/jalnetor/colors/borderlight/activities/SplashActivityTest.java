/*
 * Drives SplashActivity under Robolectric through four launch paths: a plain launch, an online
 * launch, an offline launch and a launch over a running task. A plain launch bumps the "counts"
 * preference and seeds the colour-strip palettes. The main looper is paused, so each test moves
 * virtual uptime forward with idle or idleUntil. It then pops the next started activity from the
 * shadow to see whether the language screen opened, and when. The static ColorStripDatabase
 * instance is closed and cleared after every test so that the next test opens its own.
 */
package com.jalnetor.colors.borderlight.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;

import com.applovin.exoplayer2.a.x_2;
import com.jalnetor.colors.borderlight.database.ColorStripDatabase;
import com.jalnetor.colors.borderlight.languageactivity.LanguageStartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Closing and nulling the static instance makes the next getDatabase call build a new database
     * rather than hand back the one this test used.
     */
    @After
    public void closeDatabase() {
        if (ColorStripDatabase.instance != null) {
            ColorStripDatabase.instance.close();
            ColorStripDatabase.instance = null;
        }
    }

    static Intent launcher() {
        // ACTION_MAIN with CATEGORY_LAUNCHER is the intent a home-screen tap sends, and the
        // task-root test relies on the splash seeing exactly this.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /** A connected Wi-Fi network, as the splash finds it by type name. */
    void online() {
        // A Wi-Fi NetworkInfo that reports connected and available, with subtype 0.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // newInstance takes no type name, so the private field is set by reflection for
        // getTypeName to return "WIFI".
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
    }

    static void idle(long ms) {
        // Runs every main-looper task that falls due within the next ms of virtual time, moving
        // the clock forward by that amount.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void idleUntil(long uptime) {
        // The wait is measured from an earlier uptime, so time already spent in setup counts: if
        // setup took 40 ms, idleUntil(start + 2499) idles 2459 ms.
        idle(uptime - SystemClock.uptimeMillis());
    }

    static String next(ShadowActivity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call yields the
        // activity started after it, or null.
        Intent intent = activity.getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void eachLaunchCountsAndTheDefaultPalettesAreSeededOnce() {
        SharedPreferences data = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        // setup runs create, start and resume, so the seeding and counting in the launch path have
        // run before the asserts.
        Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        assertEquals(8, ColorStripDatabase.getDatabase(context).colorStripDao().getAll().size());
        // The first launch leaves the counter at 2; each later launch adds one.
        assertEquals(2, data.getInt("counts", 0));

        Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        // Still 8 rows after a second launch, so the palettes are inserted only once.
        assertEquals(8, ColorStripDatabase.getDatabase(context).colorStripDao().getAll().size());
        assertEquals(3, data.getInt("counts", 0));
    }

    @Test
    public void onlineTheConsentAndAdFlowOpensTheLanguageScreen() throws InterruptedException {
        online();
        long start = SystemClock.uptimeMillis();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        // One millisecond before the 2500 ms mark nothing has been started yet.
        idleUntil(start + 2499);
        assertNull(next(shadowOf(activity)));
        // The flow goes on 2500 ms after the consent answer (before the 3000 ms fallbacks), and
        // the ad-id request of AdmobApi.init answers on another thread (no server here).
        idleUntil(start + 2600);
        String started = null;
        // Polls for at most 500 × 10 ms of wall-clock time. The plain idle() runs tasks posted
        // from the other thread without moving virtual time, and the loop stops at the first
        // started activity.
        for (int i = 0; i < 500 && started == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = next(shadowOf(activity));
        }
        assertEquals(LanguageStartActivity.class.getName(), started);
        // Exactly one activity was started.
        assertNull(next(shadowOf(activity)));
        activity.onBackPressed();
        // Back during the splash does not finish it.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void offlineAndWithoutConsentTheLanguageScreenOpensAfter3000ms() {
        // No online() call here, so the splash sees no connected network.
        long start = SystemClock.uptimeMillis();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        idleUntil(start + 2999);
        assertNull(next(shadowOf(activity)));
        // At exactly 3000 ms the fallback opens the language screen.
        idleUntil(start + 3000);
        assertEquals(LanguageStartActivity.class.getName(), next(shadowOf(activity)));

        // onCheckUMPSuccess(false) through x_2 on the same activity schedules another 3000 ms
        // wait: nothing at 2999 ms, the language screen at 3000 ms.
        new x_2(activity).onCheckUMPSuccess(false);
        idle(2999);
        assertNull(next(shadowOf(activity)));
        idle(1);
        assertEquals(LanguageStartActivity.class.getName(), next(shadowOf(activity)));
    }

    @Test
    public void launcherStartOverARunningTaskFinishesAtOnce() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher());
        // setIsTaskRoot(false) must come before create, because onCreate reads it to decide to
        // finish at once.
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.create();
        assertTrue(controller.get().isFinishing());
        // Even after 5000 ms nothing is started, so the early finish leaves no delayed start
        // pending.
        idle(5000);
        assertNull(next(shadowOf(controller.get())));
    }
}
