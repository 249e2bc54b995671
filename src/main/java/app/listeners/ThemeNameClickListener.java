/*
 * Handles a group of buttons by action id. Id 0 takes the theme name from the activity's edit
 * field; if the name is non-empty, it closes the new-theme dialog and calls saveAndFinish. Ids 1
 * to 4 set a shape name and reapply tints. Any other id sets radio state 1 and sets the shared
 * EdgeBorderLightViewEdit style to 1.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;
import com.jalnetor.colors.borderlight.views.EdgeBorderLightViewEdit;

public final class ThemeNameClickListener implements View.OnClickListener {
    public final int actionId;
    public final MainJalneTorActivity activity;

    public ThemeNameClickListener(MainJalneTorActivity activity, int aId) {
        actionId = aId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {

            case 0:
                activity.title = activity.feedbackEdit.getText().toString();
                // An empty name shows a toast and leaves the dialog open. Text of only spaces is
                // not empty, so it passes this check.
                if (activity.title.equals("")) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.Enter_theme_name), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog is dismissed before saveAndFinish runs, using the title just stored
                // on the activity.
                activity.newThemeDialog.dismiss();
                activity.saveAndFinish();
                break;

            case 1:
                activity.shape = "foot";
                activity.applyIconTints();
                break;

            case 2:
                activity.shape = "snow";
                activity.applyIconTints();
                break;

            case 3:
                activity.shape = "angel";
                activity.applyIconTints();
                break;

            case 4:
                activity.shape = "clouds";
                activity.applyIconTints();
                break;
            default:
               activity.setRadioState(1);
                // currentStyle is static, so this value is shared by every EdgeBorderLightViewEdit
                // instance.
                EdgeBorderLightViewEdit.currentStyle = 1;
                return;
        }
    }
}
