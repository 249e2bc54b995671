/*
 * Checks that both edge image views paint a background colour, and fall back to the given colour
 * when the type 2 image file does not exist. overrideExecutor(Runnable::run) makes AsyncTask work
 * run at once on the calling thread, and idling the main looper delivers the result, so the
 * drawable is set before it is read.
 */
package com.jalnetor.colors.borderlight.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundViewTest {
    static final int GREEN = 0xFF00FF00;
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void backgroundsShowTheColourAndFallBackToItForAMissingFile() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // CustomEdgeImage is used through the RadioImageEdgeView type, so the same calls and
        // checks cover both classes.
        RadioImageEdgeView[] views = {new RadioImageEdgeView(context, null), new CustomEdgeImage(context, null)};
        for (RadioImageEdgeView view : views) {
            view.applyBackground(0, "#00FF00", null);
            shadowOf(Looper.getMainLooper()).idle();
            // Pixel (0, 0) is read, so the background must fill the bitmap out to its corner.
            assertEquals(GREEN, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0));
            view.applyBackground(2, "#0000FF", "/no/such/image.png");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0xFF0000FF, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0));
        }
    }
}
