/*
 * Handles six click actions on the editor. Code 0 opens the picker for color6. Codes 1 to 3 set a
 * shape and refresh the tints. Code 4 opens the picker for the colorBG slot unless the click is a
 * repeat. Any other code calls toggleEffectMode with 0.
 */
package app.listeners;

import android.view.View;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

public final class JalneTorStyleListener implements View.OnClickListener {
    public final int action;
    public final MainJalneTorActivity activity;

    public JalneTorStyleListener(MainJalneTorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                MainJalneTorActivity activity6 = activity;
                // As in the other editor listeners, extraLink is set first so the picker opens for
                // color6.
                activity6.extraLink = "color6";
                activity6.showColorPickerDialog();
                return;
            case 1:
                MainJalneTorActivity activity5 = activity;
                activity5.shape = "art3";
                activity5.applyIconTints();
                return;
            case 2:
                MainJalneTorActivity activity4 = activity;
                activity4.shape = "arrow";
                activity4.applyIconTints();
                return;
            case 3:
                MainJalneTorActivity activity3 = activity;
                activity3.shape = "catfootprints";
                activity3.applyIconTints();
                return;
            case 4:
                MainJalneTorActivity activity2 = activity;
                int defaultValue = MainJalneTorActivity.DEFAULT_ZERO;
                // A repeat tap reported by isDoubleClick returns before extraLink is touched,
                // leaving the previous slot name in place.
                if (activity2.isDoubleClick()) {
                    return;
                }
                activity2.extraLink = "colorBG";
                activity2.showColorPickerDialog();
                return;
            default:
                MainJalneTorActivity activity = this.activity;
                int value = MainJalneTorActivity.DEFAULT_ZERO;
                activity.toggleEffectMode(0);
        }
    }
}
