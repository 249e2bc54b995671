/*
 * Robolectric tests of the four-page intro. open builds a fresh resumed activity and the helpers
 * read its package-visible fields. Each test clicks controls and checks the current page, the dot
 * backgrounds, which control shows and which screen comes next.
 */
package com.jalnetor.colors.borderlight.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalnetor.colors.borderlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    /**
     * The application context, so its preferences are the ones the activities read.
     */
    final Context context = RuntimeEnvironment.getApplication();

    static IntroActivity open() {
        return Robolectric.buildActivity(IntroActivity.class).setup().get();
    }

    static void assertPage(IntroActivity activity, int page) {
        // For page 2 this expects dot3 to have dot_viewpager, the other dots un_intro_radius, next
        // visible and start gone.
        assertEquals(page, activity.viewPager.getCurrentItem());
        TextView[] dots = {activity.dot1, activity.dot2, activity.dot3, activity.dot4};
        for (int i = 0; i < dots.length; i++) {
            // getCreatedFromResId gives the drawable resource the background was loaded from.
            assertEquals("dot " + (i + 1), i == page ? R.drawable.dot_viewpager : R.drawable.un_intro_radius,
                    shadowOf(dots[i].getBackground()).getCreatedFromResId());
        }
        // Only the last page, index 3, swaps next for start.
        assertEquals(page == 3 ? View.GONE : View.VISIBLE, activity.nextText.getVisibility());
        assertEquals(page == 3 ? View.VISIBLE : View.GONE, activity.startText.getVisibility());
    }

    static View page(IntroActivity activity, int page) {
        return activity.pagerAdapter.getItem(page).getView();
    }

    @Test
    public void nextMovesThroughTheFourPagesAndTheDotsFollow() {
        IntroActivity activity = open();
        assertPage(activity, 0);
        for (int page = 1; page <= 3; page++) {
            activity.nextText.performClick();
            // Idles the looper so the posted page change and its listeners finish before the
            // checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertPage(activity, page);
        }
        // Pages 3 and 4 show their border previews.
        assertEquals(View.VISIBLE, page(activity, 2).findViewById(R.id.ed_intro3).getVisibility());
        assertEquals(View.VISIBLE, page(activity, 3).findViewById(R.id.ed_1).getVisibility());
        assertEquals(View.GONE, page(activity, 3).findViewById(R.id.ed_2).getVisibility());
    }

    @Test
    public void pageTwoSwitchesTheDirectionPreview() {
        IntroActivity activity = open();
        // Moves to the second page, then idles the looper before reading its views.
        activity.nextText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View page = page(activity, 1);
        assertEquals(View.VISIBLE, page.findViewById(R.id.edgeboder).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.edgeboder1).getVisibility());

        // Each direction tap swaps which of the two previews is visible; the test checks both
        // ways.
        page.findViewById(R.id.lin_counter_clockwise).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.edgeboder).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.edgeboder1).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.counter_click_clock).getVisibility());

        page.findViewById(R.id.img_Clockwise).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.edgeboder).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.edgeboder1).getVisibility());
    }

    @Test
    public void startGoesToThePermissionScreenUntilItWasPassedThenToTheMainScreen() {
        IntroActivity activity = open();
        activity.startText.performClick();
        // Without the PERMISSION flag, start leads to PermissionActivity and the intro finishes
        // itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // commit() stores the flag synchronously, so the next opened activity reads true.
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("PERMISSION", true).commit();
        activity = open();
        // With the flag set, the same path leads to MainScreenActivity instead.
        activity.startButton.performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
