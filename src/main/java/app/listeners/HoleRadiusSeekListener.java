/*
 * Applies a seek bar's value as the hole's horizontal radius. Each change is saved under
 * holeradius, copied to the activity and passed to edgeBorderView with the other current hole
 * values. On release one local broadcast goes out, and only when the ChangeWindowManager
 * preference is true.
 */
package app.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import intents.IntentFactory;
import utils.PrefsHelper;

public class HoleRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;

    public HoleRadiusSeekListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrefsHelper.putInt("holeradius", progress, activity);
        activity.holeRadiusX = progress;
        // Only the radius comes from progress; shape, x, y, vertical radius and corner are the
        // activity's current fields, so values set by other listeners are kept.
        activity.binding.edgeBorderView.setHole(activity.holeShape, activity.holeX, activity.holeY, progress, activity.holeRadiusY, activity.holeCorner);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (PrefsHelper.getBoolean("ChangeWindowManager", activity)) {
            Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Notch");
            // Sent once per drag rather than per step, and only inside this app's process.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }
    }
}
