/*
 * Handles a group of buttons by action id. Ids 0 to 3 set a shape name on the activity and reapply
 * tints. Id 4 turns off app-open handling for this activity, then sets and saves background mode 2
 * and opens the image picker. Any other id switches to effect mode 2.
 */
package app.listeners;

import android.view.View;

import com.welvora.ads.util.AppOpenManager;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import utils.PrefsHelper;

public final class HolidayThemeClickListener implements View.OnClickListener {
    public final int actionId;
    public final MainJalneTorActivity activity;

    public HolidayThemeClickListener(MainJalneTorActivity activity, int aId) {
        this.actionId = aId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                activity.shape = "chrismistree";
                activity.applyIconTints();
                return;

            case 1:
                activity.shape = "skull2";
                activity.applyIconTints();
                break;

            case 2:
                activity.shape = "devilfruit";
                activity.applyIconTints();
                break;

            case 3:
                activity.shape = "lightning";
                activity.applyIconTints();
                break;

            case 4:
                // This call comes before the double-click check, so it runs on every tap of this
                // button.
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainJalneTorActivity.class);
                if (!activity.isDoubleClick()) {
                    // Unlike id 4 in ArtThemeClickListener, no permission check runs here. Mode 2
                    // is stored and saved before the picker opens.
                    activity.background = 2;
                    PrefsHelper.putInt("background", 2, activity);
                    activity.openImagePicker();
                    return;
                }
                return;
            default:
                activity.toggleEffectMode(2);
                return;
        }
    }
}
