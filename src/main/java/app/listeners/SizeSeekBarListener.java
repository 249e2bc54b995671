/*
 * Controls border thickness. Each seek bar change is saved under "size", copied to the activity
 * and applied to the preview edge. Releasing the thumb sends a "Border" broadcast if the
 * window-manager preference is on.
 */
package app.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;
import com.jalnetor.colors.borderlight.views.EdgeBorderLightViewEdit;

import intents.IntentFactory;
import utils.PrefsHelper;

public class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;

    public SizeSeekBarListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        PrefsHelper.putInt("size", i, this.activity);
        MainJalneTorActivity mainJalneTorActivity = this.activity;
        mainJalneTorActivity.size = i;
        EdgeBorderLightViewEdit edgeBorderLightViewEdit = mainJalneTorActivity.binding.edgeBorderView;
        edgeBorderLightViewEdit.edge.setBorderSize(i);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        boolean changeWindowManager = PrefsHelper.getBoolean("ChangeWindowManager", this.activity);
        if (changeWindowManager) {
            Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Border");
            LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
        }
    }
}
