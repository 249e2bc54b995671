/*
 * Keeps the infinity cutout width in step with its seek bar. Each step is saved under the
 * infilitywidth key, copied to the activity and applied to the border view along with the stored
 * shape, height and radii. When a drag ends, a notch broadcast is sent if the ChangeWindowManager
 * preference is true.
 */
package app.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import intents.IntentFactory;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;
import utils.PrefsHelper;

public class InfinityWidthSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;

    public InfinityWidthSeekListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrefsHelper.putInt("infilitywidth", progress, activity);
        activity.infilityWidth = progress;
        // Only the width comes from progress; height and both radii are read from the activity, so
        // values set elsewhere are kept.
        activity.binding.edgeBorderView.setInfility(activity.infilityShape, progress, activity.infilityHeight, activity.infilityRadiusTop, activity.infilityRadiusBottom);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // No action needed
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Checked on release, so a whole drag produces at most one broadcast.
        if (PrefsHelper.getBoolean("ChangeWindowManager", activity)) {
            Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Notch");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }
    }
}
