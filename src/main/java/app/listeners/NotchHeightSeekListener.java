/*
 * Sets the notch height straight from a seek bar. Every change marks holesharp as No, saves
 * notchheight, copies it to the activity and passes it with the other current notch values to
 * edgeBorderView. Release sends one local broadcast when ChangeWindowManager is true.
 */
package app.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import intents.IntentFactory;
import utils.PrefsHelper;

public class NotchHeightSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;

    public NotchHeightSeekListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrefsHelper.putString(activity, "holesharp", "No");
        PrefsHelper.putInt("notchheight", progress, activity);
        activity.notchHeight = progress;
        // Only the height comes from progress; isNotchChecked, top, bottom and both radii are the
        // activity's current fields.
        activity.binding.edgeBorderView.setNotch(activity.isNotchChecked, activity.notchTop, activity.notchBottom, progress, activity.notchRadiusTop, activity.notchRadiusBottom);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (PrefsHelper.getBoolean("ChangeWindowManager", activity)) {
            // Sent once when the drag ends, not per step.
            Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Notch");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }
    }
}
