/*
 * Drives the infility cutout's top radius from a SeekBar. The value is saved raw under the
 * infilityradius key, copied into infilityRadiusTop and redrawn in edgeBorderView on every
 * progress step. The window broadcast with ControlWindow=Notch goes out only when the drag ends
 * and ChangeWindowManager is set.
 */
package app.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import intents.IntentFactory;
import utils.PrefsHelper;

public class InfilityRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;

    public InfilityRadiusSeekListener(MainJalneTorActivity a) {
        this.activity = a;
    }

    @Override
    public void onProgressChanged(SeekBar s, int p, boolean b) {
        PrefsHelper.putInt("infilityradius", p, this.activity);

        // The field must be set before setInfility, which reads all five infility values from the
        // activity.
        this.activity.infilityRadiusTop = p;
        this.activity.binding.edgeBorderView.setInfility(this.activity.infilityShape, this.activity.infilityWidth, this.activity.infilityHeight, this.activity.infilityRadiusTop, this.activity.infilityRadiusBottom);
    }

    @Override
    public void onStartTrackingTouch(SeekBar s) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar s) {
        // One broadcast per finished drag; programmatic progress changes update only the preview
        // and preferences.
        if (PrefsHelper.getBoolean("ChangeWindowManager", this.activity)) {
            Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Notch");
            LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
        }
    }
}
