/*
 * Drives the hole's x position from a seek bar. Every change is saved under holex, stored in the
 * activity's holeX and passed with the other current hole values to edgeBorderView. Releasing the
 * bar sends one local broadcast when the ChangeWindowManager preference is true.
 */
package app.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import intents.IntentFactory;
import utils.PrefsHelper;

public class HoleXSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;

    public HoleXSeekListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrefsHelper.putInt("holex", progress, activity);
        activity.holeX = progress;
        // Only x comes from progress; every other hole value is read from the activity, so the
        // latest radius or y set elsewhere is kept.
        activity.binding.edgeBorderView.setHole(activity.holeShape, progress, activity.holeY, activity.holeRadiusX, activity.holeRadiusY, activity.holeCorner);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (PrefsHelper.getBoolean("ChangeWindowManager", activity)) {
            // Fired once at release, not on every step of the drag.
            Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Notch");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }
    }
}
