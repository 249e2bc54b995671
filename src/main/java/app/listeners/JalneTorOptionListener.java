/*
 * Handles six click actions on the border-light editor. Code 0 opens the color picker for the
 * color2 slot. Codes 1 to 3 set a shape name and refresh the icon tints. Code 4 goes back unless
 * the click is a repeat. Any other code highlights preview box 2 and shows shape group 2.
 */
package app.listeners;

import android.view.View;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

public final class JalneTorOptionListener implements View.OnClickListener {
    public final int action;
    public final MainJalneTorActivity activity;

    public JalneTorOptionListener(MainJalneTorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                MainJalneTorActivity activity6 = activity;
                // extraLink is written before showColorPickerDialog; across these listeners it
                // takes the values color2, color3, color6 and colorBG, one per button.
                activity6.extraLink = "color2";
                activity6.showColorPickerDialog();
                return;
            case 1:
                MainJalneTorActivity activity5 = activity;
                activity5.shape = "blade";
                // Tints are refreshed only after the new shape name is stored.
                activity5.applyIconTints();
                return;
            case 2:
                MainJalneTorActivity activity4 = activity;
                activity4.shape = "devil";
                activity4.applyIconTints();
                return;
            case 3:
                MainJalneTorActivity activity3 = activity;
                activity3.shape = "teddy";
                activity3.applyIconTints();
                return;
            case 4:
                MainJalneTorActivity activity2 = activity;
                int defaultValue = MainJalneTorActivity.DEFAULT_ZERO;
                // When isDoubleClick reports true the click is dropped and onBackPressed is
                // skipped.
                if (activity2.isDoubleClick()) {
                    return;
                }
                activity2.onBackPressed();
                return;
            default:
                MainJalneTorActivity activity = this.activity;
                int value = MainJalneTorActivity.DEFAULT_ZERO;
                activity.highlightPreviewBox(2);
                activity.showShapeGroup(2);
        }
    }
}
