/*
 * Handles two clicks. Code 0 moves the fourth intro screen on to the permission screen. Any other
 * code confirms the choice on the start language screen. Confirming shows a warning dialog when no
 * language code is selected. Otherwise it applies the locale, starts the intro marked as coming
 * from splash, finishes the language screen and logs the save.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.activities.Intro4ScreenActivity;
import com.jalnetor.colors.borderlight.activities.IntroActivity;
import com.jalnetor.colors.borderlight.activities.PermissionActivity;
import com.jalnetor.colors.borderlight.languageactivity.LanguageStartActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import utils.AppInitializer;

import java.util.Objects;

public final class LanguageSelectListener implements View.OnClickListener {
    public final int action;
    /**
     * Kept as Object even though the constructor takes an AppCompatActivity; each branch casts it
     * to its own screen type.
     */
    public final Object target;

    public LanguageSelectListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Activity activity = (Intro4ScreenActivity) target;
                int defaultValue = Intro4ScreenActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, PermissionActivity.class));
                activity.finish();
                return;
            default:
                LanguageStartActivity languageStartActivity = (LanguageStartActivity) target;
                // An empty selectedCode means nothing was picked; equals is called on the field,
                // so the field must not be null.
                if (languageStartActivity.selectedCode.equals("")) {
                    Dialog dialog = new Dialog(languageStartActivity);
                    View inflate = LayoutInflater.from(languageStartActivity).inflate(R.layout.dialog_not_select_language, null, false);
                    // Feature 1 is Window.FEATURE_NO_TITLE; requestWindowFeature has to run before
                    // setContentView or the dialog throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(inflate);
                    // A transparent background (color 0) lets the layout's own shape show; -1 and
                    // -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().setLayout(-1, -2);
                    TextView yes = dialog.findViewById(R.id.tv_yes);
                    // The yes button is given the dialog itself as target, with
                    // DispatchClickListener code 3.
                    yes.setOnClickListener(new DispatchClickListener(dialog, 3));

                    dialog.show();
                } else {
                    AppInitializer.setLocale(languageStartActivity.getBaseContext(), languageStartActivity.selectedCode);
                    languageStartActivity.startActivity(new Intent(languageStartActivity, IntroActivity.class).putExtra("INTRO_FROM_SPLASH", true));
                    languageStartActivity.finish();
                    // Logging comes after finish; finish only schedules the teardown, so the
                    // activity still works as a context here.
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics.getInstance(languageStartActivity).logEvent("language_fo_save_click", bundle);
                }
        }
    }
}
