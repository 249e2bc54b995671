/*
 * Keeps the infility cutout height in sync with a SeekBar. Each progress change is saved raw under
 * infilityheight, copied into the activity's infilityHeight and redrawn in edgeBorderView right
 * away. The window broadcast with ControlWindow=Notch waits until the drag ends and is sent only
 * if ChangeWindowManager is set.
 */
package app.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import intents.IntentFactory;
import utils.PrefsHelper;

public class InfilityHeightSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;

    public InfilityHeightSeekListener(MainJalneTorActivity a) {
        this.activity = a;
    }

    @Override
    public void onProgressChanged(SeekBar s, int p, boolean b) {
        PrefsHelper.putInt("infilityheight", p, this.activity);

        // The field must be set before setInfility, which reads all five infility values from the
        // activity.
        this.activity.infilityHeight = p;
        this.activity.binding.edgeBorderView.setInfility(this.activity.infilityShape, this.activity.infilityWidth, this.activity.infilityHeight, this.activity.infilityRadiusTop, this.activity.infilityRadiusBottom);
    }

    @Override
    public void onStartTrackingTouch(SeekBar s) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar s) {
        // Stop-tracking fires once per touch drag, so a drag sends at most one broadcast; progress
        // set from code triggers none.
        if (PrefsHelper.getBoolean("ChangeWindowManager", this.activity)) {
            Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Notch");
            LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
        }
    }
}
