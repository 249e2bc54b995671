/*
 * Checks the screens reached outside the main tabs: the policy page's WebView, the about screen,
 * and the chain of onboarding activities Intro1 to Intro4, which ends at PermissionActivity. Each
 * onboarding page is built on its own from the intent that the previous page started, so the
 * chosen options are seen to travel as intent extras. started() holds the two checks that every
 * forward step needs, and checked() reads a radio image's state from the drawable resource it
 * shows.
 */
package com.jalnetor.colors.borderlight.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetor.colors.borderlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The policy, about and activity-per-page onboarding screens. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingScreensTest {

    /**
     * Takes the next intent the activity started, checks its target class and checks that the
     * source page finished itself; the returned intent is used to build the next page.
     */
    static Intent started(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return next;
    }

    static boolean checked(ImageView image) {
        // Compares the resource id the drawable was created from, so a drawable not created from a
        // resource never counts as checked.
        return shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.ic_check_rdo;
    }

    @Test
    public void thePolicyPageLoadsThePolicyAddress() {
        PolicyJalneTorScreenActivity activity = Robolectric.buildActivity(PolicyJalneTorScreenActivity.class).setup().get();
        // The WebView must have been asked to load the policy address, with JavaScript turned on.
        WebView web = activity.findViewById(R.id.webview);
        assertEquals("https://firebasestorage.googleapis.com/v0/b/app-bucket.example/o/Privacy-Policy.html?alt=media&token=YOUR_STORAGE_TOKEN",
                shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void aboutShowsTheAppNameAndReturnsToTheMainScreen() {
        AboutScreenActivity activity = Robolectric.buildActivity(AboutScreenActivity.class).setup().get();
        assertTrue(hasText(activity.getWindow().getDecorView(), activity.getString(R.string.app_name)));
        activity.findViewById(R.id.btn_back).performClick();
        started(activity, MainScreenActivity.class);
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals the string exactly;
     * contentEquals lets styled CharSequence text match as well.
     */
    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void eachOnboardingPageCarriesItsChoiceToTheNextUpToThePermissionScreen() {
        Intro1ScreenActivity intro1 = Robolectric.buildActivity(Intro1ScreenActivity.class).setup().get();
        intro1.findViewById(R.id.txt_next).performClick();
        Intent next = started(intro1, Intro2ScreenActivity.class);

        Intro2ScreenActivity intro2 = Robolectric.buildActivity(Intro2ScreenActivity.class, next).setup().get();
        // Intro2 opens with clockwise checked; choosing counter-clockwise sets selectedOption to
        // 1, moves the check, and passes the value on as the "check" extra.
        assertTrue(checked(intro2.clockwiseImage));
        intro2.findViewById(R.id.lin_counter_clockwise).performClick();
        assertEquals(1, intro2.selectedOption);
        assertTrue(checked(intro2.counterClockwiseImage));
        assertFalse(checked(intro2.clockwiseImage));
        intro2.findViewById(R.id.txt_next).performClick();
        next = started(intro2, Intro3ScreenActivity.class);
        assertEquals(1, next.getIntExtra("check", -1));

        Intro3ScreenActivity intro3 = Robolectric.buildActivity(Intro3ScreenActivity.class, next).setup().get();
        intro3.findViewById(R.id.lin_style3).performClick();
        assertEquals(2, intro3.checkStyle);
        assertTrue(checked(intro3.styleImages[2]));
        assertFalse(checked(intro3.styleImages[0]));
        intro3.findViewById(R.id.lin_style4).performClick();
        assertTrue(checked(intro3.styleImages[3]));
        assertFalse(checked(intro3.styleImages[2]));
        intro3.findViewById(R.id.txt_next).performClick();
        next = started(intro3, Intro4ScreenActivity.class);
        assertEquals(3, next.getIntExtra("checkstyle", -1));
        assertEquals(1, next.getIntExtra("checkClock", -1));

        Intro4ScreenActivity intro4 = Robolectric.buildActivity(Intro4ScreenActivity.class, next).setup().get();
        intro4.findViewById(R.id.txt_next).performClick();
        started(intro4, PermissionActivity.class);
    }
}
