/*
 * Drives the infility cutout's bottom radius from a SeekBar. Each progress value is saved raw
 * under infilityradiusb, put in the activity's infilityRadiusBottom and redrawn in edgeBorderView
 * together with the other infility fields. The window broadcast with ControlWindow=Notch waits
 * until the drag ends and is sent only if ChangeWindowManager is set.
 */
package app.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import intents.IntentFactory;
import utils.PrefsHelper;

public class InfilityRadiusBSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;

    public InfilityRadiusBSeekListener(MainJalneTorActivity a) {
        this.activity = a;
    }

    @Override
    public void onProgressChanged(SeekBar s, int p, boolean b) {
        PrefsHelper.putInt("infilityradiusb", p, this.activity);

        // The field must be set before setInfility, which reads all five infility values from the
        // activity.
        this.activity.infilityRadiusBottom = p;
        this.activity.binding.edgeBorderView.setInfility(this.activity.infilityShape, this.activity.infilityWidth, this.activity.infilityHeight, this.activity.infilityRadiusTop, this.activity.infilityRadiusBottom);
    }

    @Override
    public void onStartTrackingTouch(SeekBar s) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar s) {
        // A touch drag ends here once, so the window gets one update per drag; progress set from
        // code sends none.
        if (PrefsHelper.getBoolean("ChangeWindowManager", this.activity)) {
            Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Notch");
            LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
        }
    }
}
