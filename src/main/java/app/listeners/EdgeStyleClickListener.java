/*
 * Handles the opposite choices in MainJalneTorActivity's editor from EdgeModeClickListener. Action
 * 0 switches the infility cutout to U, actions 1 to 4 pick further border shape names, and 5
 * switches the hole cutout to circle. Any other action dismisses the activity's backDialog. The
 * cutout branches follow one sequence: sync the paired checkboxes, adjust the visible controls,
 * save via PrefsHelper, set the activity field, redraw edgeBorderView, and broadcast to the window
 * only when ChangeWindowManager is true in DUONGCV. Because the default here is a dismiss, the
 * circle hole needs action 5 passed explicitly.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import utils.PrefsHelper;

public final class EdgeStyleClickListener implements View.OnClickListener {

    public final MainJalneTorActivity activity;
    public final int action;

    public EdgeStyleClickListener(MainJalneTorActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // An unchecked U box is only checked on this click; the shape switch runs only
                // once it is already checked.
                if (!activity.binding.checkInfilityU.isChecked()) {
                    activity.binding.checkInfilityU.setChecked(true);
                } else {
                    if (activity.binding.checkInfilityV.isChecked()) {
                        activity.binding.checkInfilityV.setChecked(false);
                    }
                    // GONE hides the bottom-radius label and seek bar and frees their layout
                    // space; only the V path shows them.
                    activity.binding.infilityVLabel.setVisibility(View.GONE);
                    activity.binding.infilityRadiusBSeekBar.setVisibility(View.GONE);
                    PrefsHelper.putString(activity, "infilitysharp", "infilityU");
                    activity.infilityShape = "infilityU";
                    // infilityRadiusBottom is still passed although its controls are hidden, so
                    // the stored value stays in the field for a later switch back to V.
                    activity.binding.edgeBorderView.setInfility(
                            activity.infilityShape,
                            activity.infilityWidth,
                            activity.infilityHeight,
                            activity.infilityRadiusTop,
                            activity.infilityRadiusBottom);
                    // The notch-window broadcast goes out only when ChangeWindowManager is true in
                    // DUONGCV. Otherwise only the preview changes.
                    if (activity.getSharedPreferences("DUONGCV", Context.MODE_PRIVATE).getBoolean("ChangeWindowManager", false)) {
                        Intent intent = new Intent("actionChangeWindowManager");
                        intent.putExtra("ControlWindow", "Notch");
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    }
                }
                break;
            }
            case 1: {
                // As in EdgeModeClickListener, the name is set and applyIconTints runs; nothing is
                // saved to preferences.
                activity.shape = "butterfly";
                activity.applyIconTints();
                break;
            }
            case 2: {
                activity.shape = "dot";
                activity.applyIconTints();
                break;
            }
            case 3: {
                activity.shape = "crapflower";
                activity.applyIconTints();
                break;
            }
            case 4: {
                activity.shape = "dolphin";
                activity.applyIconTints();
                break;
            }
            case 5: {
                // The circle box follows the same check-first rule: an unchecked box is only
                // checked on this click.
                if (!activity.binding.checkHoleCircle.isChecked()) {
                    activity.binding.checkHoleCircle.setChecked(true);
                } else {
                    if (activity.binding.checkHoleRound.isChecked()) {
                        activity.binding.checkHoleRound.setChecked(false);
                    }
                    // Only holeRoundOptions is hidden here; holeRoundLabel and holeCornerSeekBar,
                    // which the round path shows, keep their current visibility.
                    activity.binding.holeRoundOptions.setVisibility(View.GONE);
                    activity.binding.holeSizeLabel.setText(activity.getResources().getString(R.string.Hole_radius));
                    PrefsHelper.putString(activity, "holesharp", "circle");
                    activity.holeShape = "circle";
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
                break;
            }
            // Any action outside 0 to 5 dismisses backDialog, which must already exist on the
            // activity.
            default: {
                activity.backDialog.dismiss();
                break;
            }
        }
    }
}
