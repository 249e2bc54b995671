/*
 * Keeps the hole corner value in step with its seek bar. Each progress step is saved to
 * preferences, copied to the activity, and applied to the border view along with the other hole
 * values held there. When a drag ends, a notch broadcast goes out only if the ChangeWindowManager
 * preference is set.
 */
package app.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import intents.IntentFactory;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;
import utils.PrefsHelper;

public class HoleCornerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;

    public HoleCornerSeekListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so progress set from code is also written to preferences and
        // applied.
        PrefsHelper.putInt("holecorner", progress, activity);  // Save the progress to preferences
        activity.holeCorner = progress;  // Update hole corner value in the activity

        // Update the hole view with the new hole corner value
        activity.binding.edgeBorderView.setHole(activity.holeShape, activity.holeX, activity.holeY, activity.holeRadiusX, activity.holeRadiusY, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // No action needed here
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Sending on release rather than on each step gives one broadcast per drag.
        if (PrefsHelper.getBoolean("ChangeWindowManager", activity)) {
            Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Notch");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }
    }
}
