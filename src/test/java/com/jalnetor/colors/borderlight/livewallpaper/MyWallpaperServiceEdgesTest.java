/*
 * Robolectric tests, with native graphics, for the edge-light live wallpaper engine, its
 * configurator and its settings screen. Each test writes a theme through PrefsHelper under the
 * "finish_" keys. startEngine then gives the engine a proxy SurfaceHolder whose lockCanvas returns
 * a fresh W x H bitmap and whose unlockCanvasAndPost counts frames, so the pixels of the last
 * frame and the number of posted frames can be checked. The engine's loop runs on the main looper,
 * so only idling it or advancing its clock draws further frames. Where a test depends on
 * PathDotView's static rotation state, it sets that state by hand.
 */
package com.jalnetor.colors.borderlight.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.preference.Preference;
import android.view.SurfaceHolder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.ring.PathDotView;
import app.wallpaper.WallpaperConfigurator;
import utils.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWallpaperServiceEdgesTest {
    /**
     * The surface is 200 x 300, and the pixel positions in the assertions are chosen for this
     * size, such as the 40 px left out at each end of the left border.
     */
    static final int W = 200, H = 300;
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * frame is the bitmap from the latest lockCanvas and frames counts unlockCanvasAndPost calls.
     * Both are written by the proxy handler.
     */
    Bitmap frame;
    int frames;

    /**
     * Writes one colour to finish_color1 through finish_color6, so the gradient is flat and pixels
     * can be compared exactly.
     */
    void saveFinishColor(String color) {
        for (int i = 1; i <= 6; i++) PrefsHelper.putString(context, "finish_color" + i, color);
    }

    /** Saves a theme with the "finish_" keys the live wallpaper reads. */
    void saveFinishTheme() {
        // width and height are saved without the finish_ prefix, unlike the theme values below.
        PrefsHelper.putInt("width", W, context);
        PrefsHelper.putInt("height", H, context);
        saveFinishColor("#00FF00");
        PrefsHelper.putInt("finish_size", 20, context);
        PrefsHelper.putInt("finish_speed", 3, context);
        PrefsHelper.putString(context, "finish_shape", "heart");
        // Turns the notch on with top 40, bottom 30 and depth 50. With the 10 px margin, the first
        // test expects the top border at y 60 in the centre.
        PrefsHelper.putBoolean("finish_checknotch", true, context);
        PrefsHelper.putInt("finish_notchtop", 40, context);
        PrefsHelper.putInt("finish_notchbottom", 30, context);
        PrefsHelper.putInt("finish_notchheight", 50, context);
        PrefsHelper.putInt("finish_notchradiustop", 5, context);
        PrefsHelper.putInt("finish_notchradiusbottom", 25, context);
        // Background type 0 with blue fills the inside, which the centre-pixel check relies on.
        PrefsHelper.putInt("finish_background", 0, context);
        PrefsHelper.putString(context, "finish_backgroundcolor", "#0000FF");
    }

    /** An engine whose surface is a W x H bitmap; its first frame is drawn. */
    MyWallpaperServiceEdges.EdgesEngine startEngine() {
        MyWallpaperServiceEdges service = Robolectric.setupService(MyWallpaperServiceEdges.class);
        // The dynamic proxy answers every SurfaceHolder method. All calls other than the two
        // handled return null.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SurfaceHolder.class}, (proxy, method, args) -> {
                    if (method.getName().equals("lockCanvas")) {
                        // Each lockCanvas makes a new transparent bitmap, so no pixel is carried
                        // over from an earlier frame.
                        frame = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
                        return new Canvas(frame);
                    }
                    if (method.getName().equals("unlockCanvasAndPost")) frames++;
                    return null;
                });
        // The anonymous subclass overrides getSurfaceHolder, so engine code that asks for its
        // holder also gets the proxy instead of a real surface.
        MyWallpaperServiceEdges.EdgesEngine engine = service.new EdgesEngine() {
            @Override
            public SurfaceHolder getSurfaceHolder() {
                return holder;
            }
        };
        // onSurfaceChanged with the surface size starts drawing, and idle() runs the first frame.
        // idle() runs only work that is already due, so later delayed frames wait for idleFor.
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, W, H);
        shadowOf(Looper.getMainLooper()).idle();
        return engine;
    }

    /**
     * Counts green pixels in column 10 from y 40 up to H - 40, leaving out 40 px at each end where
     * corners can change the colour. A full border gives H - 80 = 220.
     */
    int greenInLeftBorder() {
        int n = 0;
        for (int y = 40; y < H - 40; y++) if (frame.getPixel(10, y) == Color.GREEN) n++;
        return n;
    }

    @Test
    public void engineDrawsTheSavedThemeOnItsSurface() {
        saveFinishTheme();
        startEngine();

        // Only the first frame has run, because the next one is posted with a delay and idle()
        // does not move the clock.
        assertEquals(1, frames);
        assertEquals(H - 80, greenInLeftBorder());
        assertEquals(Color.BLUE, frame.getPixel(W / 2, H / 2));
        // The notch moves the top border down to margin + notch height at the centre.
        assertEquals(Color.GREEN, frame.getPixel(W / 2, 10 + 50));
        // At y 10, above the lowered border, the blue inside shows instead of the border.
        assertEquals(Color.BLUE, frame.getPixel(W / 2, 10));
    }

    @Test
    public void aFrameThatFailsStillHandsItsCanvasBack() {
        saveFinishTheme();
        // This colour cannot be parsed, so drawing fails. The frame count still reaching 1 shows
        // the canvas is posted even when drawing throws.
        PrefsHelper.putString(context, "finish_color1", "not a colour");
        startEngine();
        assertEquals(1, frames);
    }

    /**
     * The red of the left border's middle over the first two frames of an engine started with the
     * saved direction while the in-memory one says the other; the sweep runs from black to red
     * across that point, so a clockwise turn makes it darker.
     */
    int redChangeOverTwoFrames(int savedStyle) {
        saveFinishTheme();
        for (String n : new String[]{"1", "2", "3"}) PrefsHelper.putString(context, "finish_color" + n, "#000000");
        for (String n : new String[]{"4", "5", "6"}) PrefsHelper.putString(context, "finish_color" + n, "#FF0000");
        PrefsHelper.putInt("finish_speed", 5, context);
        PrefsHelper.putInt("finish_style", savedStyle, context);
        // rotationDirection and rotationAngle are static, so they outlive engines and tests.
        // Setting the opposite direction here shows that the engine takes its direction from
        // finish_style, not from this field.
        PathDotView.rotationDirection = 1 - savedStyle;
        PathDotView.rotationAngle = 0;
        frames = 0;
        MyWallpaperServiceEdges.EdgesEngine engine = startEngine();
        int first = Color.red(frame.getPixel(10, H / 2));
        // Advancing the clock by 30 ms lets exactly one more delayed frame run, as the next check
        // confirms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        assertEquals(2, frames);
        // Stops the loop so that frames it posts later don't run during the second call or a later
        // test.
        engine.running = false;
        return Color.red(frame.getPixel(10, H / 2)) - first;
    }

    @Test
    public void engineTurnsTheWayTheSavedThemeSays() {
        // Style 0 must darken the sampled point and style 1 must brighten it. With black in
        // colours 1 to 3 and red in 4 to 6, these are the two turn directions.
        assertTrue(redChangeOverTwoFrames(0) < 0);
        assertTrue(redChangeOverTwoFrames(1) > 0);
    }

    @Test
    public void stopBroadcastHaltsTheLoopAndRunReappliesThePrefs() {
        saveFinishTheme();
        startEngine();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(context);

        // The "stop" extra halts the loop: a whole second passes and no frame follows the first.
        broadcasts.sendBroadcast(new Intent("actionsetlivewallpaper").putExtra("actionStoplivewallpaper", "stop"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, frames);

        saveFinishColor("#FF0000");
        // The "run" extra restarts drawing and rereads the prefs, so the red saved in between
        // shows in the next frame without a new engine.
        broadcasts.sendBroadcast(new Intent("actionsetlivewallpaper").putExtra("actionStoplivewallpaper", "run"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(2, frames);
        assertEquals(Color.RED, frame.getPixel(10, H / 2));
    }

    @Test
    public void demoActionReadsThePlainKeysAndAnyOtherTheFinishKeys() {
        // The renderer is built and sized directly, with no engine or surface, because only the
        // configurator's mapping from prefs to renderer is checked.
        PathDotView renderer = new PathDotView(context);
        renderer.setSize(W, H);
        WallpaperConfigurator configurator = new WallpaperConfigurator(renderer, context, W, H);
        PrefsHelper.putInt("size", 12, context);
        PrefsHelper.putInt("finish_size", 30, context);

        // The demo action reads the plain "size" key (12), while any other action, here the finish
        // one, reads "finish_size" (30). Each value becomes strokeWidth unchanged.
        configurator.applyMotion("actionDemolivewallpaper");
        assertEquals(12f, renderer.strokeWidth, 0f);
        configurator.applyMotion("actionFinishlivewallpaper");
        assertEquals(30f, renderer.strokeWidth, 0f);
    }

    @Test
    public void settingsScreenRefusesACircleCountThatIsNotAWholeNumber() {
        // setupActivity creates and shows the PreferenceActivity, so its preference screen and
        // change listeners exist.
        MyPreferencesEdgesActivity activity = Robolectric.setupActivity(MyPreferencesEdgesActivity.class);
        Preference circles = activity.getPreferenceScreen().findPreference("numberOfCircles");
        Preference.OnPreferenceChangeListener listener = circles.getOnPreferenceChangeListener();

        // Returning false rejects the value and shows the toast. Returning true for a whole number
        // lets the preference store it.
        assertFalse(listener.onPreferenceChange(circles, "three"));
        assertEquals("Please enter a whole number", ShadowToast.getTextOfLatestToast());
        assertTrue(listener.onPreferenceChange(circles, "3"));
    }
}
