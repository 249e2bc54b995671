/*
 * Maps a SeekBar to the border animation speed. Each progress change is halved, saved under speed,
 * stored on the activity and passed straight to edgeBorderView.edge. When the drag ends and
 * ChangeWindowManager is set, a ControlWindow=Border broadcast goes out.
 */
package app.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import intents.IntentFactory;
import utils.PrefsHelper;

public class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;

    public SpeedSeekListener(MainJalneTorActivity a) {
        this.activity = a;
    }

    @Override
    public void onProgressChanged(SeekBar s, int p, boolean b) {
        // Integer division drops the remainder: progress 6 and 7 both give speed 3, so the saved
        // speed is at most half the bar's maximum.
        int i = p / 2;
        PrefsHelper.putInt("speed", i, this.activity);

        this.activity.speed = i;
        this.activity.binding.edgeBorderView.edge.setSpeed(i);
    }

    @Override
    public void onStartTrackingTouch(SeekBar s) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar s) {
        if (PrefsHelper.getBoolean("ChangeWindowManager", this.activity)) {
            Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Border");
            LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
        }
    }
}
