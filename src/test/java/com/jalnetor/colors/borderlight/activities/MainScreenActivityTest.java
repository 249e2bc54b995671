/*
 * Drives MainScreenActivity through Robolectric to check its three tabs, the saved screen size,
 * the permission request and its fallback dialog, the back-press rating and exit flow, and the
 * live-wallpaper broadcasts sent as the activity is shown and hidden. Each test builds a fresh
 * activity with start(), which runs the full setup lifecycle and then drains the main looper, so
 * posted work such as fragment commits has run before any assertion. The launch counter in the
 * "data" preferences must be written before start(), because the back-press behaviour depends on
 * it. LiveWallpaperShadow is installed for every test so that wallpaper queries can be steered.
 */
package com.jalnetor.colors.borderlight.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalnetor.colors.borderlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui2.SettingFragment;
import app.ui2.ThemeFragment;
import app.ui2.ThemeFragment2;
import utils.ActivityHelper;
import utils.PermissionUtils;
import utils.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LiveWallpaperShadow.class)
public class MainScreenActivityTest {
    /**
     * The application context reaches the same preference files as the activity, so values written
     * here before start() are the ones the activity reads.
     */
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs every task already due on the paused main looper without moving the clock; clicks that
     * commit fragments or post broadcasts need this before their effects can be seen.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Shared with the other test classes in this package: setup() takes the activity through
     * create, start, resume and visible, then idle() lets the work it posted finish.
     */
    static ActivityController<MainScreenActivity> start() {
        ActivityController<MainScreenActivity> controller = Robolectric.buildActivity(MainScreenActivity.class).setup();
        idle();
        return controller;
    }

    /**
     * Returns the fragment currently in the frameTheme container, which is the selected tab, or
     * null if nothing has been committed there.
     */
    static Fragment tab(MainScreenActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameTheme);
    }

    /**
     * Stores the launch count under "counts" in the "data" file with commit(), which writes
     * synchronously so the value is in place before the activity is built. The tests use 2 and 5
     * to get the rating dialog on back and 3 to get the plain double-back exit.
     */
    void launchCount(int count) {
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putInt("counts", count).commit();
    }

    @Test
    public void opensOnTheThemeTabAmongThreeStoresTheScreenSizeAndAsksForThePermissions() {
        // At launch the theme tab is selected: its button is disabled so it can't be clicked
        // again, and its label takes the highlight colour.
        MainScreenActivity activity = start().get();
        assertTrue(tab(activity) instanceof ThemeFragment2);
        assertFalse(activity.binding.lnTheme.isEnabled());
        assertEquals(Color.parseColor("#B074EE"), activity.binding.txtTheme.getCurrentTextColor());

        // Switching tabs swaps the fragment, disables the new tab's button, re-enables the old one
        // and resets the old label to black.
        activity.binding.lnMyTheme.performClick();
        idle();
        assertTrue(tab(activity) instanceof ThemeFragment);
        assertFalse(activity.binding.lnMyTheme.isEnabled());
        assertTrue(activity.binding.lnTheme.isEnabled());
        assertEquals(Color.parseColor("#B074EE"), activity.binding.txtMyTheme.getCurrentTextColor());
        assertEquals(Color.BLACK, activity.binding.txtTheme.getCurrentTextColor());

        activity.binding.lnSetting.performClick();
        idle();
        assertTrue(tab(activity) instanceof SettingFragment);
        assertFalse(activity.binding.lnSetting.isEnabled());

        // The saved values must be the display's real size, not the usable window size, under
        // "width" and "height".
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(size);
        assertEquals(size.x, PrefsHelper.getInt("width", activity));
        assertEquals(size.y, PrefsHelper.getInt("height", activity));
        // The launch must ask for exactly the PermissionUtils set, in the same order.
        assertArrayEquals(PermissionUtils.getPermissions(), shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void refusedPermissionsShowTheDialogWhoseGoOpensTheSettingsAndChecksAgainOnReturn() {
        MainScreenActivity activity = start().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // One denied result per requested permission; all three refused makes the activity show
        // permissionDialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Dialog dialog = activity.permissionDialog;
        assertTrue(dialog.isShowing());

        // Go starts the app-details settings page for this package for a result and dismisses the
        // dialog.
        dialog.findViewById(R.id.tv_go).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + context.getPackageName(), settings.intent.getDataString());
        assertFalse(dialog.isShowing());
        // Back without the permissions: the dialog comes again.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.permissionDialog.isShowing());

        activity.permissionDialog.findViewById(R.id.tv_go).performClick();
        settings = shadowOf(activity).getNextStartedActivityForResult();
        // The permissions are granted before the second return, and the result code is
        // RESULT_CANCELED both times, so the dialog staying hidden shows that the activity checks
        // the permissions again on return instead of going by the result code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getPermissions());
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.permissionDialog.isShowing());
    }

    @Test
    public void backAtLaunchTwoAsksForStarsZeroWantsFeedbackALowRatingMailsAndTheAppClosesOnceHidden() {
        // A launch count of 2 makes the first back press open the rating dialog instead of the
        // warning toast, with the stars preset to 5.
        launchCount(2);
        ActivityController<MainScreenActivity> controller = start();
        MainScreenActivity activity = controller.get();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RatingBar stars = dialog.findViewById(R.id.rtb);
        TextView rate = dialog.findViewById(R.id.btn_rate);
        TextView notNow = dialog.findViewById(R.id.tv_notnow);
        assertEquals(5f, stars.getRating(), 0f);

        // At zero stars the button keeps its default text, Not now stays visible, and Rate only
        // toasts a request for feedback while the dialog stays open.
        stars.setRating(0f);
        assertEquals("Rate us", rate.getText().toString());
        assertEquals(View.VISIBLE, notNow.getVisibility());
        rate.performClick();
        assertEquals(context.getString(R.string.Please_feedback), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // At 2 stars the button shows the thank-you text and Not now is hidden; Rate starts a
        // mailto SENDTO intent wrapped under EXTRA_INTENT, as a chooser does, then closes the
        // dialog without marking the app rated.
        stars.setRating(2f);
        assertEquals(context.getString(R.string.Thank_you_rate), rate.getText().toString());
        assertEquals(View.GONE, notNow.getVisibility());
        rate.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto: feedback@app.example"));
        assertFalse(dialog.isShowing());
        assertFalse(ActivityHelper.isRated(activity));
        // Closing the dialog does not finish the app; the activity finishes only once it is
        // stopped, meaning hidden.
        controller.pause().stop();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aHighRatingOpensTheStorePageAndMarksTheAppRatedSoBackNoLongerAsks() {
        // A rating of 4 counts as high: Rate opens this package's store page, finishes the
        // activity and records the app as rated.
        launchCount(2);
        MainScreenActivity activity = start().get();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rtb)).setRating(4f);
        dialog.findViewById(R.id.btn_rate).performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + context.getPackageName(), store.getDataString());
        assertTrue(activity.isFinishing());
        assertTrue(ActivityHelper.isRated(activity));

        // With the rated flag stored, a new activity's back press gets the warning toast instead
        // of the dialog and does not finish.
        MainScreenActivity again = start().get();
        again.onBackPressed();
        assertEquals(context.getString(R.string.please_click), ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void notNowClosesTheRatingAndExits() {
        // Launch count 5 also brings up the rating dialog; Not now dismisses it and finishes the
        // activity at once.
        launchCount(5);
        MainScreenActivity activity = start().get();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_notnow).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherwiseTheFirstBackWarnsAndOnlyASecondWithinTwoSecondsExits() {
        // At count 3 the first press only toasts. The 2100 ms wait goes past the two-second
        // window, so the next press counts as a first press again and shows a second toast; only
        // the press straight after it exits.
        launchCount(3);
        MainScreenActivity activity = start().get();
        activity.onBackPressed();
        assertEquals(context.getString(R.string.please_click), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withTheOwnLiveWallpaperTheThemeListStopsItAndLeavingRunsItUnlessCheckrunIsSet() throws Exception {
        // The shadow reports this app's own wallpaper as the active one, and the receiver records
        // the "actionStoplivewallpaper" extra of each local "actionsetlivewallpaper" broadcast, in
        // order.
        LiveWallpaperShadow.setOwn(context);
        List<String> sent = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                sent.add(intent.getStringExtra("actionStoplivewallpaper"));
            }
        }, new IntentFilter("actionsetlivewallpaper"));

        // Showing the activity broadcasts "stop" and hiding it broadcasts "run"; idle() is needed
        // because local broadcasts are delivered later through the main looper.
        ActivityController<MainScreenActivity> controller = start();
        assertEquals(List.of("stop"), sent);
        controller.pause().stop();
        idle();
        assertEquals(List.of("stop", "run"), sent);

        // With "checkrun" set, coming back still sends "stop", but the next hide sends nothing and
        // clears the flag.
        PrefsHelper.putBoolean("checkrun", true, context);
        controller.restart().resume();
        idle();
        controller.pause().stop();
        idle();
        assertEquals(List.of("stop", "run", "stop"), sent);
        assertFalse(PrefsHelper.getBoolean("checkrun", context));
    }
}
