/*
 * Sets the notch's top radius straight from a seek bar. Every change marks holesharp as No, saves
 * notchradiustop, copies it to the activity and passes it with the other current notch values to
 * edgeBorderView. Release sends one local broadcast when ChangeWindowManager is true.
 */
package app.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import intents.IntentFactory;
import utils.PrefsHelper;

public class NotchRadiusTopSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;

    public NotchRadiusTopSeekListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrefsHelper.putString(activity, "holesharp", "No");
        PrefsHelper.putInt("notchradiustop", progress, activity);
        activity.notchRadiusTop = progress;
        // Only the top radius comes from progress; the other notch values are read from the
        // activity.
        activity.binding.edgeBorderView.setNotch(activity.isNotchChecked, activity.notchTop, activity.notchBottom, activity.notchHeight, progress, activity.notchRadiusBottom);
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
