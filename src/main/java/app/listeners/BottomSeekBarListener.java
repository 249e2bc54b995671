/*
 * Tracks the bottom corner seek bar. Each progress change is saved to preferences, stored on the
 * activity and pushed to the preview edge view. When the drag ends, a "Border" broadcast is sent
 * if the window-manager preference is on.
 */
package app.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;
import com.jalnetor.colors.borderlight.views.EdgeBorderLightViewEdit;

import intents.IntentFactory;
import utils.PrefsHelper;

public class BottomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;

    public BottomSeekBarListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        PrefsHelper.putInt("bottom", i, this.activity);
        MainJalneTorActivity mainJalneTorActivity = this.activity;
        mainJalneTorActivity.cornerBottom = i;
        EdgeBorderLightViewEdit edgeBorderLightViewEdit = mainJalneTorActivity.binding.edgeBorderView;
        // The top radius comes from the activity's cornerTop field, which TopSeekBarListener keeps
        // current, so both corners are passed together.
        edgeBorderLightViewEdit.edge.setCorners(mainJalneTorActivity.cornerTop, i);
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
