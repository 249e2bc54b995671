/*
 * Handles six click actions on the editor screen. Code 0 opens the color picker for color3. Codes
 * 1 to 3 set a shape and refresh the tints. Code 4 hides the crop overlay. Any other code closes
 * the update-theme dialog.
 */
package app.listeners;

import android.view.View;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

public final class JalneTorPreviewListener implements View.OnClickListener {
    public final int action;
    public final MainJalneTorActivity activity;

    public JalneTorPreviewListener(MainJalneTorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                MainJalneTorActivity activity6 = activity;
                // The slot name must be in place before showColorPickerDialog is called.
                activity6.extraLink = "color3";
                activity6.showColorPickerDialog();
                return;
            case 1:
                MainJalneTorActivity activity5 = activity;
                // Each shape branch writes the name first and only then calls applyIconTints.
                activity5.shape = "art1";
                activity5.applyIconTints();
                return;
            case 2:
                MainJalneTorActivity activity4 = activity;
                activity4.shape = "fire";
                activity4.applyIconTints();
                return;
            case 3:
                MainJalneTorActivity activity3 = activity;
                activity3.shape = "plane";
                activity3.applyIconTints();
                return;
            case 4:
                // GONE, so the overlay also stops taking layout space.
                activity.binding.cropLayout.setVisibility(View.GONE);
                return;
            default:
                activity.updateThemeDialog.dismiss();
        }
    }
}
