/*
 * Click handler whose index picks either a shape or leaving the screen. Indices 0 to 3 store a
 * shape name and call applyIconTints. Any other index closes out the activity: it marks it as able
 * to exit, stops the wallpaper run, copies edgeStyle into style, dismisses the back dialog, opens
 * the main screen and finishes.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;
import com.jalnetor.colors.borderlight.activities.MainScreenActivity;

public final class ThemeIconClickListener implements View.OnClickListener {
    public final int index;
    public final MainJalneTorActivity activity;

    public ThemeIconClickListener(MainJalneTorActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MainJalneTorActivity mainJalneTorActivity = this.activity;
                // Shape names share the activity's single shape field with the other theme
                // listeners.
                mainJalneTorActivity.shape = "skull";
                mainJalneTorActivity.applyIconTints();
                break;
            case 1:
                MainJalneTorActivity mainJalneTorActivity2 = this.activity;
                mainJalneTorActivity2.shape = "heart";
                mainJalneTorActivity2.applyIconTints();
                break;
            case 2:
                MainJalneTorActivity mainJalneTorActivity3 = this.activity;
                mainJalneTorActivity3.shape = "starbig";
                mainJalneTorActivity3.applyIconTints();
                break;
            case 3:
                MainJalneTorActivity mainJalneTorActivity4 = this.activity;
                mainJalneTorActivity4.shape = "bird";
                mainJalneTorActivity4.applyIconTints();
                break;
            default:
                MainJalneTorActivity mainJalneTorActivity5 = this.activity;
                // Flags are set before finish so the activity's own handling sees the exit as
                // allowed and the wallpaper as off.
                mainJalneTorActivity5.canExit = true;
                mainJalneTorActivity5.shouldRunWallpaper = false;
                mainJalneTorActivity5.style = mainJalneTorActivity5.edgeStyle;
                // Dismissed before finish so the dialog is not left showing on a closing activity;
                // backDialog must not be null here.
                mainJalneTorActivity5.backDialog.dismiss();
                mainJalneTorActivity5.startActivity(new Intent(activity, MainScreenActivity.class));
                mainJalneTorActivity5.finish();
                break;
        }
    }
}
