/*
 * Tracks the top corner seek bar. Each change is saved under "top", stored in cornerTop and
 * applied to the preview along with the current cornerBottom. A "Border" broadcast goes out on
 * release when the window-manager preference is on.
 */
package app.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;
import com.jalnetor.colors.borderlight.views.EdgeBorderLightViewEdit;

import intents.IntentFactory;
import utils.PrefsHelper;

public class TopSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;

    public TopSeekBarListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        PrefsHelper.putInt("top", i, this.activity);
        MainJalneTorActivity mainJalneTorActivity = this.activity;
        mainJalneTorActivity.cornerTop = i;
        EdgeBorderLightViewEdit edgeBorderLightViewEdit = mainJalneTorActivity.binding.edgeBorderView;
        // cornerBottom is kept current by BottomSeekBarListener, so the preview gets both radii
        // together.
        edgeBorderLightViewEdit.edge.setCorners(i, mainJalneTorActivity.cornerBottom);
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
