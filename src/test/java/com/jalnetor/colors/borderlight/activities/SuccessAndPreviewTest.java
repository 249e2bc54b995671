/*
 * Checks the two screens that follow a theme save. The success screen shows its button after three
 * seconds and hands the same theme on to the preview. The preview shows either the border view or
 * the custom view, chosen by the theme's last constructor argument. Both screens read the theme as
 * the Serializable "theme" entry of a Bundle stored under the "bundle" extra, which with builds.
 * Native graphics mode lets the preview's bitmap background be read back by pixel, and
 * LiveWallpaperShadow is installed for the run.
 */
package com.jalnetor.colors.borderlight.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.jalnetor.colors.borderlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

import app.ring.RingProgressView;
import model.ThemeItem;
import utils.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = LiveWallpaperShadow.class)
public class SuccessAndPreviewTest {
    final Context context = RuntimeEnvironment.getApplication();

    // A theme as the editor hands it on after a save (background colour without '#').
    static ThemeItem saved(int style) {
        // The seven colours end with the first one again. The background "102030" is checked later
        // as the opaque pixel 0xFF102030, and style is the last argument.
        return new ThemeItem(13, "Night", 6, 35, 14, 21, new int[]{0xFFEB1111, 0xFF1A11EB, 0xFFEB11DA, 0xFF11D6EB,
                0xFFEBDA11, 0xFF11EB37, 0xFFEB1111}, "line", 0, "102030", "", 350, 350, 175, 70, 35, true, 540, 85,
                70, 35, 35, "No", 175, 70, 35, 35, "No", style);
    }

    Intent with(Class<?> screen, ThemeItem theme) {
        // The screens take the theme from getBundleExtra("bundle"), not from a top-level extra.
        Bundle bundle = new Bundle();
        bundle.putSerializable("theme", theme);
        return new Intent(context, screen).putExtra("bundle", bundle);
    }

    @Test
    public void successShowsItsButtonAfterThreeSecondsWhichOpensThePreviewOfTheSameTheme() {
        SuccessFullyScreenActivity success = Robolectric.buildActivity(SuccessFullyScreenActivity.class,
                with(SuccessFullyScreenActivity.class, saved(0))).setup().get();
        View button = success.findViewById(R.id.tv_success);
        assertEquals(View.GONE, button.getVisibility());
        // Three seconds of virtual time run the delayed task that shows the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, button.getVisibility());

        button.performClick();
        // The click starts ViewScreenActivity with the same theme, checked through its title, and
        // finishes the success screen.
        Intent preview = shadowOf(success).getNextStartedActivity();
        assertEquals(ViewScreenActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("Night", ((ThemeItem) preview.getBundleExtra("bundle").getSerializable("theme")).title);
        assertTrue(success.isFinishing());
    }

    @Test
    public void thePreviewShowsTheBorderItsDirectionAndBackgroundWritesThePreviewKeysAndHomeReturns() {
        // AsyncTasks run inline on the calling thread, so the preview's background work is done by
        // the time setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ThemeItem theme = saved(0);
        ViewScreenActivity preview = Robolectric.buildActivity(ViewScreenActivity.class,
                with(ViewScreenActivity.class, theme)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Style 0 shows jalneTorView and hides jalneTorCustomView.
        assertEquals(View.VISIBLE, preview.jalneTorView.getVisibility());
        assertEquals(View.GONE, preview.jalneTorCustomView.getVisibility());
        RingProgressView border = preview.jalneTorView.edge;
        assertArrayEquals(theme.colors, border.colors);
        assertEquals(20, (int) border.strokeWidth);
        // The preview writes size, top and notchtop into PrefsHelper. size matches the drawn
        // stroke width of 20, and top carries the 14 given to saved.
        assertEquals(20, PrefsHelper.getInt("size", context));
        assertEquals(14, PrefsHelper.getInt("top", context));
        assertEquals(200, PrefsHelper.getInt("notchtop", context));
        // The six-digit background without '#' becomes the fully opaque colour 0xFF102030 filling
        // the bitmap.
        assertEquals(0xFF102030, ((BitmapDrawable) preview.backgroundImageView.getDrawable()).getBitmap().getPixel(0, 0));

        preview.findViewById(R.id.tv_home).performClick();
        // tv_home just finishes the preview.
        assertTrue(preview.isFinishing());

        // Style 1 turns the choice around: the custom view is shown and the border view hidden.
        ViewScreenActivity counter = Robolectric.buildActivity(ViewScreenActivity.class,
                with(ViewScreenActivity.class, saved(1))).setup().get();
        assertEquals(View.GONE, counter.jalneTorView.getVisibility());
        assertEquals(View.VISIBLE, counter.jalneTorCustomView.getVisibility());
    }
}
