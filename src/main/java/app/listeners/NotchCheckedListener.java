/*
 * Toggles the notch cutout in the border editor. Turning it on first switches off the hole and
 * infility options if they are active, saving "No" as their shape and redrawing them, so after
 * this runs only the notch of the three is on. In both directions the notch flag is saved,
 * mirrored on the activity and applied to the preview with the current notch sizes. It is then
 * broadcast as "Notch" when the window-manager preference is set.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import intents.IntentFactory;
import utils.PrefsHelper;

public final class NotchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final MainJalneTorActivity activity;

    public NotchCheckedListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            MainJalneTorActivity mainJalneTorActivity = this.activity;
            // Acts only when the hole switch is on, so a hole that is already off keeps its saved
            // shape untouched.
            if (mainJalneTorActivity.binding.switchHole.isChecked()) {
                mainJalneTorActivity.binding.switchHole.setChecked(false);
                mainJalneTorActivity.binding.holeOptions.setVisibility(View.GONE);
                PrefsHelper.putString(mainJalneTorActivity, "holesharp", "No");
                mainJalneTorActivity.holeShape = "No";
                // setHole receives the new "No" shape along with the activity's existing hole
                // position, radii and corner.
                mainJalneTorActivity.binding.edgeBorderView.setHole(mainJalneTorActivity.holeShape, mainJalneTorActivity.holeX, mainJalneTorActivity.holeY, mainJalneTorActivity.holeRadiusX, mainJalneTorActivity.holeRadiusY, mainJalneTorActivity.holeCorner);
            }
            MainJalneTorActivity mainJalneTorActivity2 = this.activity;
            if (mainJalneTorActivity2.binding.switchInfility.isChecked()) {
                mainJalneTorActivity2.binding.switchInfility.setChecked(false);
                mainJalneTorActivity2.binding.infilityOptions.setVisibility(View.GONE);
                PrefsHelper.putString(mainJalneTorActivity2, "infilitysharp", "No");
                mainJalneTorActivity2.infilityShape = "No";
                mainJalneTorActivity2.binding.edgeBorderView.setInfility(mainJalneTorActivity2.infilityShape, mainJalneTorActivity2.infilityWidth, mainJalneTorActivity2.infilityHeight, mainJalneTorActivity2.infilityRadiusTop, mainJalneTorActivity2.infilityRadiusBottom);
            }
            // The notch options become visible only after the competing panels are hidden.
            this.activity.binding.notchOptions.setVisibility(View.VISIBLE);
        } else {
            this.activity.binding.notchOptions.setVisibility(View.GONE);
        }
        // Saved for both the checked and the unchecked state.
        PrefsHelper.putBoolean("checknotch", isChecked, this.activity);
        MainJalneTorActivity mainJalneTorActivity3 = this.activity;
        mainJalneTorActivity3.isNotchChecked = isChecked;
        // Called in both states with the activity's stored notch dimensions.
        mainJalneTorActivity3.binding.edgeBorderView.setNotch(isChecked, mainJalneTorActivity3.notchTop, mainJalneTorActivity3.notchBottom, mainJalneTorActivity3.notchHeight, mainJalneTorActivity3.notchRadiusTop, mainJalneTorActivity3.notchRadiusBottom);
        boolean z2 = this.activity.getSharedPreferences("DUONGCV", 0).getBoolean("ChangeWindowManager", false);
        if (z2) {
            Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Notch");
            LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
        }
    }
}
