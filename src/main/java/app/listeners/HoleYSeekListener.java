/*
 * Drives the hole's y position from a seek bar. Every change is saved under holey, stored in the
 * activity's holeY and passed with the other current hole values to edgeBorderView. Releasing the
 * bar sends one local broadcast when the ChangeWindowManager preference is true.
 */
package app.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import intents.IntentFactory;
import utils.PrefsHelper;

public class HoleYSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;

    public HoleYSeekListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrefsHelper.putInt("holey", progress, activity);
        activity.holeY = progress;
        // Only y comes from progress; the other hole values are the activity's current fields,
        // shared with the x and radius listeners.
        activity.binding.edgeBorderView.setHole(activity.holeShape, activity.holeX, progress, activity.holeRadiusX, activity.holeRadiusY, activity.holeCorner);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (PrefsHelper.getBoolean("ChangeWindowManager", activity)) {
            // Fired once at release, not on every progress step.
            Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Notch");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }
    }
}
