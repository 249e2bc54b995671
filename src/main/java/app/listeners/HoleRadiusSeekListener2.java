/*
 * Keeps the hole's vertical radius in step with its seek bar. It saves each step to preferences,
 * copies it to the activity and redraws the hole on the border view. When a drag ends, it sends
 * the notch broadcast if ChangeWindowManager is set.
 */
package app.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import intents.IntentFactory;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;
import utils.PrefsHelper;

public class HoleRadiusSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;

    public HoleRadiusSeekListener2(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrefsHelper.putInt("holeradiusy", progress, activity);
        activity.holeRadiusY = progress;
        // Only the vertical radius comes from progress. Shape, position, horizontal radius and
        // corner are read from the activity as last stored, so values set by the other hole
        // listeners are kept.
        activity.binding.edgeBorderView.setHole(activity.holeShape, activity.holeX, activity.holeY, activity.holeRadiusX, progress, activity.holeCorner);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // No action needed here
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // One broadcast per drag, sent on release and only while the ChangeWindowManager
        // preference is true.
        if (PrefsHelper.getBoolean("ChangeWindowManager", activity)) {
            Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Notch");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }
    }
}
