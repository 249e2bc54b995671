/*
 * Tests PermissionActivity's storage switch, which requests the three media-read permissions, and
 * the two buttons that leave for MainScreenActivity. Each test gets a freshly set-up activity from
 * the field initialisers. answer() taps the switch and passes one result straight to
 * onRequestPermissionsResult, since the test has to supply the user's answer itself. The switch's
 * state is read from the drawable resource it shows.
 */
package com.jalnetor.colors.borderlight.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.jalnetor.colors.borderlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    /**
     * assertArrayEquals compares position by position, so the request must list these three
     * permissions in exactly this order.
     */
    static final String[] MEDIA = {Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO};

    final ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
    final PermissionActivity activity = controller.get();

    /**
     * One result is given for all three permissions, so a test sees either all of them granted or
     * all of them denied.
     */
    void answer(int result) {
        activity.findViewById(R.id.swStore).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(MEDIA, request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result, result, result});
    }

    boolean switchOn() {
        // On means the switch's drawable was created from switch_on; any other drawable counts as
        // off.
        return shadowOf(activity.getStoreSwitch().getDrawable()).getCreatedFromResId() == R.drawable.switch_on;
    }

    @Test
    public void theSwitchAsksForTheMediaPermissionsAndIsOnWhenGranted() {
        assertFalse(switchOn());
        answer(PackageManager.PERMISSION_GRANTED);
        assertTrue(activity.permissionGranted);
        assertTrue(switchOn());
    }

    @Test
    public void deniedTheDialogOpensTheAppSettingsAndTheSwitchIsOnOnReturnWhenGranted() {
        answer(PackageManager.PERMISSION_DENIED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the settings dialog shows, the ads container is hidden and the switch stays off.
        assertEquals(View.GONE, activity.adsContainer.getVisibility());
        assertFalse(switchOn());

        // Go dismisses the dialog, shows the ads again and starts the app-details page for this
        // package for a result.
        dialog.findViewById(R.id.tv_go).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.adsContainer.getVisibility());
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals(Uri.fromParts("package", activity.getPackageName(), null), settings.intent.getData());

        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        // After the permissions are granted, a full stop, restart and resume cycle turns the
        // switch on, so the activity checks the permissions again in one of those callbacks.
        controller.pause().stop().restart().start().resume();
        assertTrue(switchOn());
    }

    @Test
    public void goAndContinueOpenTheMainScreenAsANewTask() {
        // Both exits must start the main screen with exactly NEW_TASK and CLEAR_TASK, so the old
        // task is cleared.
        activity.findViewById(R.id.btnGo).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainScreenActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());

        View continueText = activity.findViewById(R.id.txtContinue);
        // Continue is invisible at first and visible once 3000 ms of looper time have passed, and
        // it then leads to the same main-screen intent.
        assertEquals(View.INVISIBLE, continueText.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(View.VISIBLE, continueText.getVisibility());
        continueText.performClick();
        main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainScreenActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
    }
}
