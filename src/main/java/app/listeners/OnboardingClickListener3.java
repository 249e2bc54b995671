/*
 * Handles three clicks by code. Code 0 moves the third intro screen to the fourth, passing on its
 * chosen style and clock. Code 1 opens the language screen from settings and finishes the host
 * activity. Any other code calls cancel on a com.facebook.internal.i0_2 target.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.ui2.SettingFragment;
import com.jalnetor.colors.borderlight.activities.Intro3ScreenActivity;
import com.jalnetor.colors.borderlight.activities.Intro4ScreenActivity;
import com.jalnetor.colors.borderlight.languageactivity.LanguageActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

public final class OnboardingClickListener3 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public OnboardingClickListener3(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Intro3ScreenActivity activity = (Intro3ScreenActivity) target;
                int defaultValue = Intro3ScreenActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                Intent intent = new Intent(activity, Intro4ScreenActivity.class);
                intent.putExtra("checkstyle", activity.checkStyle);
                intent.putExtra("checkClock", activity.checkClock);
                activity.startActivity(intent);
                Log.e("setOnClickListener", "onboarding3_view");
                // finish follows startActivity so back from the fourth screen does not return to
                // this one.
                activity.finish();
                return;
            case 1:
                SettingFragment fragment = (SettingFragment) target;
                int DEFAULT_VALUE6 = SettingFragment.DEFAULT_VALUE;
                Context context = fragment.requireContext();
                if (context != null) {
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics.getInstance(context).logEvent("setting_language_click", bundle);
                }
                // getActivity returns null once the fragment is detached, so this pair of calls
                // must run while the fragment is still attached.
                fragment.startActivity(new Intent(fragment.requireContext(), LanguageActivity.class));
                fragment.getActivity().finish();
                return;
            default:
                com.facebook.internal.i0_2 dialog = (com.facebook.internal.i0_2) target;
                int DEFAULT_INDEX = com.facebook.internal.i0_2.n;
                dialog.cancel();
        }
    }
}
