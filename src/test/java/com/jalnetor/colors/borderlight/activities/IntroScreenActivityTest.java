/*
 * Robolectric tests of the three-page guide and the started screen. next walks the pages while the
 * large dot follows, and the last page relabels next and hides skip. Every exit opens
 * MainScreenActivity and finishes the screen.
 */
package com.jalnetor.colors.borderlight.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.jalnetor.colors.borderlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroScreenActivityTest {

    /** The current page's dot is the large one (17 px), the others 10 px. */
    static void assertDot(IntroScreenActivity activity, int page) {
        ImageView[] dots = {activity.dot1, activity.dot2, activity.dot3};
        for (int i = 0; i < dots.length; i++) {
            // Widths are read from the layout params in pixels; on page 1, dot2 is 17 while dot1
            // and dot3 are 10.
            assertEquals("dot " + (i + 1), i == page ? 17 : 10, dots[i].getLayoutParams().width);
        }
    }

    @Test
    public void nextWalksTheGuideAndGetStartedOpensTheMainScreen() {
        IntroScreenActivity activity = Robolectric.buildActivity(IntroScreenActivity.class).setup().get();
        assertDot(activity, 0);
        for (int page = 1; page <= 2; page++) {
            activity.nextText.performClick();
            // Idles the looper so the posted page change and dot update run before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, activity.viewPager.getCurrentItem());
            assertDot(activity, page);
        }
        // On the last page the same next control becomes get started, so a third tap leaves the
        // guide.
        assertEquals(activity.getString(R.string.get_started), activity.nextText.getText().toString());
        assertEquals(View.GONE, activity.skipText.getVisibility());

        activity.nextText.performClick();
        // Takes the recorded start intent off Robolectric's queue.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipAndTheStartedScreenOpenTheMainScreen() {
        IntroScreenActivity guide = Robolectric.buildActivity(IntroScreenActivity.class).setup().get();
        guide.skipText.performClick();
        assertEquals(MainScreenActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        IntroStartedScreenActivity started = Robolectric.buildActivity(IntroStartedScreenActivity.class).setup().get();
        // The started screen has no field for its button, so the test finds it by id.
        started.findViewById(R.id.btn_get_start).performClick();
        assertEquals(MainScreenActivity.class.getName(), shadowOf(started).getNextStartedActivity().getComponent().getClassName());
        assertTrue(started.isFinishing());
    }
}
