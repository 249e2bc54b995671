/*
 * Dispatches click actions by kind. Kind 0 moves from the second intro screen to the third,
 * passing the chosen option. Kind 1 asks the intro activity to show its interstitial and proceed.
 * Kind 2 opens this app's system details settings through the main screen's launcher. Any other
 * kind answers a ConfirmDialog and closes it.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.welvora.ads.util.AppOpenManager;
import com.jalnetor.colors.borderlight.activities.Intro2ScreenActivity;
import com.jalnetor.colors.borderlight.activities.Intro3ScreenActivity;
import com.jalnetor.colors.borderlight.activities.IntroActivity;
import com.jalnetor.colors.borderlight.activities.MainScreenActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import dialogs.ConfirmDialog;

public final class OnboardingClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OnboardingClickListener2(Object clickable, int i) {
        this.kind = i;
        this.target = clickable;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intro2ScreenActivity introScreenActivity = (Intro2ScreenActivity) this.target;
                int i = Intro2ScreenActivity.DEFAULT_VALUE;
                Objects.requireNonNull(introScreenActivity);
                Intent intent = new Intent(introScreenActivity, (Class<?>) Intro3ScreenActivity.class);
                // The third screen receives the choice under the "check" extra, so selectedOption
                // must be set before this click.
                intent.putExtra("check", introScreenActivity.selectedOption);
                introScreenActivity.startActivity(intent);
                // Finishing here keeps the second intro screen off the back stack.
                introScreenActivity.finish();
                Log.e("setOnClickListener", "onboarding2_view");
                return;
            }
            case 1: {
                IntroActivity introActivity = (IntroActivity) this.target;
                int i = IntroActivity.INITIAL_PAGE;
                introActivity.showInterThenProceed();
                FirebaseAnalytics.getInstance(introActivity).a.zzy("onboarding4_next_click", new Bundle());
                Log.e("setOnClickListener", "onClick: 4");
                return;
            }
            case 2: {
                MainScreenActivity mainScreenActivity = (MainScreenActivity) this.target;
                boolean flag = MainScreenActivity.DEFAULT_FLAG;
                Objects.requireNonNull(mainScreenActivity);
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A "package" URI carrying this app's package name points the settings screen at
                // this app.
                intent2.setData(Uri.fromParts("package", mainScreenActivity.getApplicationContext().getPackageName(), null));
                // prepareSettings runs before the launch, not after.
                mainScreenActivity.prepareSettings();
                mainScreenActivity.overlayPermissionLauncher.launch(intent2, null);
                // App-resume handling is turned off for MainScreenActivity right after the
                // settings screen is launched.
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainScreenActivity.class);
                return;
            }
            default: {
                ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
                // selectedStyle is a static field, so its value is shared by every ConfirmDialog
                // instance.
                int i = ConfirmDialog.selectedStyle;
                // Style 0 routes to onConfirmDefault; any other style, for example 2, routes to
                // onConfirmOther. Both get the dialog's subject and payload.
                if (i == 0) {
                    confirmDialog.callback.onConfirmDefault(confirmDialog.subject, confirmDialog.payload);
                } else {
                    confirmDialog.callback.onConfirmOther(confirmDialog.subject, confirmDialog.payload);
                }
                // Dismissed after the callback returns, whichever branch ran.
                confirmDialog.dismiss();
                return;
            }
        }
    }
}
