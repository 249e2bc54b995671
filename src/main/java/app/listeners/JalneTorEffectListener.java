/*
 * Handles clicks on the border-light editor screen. Code 0 closes the new-theme dialog. Codes 1 to
 * 4 store a shape name and refresh the icon tints. Any other code resets the radio state and the
 * editor's static style to 0.
 */
package app.listeners;

import android.view.View;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;
import com.jalnetor.colors.borderlight.views.EdgeBorderLightViewEdit;

public final class JalneTorEffectListener implements View.OnClickListener {
    /**
     * Chooses the branch; any value past 4 reaches the default reset branch.
     */
    public final int action;
    public final MainJalneTorActivity activity;

    public JalneTorEffectListener(MainJalneTorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.newThemeDialog.dismiss();
                return;
            case 1:
                MainJalneTorActivity activity5 = activity;
                // The shape is kept as a plain string on the activity; applyIconTints is called
                // after the write so the icons show the new shape at once.
                activity5.shape = "hand";
                activity5.applyIconTints();
                return;
            case 2:
                MainJalneTorActivity activity4 = activity;
                activity4.shape = "moon";
                activity4.applyIconTints();
                return;
            case 3:
                MainJalneTorActivity activity3 = activity;
                activity3.shape = "flowerart2";
                activity3.applyIconTints();
                return;
            case 4:
                MainJalneTorActivity activity2 = activity;
                activity2.shape = "emoji";
                activity2.applyIconTints();
                return;
            default:
                MainJalneTorActivity activity = this.activity;
                int value = MainJalneTorActivity.DEFAULT_ZERO;
                activity.setRadioState(0);
                // currentStyle is static, so setting it to 0 affects every EdgeBorderLightViewEdit,
                // not only this screen's.
                EdgeBorderLightViewEdit.currentStyle = 0;
        }
    }
}
