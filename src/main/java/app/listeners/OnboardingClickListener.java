/*
 * Routes clicks by action code, much like IntroClickListener, with different side effects. Code 0
 * goes from the first intro screen to the second, 1 advances the intro ViewPager without logging,
 * and 2 dismisses the main screen's exitDialog and then finishes every activity in the task
 * affinity. Code 3 selects style 1 in a ConfirmDialog and logs it, and any other code calls e on a
 * DeviceAuthDialog. The target is held as Object and cast on each click, so it must match the
 * action.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jalnetor.colors.borderlight.activities.Intro1ScreenActivity;
import com.jalnetor.colors.borderlight.activities.Intro2ScreenActivity;
import com.jalnetor.colors.borderlight.activities.IntroActivity;
import com.jalnetor.colors.borderlight.activities.MainScreenActivity;
import com.facebook.login.DeviceAuthDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import dialogs.ConfirmDialog;

import java.util.Objects;

public final class OnboardingClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public OnboardingClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Intro1ScreenActivity this_ = (Intro1ScreenActivity) target;
                Objects.requireNonNull(this_);
                this_.startActivity(new Intent(this_, Intro2ScreenActivity.class));
                this_.finish();
                break;
            }
            case 1: {
                ViewPager viewPager = ((IntroActivity) target).viewPager;
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            }
            case 2: {
                MainScreenActivity this_ = (MainScreenActivity) target;
                this_.exitDialog.dismiss();
                // Dismissing first keeps the dialog's window from being left attached while the
                // activities finish.
                this_.finishAffinity();
                break;
            }
            case 3: {
                {
                    ConfirmDialog dialog = (ConfirmDialog) target;
                    dialog.selectStyle(1);
                    Log.e("setOnClickListener", "onClick: overlay");
                    // Without a context only the analytics event is skipped; the style call has
                    // already run.
                    if (dialog.context != null) {
                        Bundle bundle = new Bundle();
                        FirebaseAnalytics.getInstance(dialog.context).logEvent("theme_style_overlay", bundle);
                    }
                    // The static field is written after the optional logging, so it becomes 1 even
                    // when the context is null.
                    ConfirmDialog.selectedStyle = 1;
                    break;
                }
            }
            default: {
                ((DeviceAuthDialog) target).e();
                break;
            }
        }
    }
}
