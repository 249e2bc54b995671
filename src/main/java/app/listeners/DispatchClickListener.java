/*
 * Routes one click to one of four behaviours chosen by the action code given at construction,
 * casting the stored target to the type that behaviour needs. Code 0 leaves the about screen for
 * the main screen, 1 hands off to the intro activity, 2 selects style 0 in a ConfirmDialog and
 * logs it, and every other code dismisses a Dialog. The target must match the type its action
 * casts to, or the click throws ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalnetor.colors.borderlight.activities.AboutScreenActivity;
import com.jalnetor.colors.borderlight.activities.IntroActivity;
import com.jalnetor.colors.borderlight.activities.MainScreenActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import dialogs.ConfirmDialog;

import java.util.Objects;

public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Picks the switch branch in onClick and stays fixed for the listener's lifetime.
     */
    public final int action;
    public final Object target;

    public DispatchClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AboutScreenActivity this_ = (AboutScreenActivity) target;
                Objects.requireNonNull(this_);
                this_.startActivity(new Intent(this_, MainScreenActivity.class));
                this_.finish();
                break;
            }
            case 1: {
                {
                    IntroActivity this_ = (IntroActivity) target;
                    this_.showInterThenProceed();
                    break;
                }
            }
            case 2: {
                {
                    ConfirmDialog dialog = (ConfirmDialog) target;
                    dialog.selectStyle(0);
                    // Besides the instance call, the shared static selectedStyle is set to 0, so
                    // the choice can also be read through the class.
                    ConfirmDialog.selectedStyle = 0;
                    // Without a context the analytics event is skipped, but the style has already
                    // been applied.
                    if (dialog.context != null) {
                        Bundle bundle = new Bundle();
                        FirebaseAnalytics.getInstance(dialog.context).logEvent("theme_style_set_wallpaper", bundle);
                    }
                    break;
                }
            }
            default: {
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;
            }
        }
    }
}
