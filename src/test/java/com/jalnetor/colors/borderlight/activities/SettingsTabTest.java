/*
 * Checks the rows of the Settings tab in MainScreenActivity. About, language and privacy open
 * their own screens, and feedback requires text before it builds a mail intent. Rate follows the
 * same star rules as the back-press dialog and hides its own row once the app is rated. open()
 * builds a new activity and switches to the tab each time it is called, and it keeps the
 * controller so that started intents and lifecycle calls reach that activity.
 */
package com.jalnetor.colors.borderlight.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.languageactivity.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui2.SettingFragment;
import utils.ActivityHelper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LiveWallpaperShadow.class)
public class SettingsTabTest {
    final Context context = RuntimeEnvironment.getApplication();
    ActivityController<MainScreenActivity> controller;

    /**
     * Reassigns controller, so after each call opened() and the lifecycle calls act only on the
     * newest activity.
     */
    SettingFragment open() {
        controller = MainScreenActivityTest.start();
        controller.get().binding.lnSetting.performClick();
        MainScreenActivityTest.idle();
        return (SettingFragment) MainScreenActivityTest.tab(controller.get());
    }

    /**
     * Clicks a row and returns the class name of the activity it started.
     */
    String opened(View row) {
        row.performClick();
        return shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aboutLanguageAndPrivacyOpenTheirScreens() {
        // About and language finish the main screen as they leave; for privacy only the screen it
        // opens is checked.
        assertEquals(AboutScreenActivity.class.getName(), opened(open().binding.item1));
        assertTrue(controller.get().isFinishing());
        assertEquals(LanguageActivity.class.getName(), opened(open().binding.item3));
        assertTrue(controller.get().isFinishing());
        assertEquals(PolicyJalneTorScreenActivity.class.getName(), opened(open().binding.item4));
    }

    @Test
    public void feedbackWantsTextThenMailsIt() {
        open().binding.item2.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty feedback field gives a toast and keeps the dialog open.
        dialog.findViewById(R.id.btn_feedback).performClick();
        assertEquals("You must fill in the data completely", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_feedback_2)).setText("More shapes");
        // With text entered, a SENDTO mail intent is started for a result with the text as its
        // body query parameter, and the dialog closes.
        dialog.findViewById(R.id.btn_feedback).performClick();
        Intent mail = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:support@mail.example"));
        assertTrue(mail.getData().getQuery().endsWith("body=More shapes"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateWantsStarsMailsALowRatingAndAfterAHighOneTheRateRowGoes() {
        SettingFragment tab = open();
        tab.binding.item5.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RatingBar stars = dialog.findViewById(R.id.rtb);
        // Zero stars keep Not now visible and Rate only toasts; 3 stars still count as low, so
        // Rate sends a mail and leaves the app unrated.
        stars.setRating(0f);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_notnow).getVisibility());
        dialog.findViewById(R.id.btn_rate).performClick();
        assertEquals("Please feedback", ShadowToast.getTextOfLatestToast());
        stars.setRating(3f);
        assertEquals("Thank you!", ((TextView) dialog.findViewById(R.id.btn_rate)).getText().toString());
        dialog.findViewById(R.id.btn_rate).performClick();
        Intent mail = shadowOf(controller.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getDataString().startsWith("mailto:support@mail.example"));
        assertFalse(dialog.isShowing());
        assertFalse(ActivityHelper.isRated(context));

        // A new dialog opens at its default rating, 5 in MainScreenActivityTest, which counts as
        // high and opens the store page; the row is hidden once the activity is paused and
        // resumed.
        tab.binding.item5.performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_rate).performClick();
        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + context.getPackageName(), store.getDataString());
        controller.pause().resume();
        assertEquals(View.GONE, tab.binding.item5.getVisibility());
    }
}
