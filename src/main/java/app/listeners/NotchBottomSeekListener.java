/*
 * Moves the notch's bottom edge from a seek bar and keeps the bottom radius in step. Every change
 * marks holesharp as No; a value below 50, above notchTop, or below notchBottom while the
 * activity's flag is set is ignored. Accepted values are saved, copied to the activity and passed
 * to edgeBorderView, and release broadcasts when ChangeWindowManager is on.
 */
package app.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import intents.IntentFactory;
import utils.PrefsHelper;

public class NotchBottomSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;

    public NotchBottomSeekListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrefsHelper.putString(activity, "holesharp", "No");
        // Reaching the current bottom clears the flag that NotchTopSeekListener sets, so updates
        // start again.
        if (progress >= activity.notchBottom) {
            activity.flag = false;
        }
        if (activity.flag || progress < 50 || progress > activity.notchTop) {

        } else {
            // At or under the radius, the radius becomes the bottom value itself and the radius
            // bar is reset to 0.
            if (progress <= activity.notchRadiusBottom) {
                activity.binding.notchRadiusBottomSeekBar.setProgress(0);
                PrefsHelper.putInt("notchradiusbottom", progress, activity);
                activity.notchRadiusBottom = progress;
            } else {
                // Otherwise the gap between bottom and radius is kept: bottom 150, radius 40,
                // progress 160 gives 160 - 110 = 50.
                int i3 = progress - (activity.notchBottom - activity.notchRadiusBottom);
                if (i3 >= 0) {
                    PrefsHelper.putInt("notchradiusbottom", i3, activity);
                    activity.notchRadiusBottom = i3;
                }
            }
            PrefsHelper.putInt("notchbottom", progress, activity);
            activity.notchBottom = progress;
            // The notch top, height and top radius are passed through from the activity unchanged.
            activity.binding.edgeBorderView.setNotch(activity.isNotchChecked, activity.notchTop, progress, activity.notchHeight, activity.notchRadiusTop, activity.notchRadiusBottom);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (PrefsHelper.getBoolean("ChangeWindowManager", activity)) {
            Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Notch");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }
    }
}
