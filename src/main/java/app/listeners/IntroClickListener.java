/*
 * Routes onboarding and exit clicks by action code, casting the stored target per case. Code 0
 * moves from the first intro screen to the second, 1 advances the intro ViewPager and logs the
 * page, 2 dismisses the main screen's exitDialog, 3 finishes a ViewScreenActivity, and any other
 * code dismisses a ConfirmDialog. A target of the wrong type throws ClassCastException on click.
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
import com.jalnetor.colors.borderlight.activities.ViewScreenActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import dialogs.ConfirmDialog;

import java.util.Objects;

public final class IntroClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public IntroClickListener(Object target, int action) {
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
                // Finishing after startActivity removes the first intro screen from the back
                // stack, so Back from the second screen does not return to it.
                this_.finish();
                Log.e("setOnClickListener", "onboarding1_view");
                break;
            }
            case 1: {
                {
                    IntroActivity this_ = (IntroActivity) target;
                    ViewPager viewPager = this_.viewPager;
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    // The name uses the page after advancing, counted from 1: from index 0 the
                    // pager moves to 1 and the event is onboarding2_next_click.
                    String str = "onboarding" + (this_.viewPager.getCurrentItem() + 1) + "_next_click";
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics.getInstance(this_).logEvent(str, bundle);
                    // The log line is built from the same expression as the event name, so both
                    // show the same page number.
                    Log.e("setOnClickListener", "onClick: onboarding" + (this_.viewPager.getCurrentItem() + 1) + "_next_click");
                    break;
                }
            }
            case 2: {
                {
                    ((MainScreenActivity) target).exitDialog.dismiss();
                    break;
                }
            }
            case 3: {
                ViewScreenActivity this_ = (ViewScreenActivity) target;
                this_.finish();
                break;
            }
            default: {
                ((ConfirmDialog) target).dismiss();
                break;
            }
        }
    }
}
