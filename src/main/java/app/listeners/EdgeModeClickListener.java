/*
 * Handles clicks in MainJalneTorActivity's edge-border editor by reading and writing the
 * activity's public shape fields and binding views directly. Action 0 switches the infility cutout
 * to the V shape. Actions 1 to 4 pick a border shape name and reapply icon tints. Any other action
 * switches the hole cutout to the round shape. Each cutout change saves the choice through
 * PrefsHelper, sets the activity field and redraws edgeBorderView with the current sizes. When
 * ChangeWindowManager is true in the DUONGCV preferences, it also broadcasts
 * actionChangeWindowManager with ControlWindow=Notch.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import utils.PrefsHelper;

public final class EdgeModeClickListener implements View.OnClickListener {

    public final MainJalneTorActivity activity;
    public final int action;

    public EdgeModeClickListener(MainJalneTorActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // If the V box is unchecked, this click only checks it and does nothing else; the
                // shape switch runs only while the box is already checked.
                if (!activity.binding.checkInfilityV.isChecked()) {
                    activity.binding.checkInfilityV.setChecked(true);
                } else {
                    // Unchecking U keeps the two infility shape boxes from both being checked.
                    if (activity.binding.checkInfilityU.isChecked()) {
                        activity.binding.checkInfilityU.setChecked(false);
                    }
                    // The V shape shows the bottom-radius label and seek bar; the U path in
                    // EdgeStyleClickListener hides them again.
                    activity.binding.infilityVLabel.setVisibility(View.VISIBLE);
                    activity.binding.infilityRadiusBSeekBar.setVisibility(View.VISIBLE);
                    // The saved preference and the in-memory field get the same value before the
                    // preview reads the field.
                    PrefsHelper.putString(activity, "infilitysharp", "infilityV");
                    activity.infilityShape = "infilityV";
                    // setInfility reads the just-assigned infilityShape together with width,
                    // height and both radii, so the field must be set first or the preview would
                    // redraw the old shape.
                    activity.binding.edgeBorderView.setInfility(
                            activity.infilityShape,
                            activity.infilityWidth,
                            activity.infilityHeight,
                            activity.infilityRadiusTop,
                            activity.infilityRadiusBottom);
                    if (activity.getSharedPreferences("DUONGCV", Context.MODE_PRIVATE).getBoolean("ChangeWindowManager", false)) {
                        Intent intent = new Intent("actionChangeWindowManager");
                        intent.putExtra("ControlWindow", "Notch");
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    }
                }
                break;
            }
            case 1: {
                // Shape actions only store the name and then call applyIconTints; no preference is
                // written and no broadcast is sent here.
                activity.shape = "dragon";
                activity.applyIconTints();
                break;
            }
            case 2: {
                activity.shape = "sun";
                activity.applyIconTints();
                break;
            }
            case 3: {
                activity.shape = "apple";
                activity.applyIconTints();
                break;
            }
            case 4: {
                activity.shape = "tree";
                activity.applyIconTints();
                break;
            }
            // Any action outside 0 to 4 lands here and switches the hole cutout to round, using
            // the same check-first rule as action 0.
            default: {
                if (!activity.binding.checkHoleRound.isChecked()) {
                    activity.binding.checkHoleRound.setChecked(true);
                } else {
                    if (activity.binding.checkHoleCircle.isChecked()) {
                        activity.binding.checkHoleCircle.setChecked(false);
                    }
                    // Round holes show the corner options and seek bar and label the size as a
                    // width; the circle path hides the round options and labels the size as a
                    // radius.
                    activity.binding.holeRoundOptions.setVisibility(View.VISIBLE);
                    activity.binding.holeRoundLabel.setVisibility(View.VISIBLE);
                    activity.binding.holeCornerSeekBar.setVisibility(View.VISIBLE);
                    activity.binding.holeSizeLabel.setText(activity.getResources().getString(R.string.Hole_width));
                    PrefsHelper.putString(activity, "holesharp", "round");
                    activity.holeShape = "round";
                    activity.binding.edgeBorderView.setHole(
                            activity.holeShape,
                            activity.holeX,
                            activity.holeY,
                            activity.holeRadiusX,
                            activity.holeRadiusY,
                            activity.holeCorner);
                    // The broadcast goes out only when ChangeWindowManager is true in DUONGCV.
                    // Otherwise only the preview updates.
                    if (activity.getSharedPreferences("DUONGCV", Context.MODE_PRIVATE).getBoolean("ChangeWindowManager", false)) {
                        Intent intent = new Intent("actionChangeWindowManager");
                        intent.putExtra("ControlWindow", "Notch");
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    }
                }
                break;
            }
        }
    }
}
