/*
 * Sets the notch's bottom radius from a seek bar whose value is measured down from notchBottom.
 * Every change marks holesharp as No; a value above notchBottom changes nothing else. Accepted
 * values are saved under notchradiusbottom, copied to the activity and passed with the other notch
 * values to edgeBorderView.
 */
package app.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import intents.IntentFactory;
import utils.PrefsHelper;

public class NotchRadiusBottomSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;

    public NotchRadiusBottomSeekListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrefsHelper.putString(activity, "holesharp", "No");

        // The bar runs inverted: the radius is the notch bottom minus the progress.
        if (progress > activity.notchBottom) {
        } else {
            // Example: notchBottom 150 with progress 30 gives a radius of 120; progress 150 gives
            // 0.
            int i = (activity.notchBottom - progress) - 0;
            if (i >= 0) {
                PrefsHelper.putInt("notchradiusbottom", i, activity);
                activity.notchRadiusBottom = i;
                // The radius passed is the new value; top, bottom and height stay as the activity
                // holds them.
                activity.binding.edgeBorderView.setNotch(activity.isNotchChecked, activity.notchTop, activity.notchBottom, activity.notchHeight, activity.notchRadiusTop, i);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Sent once at release when the ChangeWindowManager preference is true.
        if (PrefsHelper.getBoolean("ChangeWindowManager", activity)) {
            Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Notch");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }
    }
}
