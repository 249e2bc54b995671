/*
 * Reacts to the on/off switches for the infility cutout (mode 0) and the hole cutout (any other
 * mode) in MainJalneTorActivity. Turning either cutout on first switches off the notch and the
 * other cutout, so at most one of the three stays on. It then shows the cutout's options and picks
 * a default shape: U for infility, circle for hole. Turning it off hides the options and stores
 * "No" as the shape. Each path saves to PrefsHelper, updates the activity fields and redraws
 * edgeBorderView. When ChangeWindowManager is true in DUONGCV, it also broadcasts
 * actionChangeWindowManager with ControlWindow=Notch.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import utils.PrefsHelper;

public final class EdgeToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode; // 0 = infility toggle, otherwise hole toggle
    public final MainJalneTorActivity activity;

    public EdgeToggleCheckListener(MainJalneTorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (mode == 0) {
            if (isChecked) {
                // An active notch is switched off, saved as false and cleared in the preview with
                // setNotch(false, ...), while its dimension fields are kept for later.
                if (activity.binding.switchNotch.isChecked()) {
                    activity.binding.notchOptions.setVisibility(View.GONE);
                    activity.binding.switchNotch.setChecked(false);
                    PrefsHelper.putBoolean("checknotch", false, activity);
                    activity.isNotchChecked = false;
                    activity.binding.edgeBorderView.setNotch(
                            false,
                            activity.notchTop,
                            activity.notchBottom,
                            activity.notchHeight,
                            activity.notchRadiusTop,
                            activity.notchRadiusBottom);
                }

                // An active hole is switched off, its shape saved as "No" and the preview hole
                // cleared before the infility cutout takes over.
                if (activity.binding.switchHole.isChecked()) {
                    activity.binding.switchHole.setChecked(false);
                    activity.binding.holeOptions.setVisibility(View.GONE);
                    PrefsHelper.putString(activity, "holesharp", "No");
                    activity.binding.holeOptions.setVisibility(View.GONE);
                    activity.holeShape = "No";
                    activity.binding.edgeBorderView.setHole(
                            activity.holeShape,
                            activity.holeX,
                            activity.holeY,
                            activity.holeRadiusX,
                            activity.holeRadiusY,
                            activity.holeCorner);
                }
                // Turning infility on always resets it to U, checking U and unchecking V, whatever
                // shape was saved before.
                activity.binding.infilityOptions.setVisibility(View.VISIBLE);
                PrefsHelper.putString(activity, "infilitysharp", "infilityU");
                activity.binding.checkInfilityU.setChecked(true);
                activity.binding.checkInfilityV.setChecked(false);
                activity.infilityShape = "infilityU";
            } else {
                // When switched off only the shape becomes "No"; width, height and radii keep
                // their fields and saved values.
                activity.binding.infilityOptions.setVisibility(View.GONE);
                PrefsHelper.putString(activity, "infilitysharp", "No");
                activity.infilityShape = "No";
            }
            // This runs for both on and off, after infilityShape is final, so the preview matches
            // the switch after every toggle.
            activity.binding.edgeBorderView.setInfility(
                    activity.infilityShape,
                    activity.infilityWidth,
                    activity.infilityHeight,
                    activity.infilityRadiusTop,
                    activity.infilityRadiusBottom);
            // The broadcast goes out only when ChangeWindowManager is true in DUONGCV.
            if (activity.getSharedPreferences("DUONGCV", Context.MODE_PRIVATE).getBoolean("ChangeWindowManager", false)) {
                Intent intent = new Intent("actionChangeWindowManager");
                intent.putExtra("ControlWindow", "Notch");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        } else {
            // The hole path clears things in the same order: the notch first, then an active
            // infility cutout.
            if (isChecked) {
                if (activity.binding.switchNotch.isChecked()) {
                    activity.binding.switchNotch.setChecked(false);
                    activity.binding.notchOptions.setVisibility(View.GONE);
                    PrefsHelper.putBoolean("checknotch", false, activity);
                    activity.isNotchChecked = false;
                    activity.binding.edgeBorderView.setNotch(
                            false,
                            activity.notchTop,
                            activity.notchBottom,
                            activity.notchHeight,
                            activity.notchRadiusTop,
                            activity.notchRadiusBottom);
                }

                if (activity.binding.switchInfility.isChecked()) {
                    activity.binding.switchInfility.setChecked(false);
                    activity.binding.infilityOptions.setVisibility(View.GONE);
                    PrefsHelper.putString(activity, "infilitysharp", "No");
                    activity.infilityShape = "No";
                    activity.binding.edgeBorderView.setInfility(
                            activity.infilityShape,
                            activity.infilityWidth,
                            activity.infilityHeight,
                            activity.infilityRadiusTop,
                            activity.infilityRadiusBottom);
                }
                // Turning the hole on always starts from circle: round is unchecked, its options
                // hidden and the size relabelled as a radius before circle is checked.
                activity.binding.holeOptions.setVisibility(View.VISIBLE);
                if (activity.binding.checkHoleRound.isChecked()) {
                    activity.binding.checkHoleRound.setChecked(false);
                }
                activity.binding.holeRoundOptions.setVisibility(View.GONE);
                activity.binding.holeSizeLabel.setText(activity.getResources().getString(R.string.Hole_radius));
                activity.binding.checkHoleCircle.setChecked(true);
                PrefsHelper.putString(activity, "holesharp", "circle");
                activity.holeShape = "circle";
            } else {
                activity.binding.holeOptions.setVisibility(View.GONE);
                PrefsHelper.putString(activity, "holesharp", "No");
                activity.holeShape = "No";
            }
            // This runs for both on and off, after holeShape is final, so the preview shows either
            // the circle or "No".
            activity.binding.edgeBorderView.setHole(
                    activity.holeShape,
                    activity.holeX,
                    activity.holeY,
                    activity.holeRadiusX,
                    activity.holeRadiusY,
                    activity.holeCorner);
            if (activity.getSharedPreferences("DUONGCV", Context.MODE_PRIVATE).getBoolean("ChangeWindowManager", false)) {
                Intent intent = new Intent("actionChangeWindowManager");
                intent.putExtra("ControlWindow", "Notch");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        }
    }
}
