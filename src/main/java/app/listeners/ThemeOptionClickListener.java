/*
 * Handles the theme editor's controls by index. Index 0 sets extraLink to color5 and opens the
 * colour picker; 1 to 3 set a shape and call applyIconTints; 4 opens updateThemeDialog and logs
 * mytheme_create unless isDoubleClick reports a repeat; any other index handles the dialog's
 * confirm, either saving an update or asking for a new theme's name.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ThemeOptionClickListener implements View.OnClickListener {
    public final int index;
    public final MainJalneTorActivity activity;

    public ThemeOptionClickListener(MainJalneTorActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MainJalneTorActivity mainJalneTorActivity = this.activity;
                // Set before the picker opens, so showColorPickerDialog runs with this slot
                // already named on the activity.
                mainJalneTorActivity.extraLink = "color5";
                mainJalneTorActivity.showColorPickerDialog();
                break;
            case 1:
                MainJalneTorActivity mainJalneTorActivity2 = this.activity;
                // Shape names share the activity's single shape field with the other theme
                // listeners.
                mainJalneTorActivity2.shape = "art2";
                mainJalneTorActivity2.applyIconTints();
                break;
            case 2:
                MainJalneTorActivity mainJalneTorActivity3 = this.activity;
                mainJalneTorActivity3.shape = "smallheart";
                mainJalneTorActivity3.applyIconTints();
                break;
            case 3:
                MainJalneTorActivity mainJalneTorActivity4 = this.activity;
                mainJalneTorActivity4.shape = "starfish";
                mainJalneTorActivity4.applyIconTints();
                break;
            case 4:
                MainJalneTorActivity mainJalneTorActivity5 = this.activity;
                int i = MainJalneTorActivity.DEFAULT_ZERO;
                // A click that isDoubleClick flags falls through to break, so the dialog does not
                // open twice and no event is logged.
                if (!mainJalneTorActivity5.isDoubleClick()) {
                    mainJalneTorActivity5.updateThemeDialog.show();
                    Bundle bundle = new Bundle();
                    // The analytics event carries an empty bundle; only its name is recorded.
                    FirebaseAnalytics.getInstance(mainJalneTorActivity5).logEvent("mytheme_create", bundle);
                    return;
                }
                break;
            default:
                MainJalneTorActivity mainJalneTorActivity6 = this.activity;
                // The dialog is dismissed before the save or the name dialog, on both paths.
                mainJalneTorActivity6.updateThemeDialog.dismiss();
                // activeAction must not be null here. Only a non-"update" action logs
                // "mytheme_create_successfully".
                if (mainJalneTorActivity6.activeAction.equals("update")) {
                    mainJalneTorActivity6.saveAndFinish();
                    return;
                }
                // A new theme is named first; the name dialog's Yes saves it.
                mainJalneTorActivity6.newThemeDialog.show();
                Bundle bundle2 = new Bundle();
                FirebaseAnalytics.getInstance(mainJalneTorActivity6).logEvent("mytheme_create_successfully", bundle2);
                break;
        }
    }
}
