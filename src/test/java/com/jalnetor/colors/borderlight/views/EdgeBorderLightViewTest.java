/*
 * Robolectric tests, with native graphics, for the border-light view classes. laidOut sets a
 * view's edge helper (colours, a 10 px border, speed) and then measures and lays the view out at
 * an exact size. frame renders one draw pass into a fresh bitmap. A draw also advances the
 * animation, so tests either discard a first frame or compare two frames in a row. AsyncTasks run
 * synchronously before each test, so a decoded shape is in place once the main looper is idled.
 */
package com.jalnetor.colors.borderlight.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.applovin.exoplayer2.a.z_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import wallpaper.task.BitmapDecodeTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EdgeBorderLightViewTest {
    static final int GREEN = 0xFF00FF00;
    /**
     * Seven stops run from red round to red again, so neighbouring points along the top edge get
     * clearly different colours for the direction test.
     */
    static final int[] RAINBOW = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void runTasksAtOnce() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static <T extends EdgeBorderLightView> T laidOut(T view, int w, int h, int[] colors, int speed) {
        view.edge.setColors(colors);
        view.edge.setBorderSize(10);
        view.edge.setSpeed(speed);
        // EXACTLY specs force the given size whatever the view's onMeasure asks for. layout then
        // sets the bounds so getWidth and getHeight match.
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        return view;
    }

    static Bitmap frame(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Two colours count as near when red, green and blue each differ by less than 16. Alpha is
     * ignored, and anti-aliasing and gradient blending rule out exact matches.
     */
    static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) < 16 && Math.abs(Color.green(a) - Color.green(b)) < 16
                && Math.abs(Color.blue(a) - Color.blue(b)) < 16;
    }

    @Test
    public void everyBorderViewPaintsItsColoursAtTheEdgeOnly() {
        EdgeBorderLightView[] views = {new EdgeBorderLightView(context, null), new EdgeBorderLightViewCustom(context, null),
                new EdgeBorderLightViewEdit(context, null), new EdgeBorderLightViewIntro(context, null),
                new EdgeBorderLightViewIntroCounter(context, null)};
        for (EdgeBorderLightView view : views) {
            laidOut(view, 80, 120, new int[]{GREEN, GREEN, GREEN}, 5);
            frame(view);
            Bitmap bitmap = frame(view);
            String name = view.getClass().getSimpleName();
            // These points lie 4 to 5 px inside the top, left and bottom-right edges, within the
            // 10 px border. The centre of the 80 x 120 view stays transparent.
            assertEquals(name, GREEN, bitmap.getPixel(40, 4));
            assertEquals(name, GREEN, bitmap.getPixel(4, 60));
            assertEquals(name, GREEN, bitmap.getPixel(75, 115));
            assertEquals(name, Color.TRANSPARENT, bitmap.getPixel(40, 60));
        }
    }

    @Test
    public void theCounterViewsGradientTurnsTheOtherWay() {
        // Each frame turns the sweep by 30 degrees about the centre of a 200 px square. The colour
        // at the top middle (270 degrees) then comes from 240 degrees (x 48) when turning clockwise
        // and from 300 degrees (x 152) when turning counter-clockwise.
        EdgeBorderLightView clockwise = laidOut(new EdgeBorderLightView(context, null), 200, 200, RAINBOW, 30);
        EdgeBorderLightView counter = laidOut(new EdgeBorderLightViewCustom(context, null), 200, 200, RAINBOW, 30);
        Bitmap first = frame(clockwise);
        Bitmap second = frame(clockwise);
        // Each direction is also checked not to match the other sample, so a gradient that did not
        // turn, or turned the wrong way, fails.
        assertTrue(near(second.getPixel(100, 5), first.getPixel(48, 5)));
        assertTrue(!near(second.getPixel(100, 5), first.getPixel(152, 5)));
        first = frame(counter);
        second = frame(counter);
        assertTrue(near(second.getPixel(100, 5), first.getPixel(152, 5)));
        assertTrue(!near(second.getPixel(100, 5), first.getPixel(48, 5)));
    }

    @Test
    public void anyNumberOfColoursGetsEvenRisingStopsEndingAtOne() {
        int[] nine = {GREEN, Color.RED, GREEN, Color.RED, GREEN, Color.RED, GREEN, Color.RED, GREEN};
        // Nine colours give steps of 1/8 from 1/16 up to 15/16, then a last stop fixed at 1.
        float[] stops = laidOut(new EdgeBorderLightView(context, null), 80, 120, nine, 5).edge.positions;
        assertEquals(1f / 16, stops[0], 1e-6f);
        for (int i = 1; i < 8; i++) assertEquals(1f / 8, stops[i] - stops[i - 1], 1e-6f);
        assertEquals(1f, stops[8], 0f);
    }

    @Test
    public void notchHoleAndInfinityCutIntoTheEditPreview() {
        EdgeBorderLightViewEdit view = laidOut(new EdgeBorderLightViewEdit(context, null), 200, 300, new int[]{GREEN, GREEN, GREEN}, 5);
        Bitmap plain = frame(view);
        assertEquals(GREEN, plain.getPixel(100, 5));
        // Notch: 60 px half-width at the top, its flat bottom 40 px down, 30 px either side of the centre.
        view.setNotch(true, 60, 40, 40, 10, 30);
        Bitmap notch = frame(view);
        assertEquals(Color.TRANSPARENT, notch.getPixel(100, 5));
        assertEquals(GREEN, notch.getPixel(100, 45));
        view.setNotch(false, 60, 40, 40, 10, 30);
        // This circle hole is centred at (100, 150) with radius 30. Its rim at x 130 is green in a
        // new frame, but plain, drawn with no hole, has nothing there.
        view.setHole("circle", 100, 150, 30, 30, 0);
        assertEquals(Color.TRANSPARENT, plain.getPixel(130, 150));
        assertEquals(GREEN, frame(view).getPixel(130, 150));
        // The type "No" clears the hole before the infinity cut is tried.
        view.setHole("No", 100, 150, 30, 30, 0);
        // U: walls 40 px either side of the centre, from 20 px below the top edge, 50 px deep.
        view.setInfility("infilityU", 40, 50, 20, 0);
        Bitmap infinity = frame(view);
        assertEquals(Color.TRANSPARENT, infinity.getPixel(100, 5));
        // plain has no border at (60, 50). The U's left wall, 40 px from the centre, draws green
        // there.
        assertEquals(Color.TRANSPARENT, plain.getPixel(60, 50));
        assertEquals(GREEN, infinity.getPixel(60, 50));
    }

    @Test
    public void aDecodedHeartStampsDotsWhereTheLineWas() {
        // With speed 0 and a single colour, every frame is the same, so only the shape changes
        // what is drawn.
        EdgeBorderLightViewCustom view = laidOut(new EdgeBorderLightViewCustom(context, null), 200, 240, new int[]{GREEN, GREEN, GREEN}, 0);
        // The border is widened to 40 after laidOut's 10, so the tiles below are 40 px wide.
        view.edge.setBorderSize(40);
        // Tiles as wide as the 40 px stroke sit every 40 px along the top edge from x 1, so x 81
        // y 1 is the corner of a tile, and x 101 y 20 its middle.
        assertEquals(GREEN, frame(view).getPixel(81, 1));
        // The decode task runs at once on the overridden executor and posts its result. The idle
        // delivers it, and the view switches from a stroke to heart tiles, leaving a tile's corner
        // empty and its middle green.
        new BitmapDecodeTask(context, "heart", new z_2(view, "heart")).execute();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap dots = frame(view);
        assertEquals(Color.TRANSPARENT, dots.getPixel(81, 1));
        assertEquals(GREEN, dots.getPixel(101, 20));
        // Decoding "line" brings back the solid stroke, so the tile corner is green again.
        new BitmapDecodeTask(context, "line", new z_2(view, "line")).execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GREEN, frame(view).getPixel(81, 1));
    }
}
