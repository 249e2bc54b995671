/*
 * Each test builds a resumed Activity under Robolectric and writes remote switches into the
 * "remote_fill" preferences. It then asks AdPlacements whether a placement is enabled and passes
 * the answer to AdsLoader as a screen would. Finally it checks how often the continuation ran or
 * what the container holds.
 */
package ads.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.welvora.ads.util.AdsConsentManager;

import java.util.Collections;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad gates of AdsLoader, driven by the remote-config switches as the screens call them. */
@RunWith(RobolectricTestRunner.class)
public class AdsLoaderTest {
    private Activity activity;
    private final AdsLoader loader = new AdsLoader();
    /**
     * Counts how many times the interstitial continuation ran. It starts fresh in every test
     * because JUnit creates a new instance for each one.
     */
    private int calls;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void store(String key, String value) {
        // commit() writes synchronously, so the switch is stored before the code under test reads
        // it.
        activity.getSharedPreferences("remote_fill", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    private void showInterstitialForCreate() {
        // The lambda returns Unit.INSTANCE because the callback is a Kotlin function type.
        loader.showInterstitial(AdPlacements.isEnabled(activity, "inter_create"), activity, () -> {
            calls++;
            return Unit.INSTANCE;
        });
    }

    @Test
    public void showInterstitialWithThePlacementOffGoesOnAtOnce() {
        store("inter_all", "true");
        new AdsConsentManager(activity).requestUMP(canRequestAds -> { });
        // Runs whatever requestUMP posted to the main looper before the ad call is made.
        shadowOf(Looper.getMainLooper()).idle();

        showInterstitialForCreate();

        assertEquals(1, calls);
    }

    @Test
    public void showInterstitialWithThePlacementOnGoesOnOnceTheAdIsClosed() {
        store("inter_all", "true");
        store("inter_create", "true");
        new AdsConsentManager(activity).requestUMP(canRequestAds -> { });
        shadowOf(Looper.getMainLooper()).idle();

        showInterstitialForCreate();
        // With the placement on, the continuation has not run yet; it runs once the looper is
        // idled.
        assertEquals(0, calls);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, calls);
    }

    @Test
    public void loadNativeAd2WithThePlacementOffEmptiesItsContainer() {
        FrameLayout container = new FrameLayout(activity);
        container.addView(new View(activity));

        loader.loadNativeAd2(activity, Collections.singletonList("id"), container, android.R.layout.simple_list_item_1,
                AdPlacements.isEnabled(activity, "native_intro"));

        assertEquals(0, container.getChildCount());
    }
}
