/*
 * Moves the notch's top edge from a seek bar and pulls the bottom edge and bottom radius along
 * with it. A value under 50 only marks holesharp as No. Otherwise bottom and radius are worked out
 * from the previously saved top, the activity's flag is raised whenever the bottom changes, and
 * the new top is saved and passed to edgeBorderView.
 */
package app.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import intents.IntentFactory;
import utils.PrefsHelper;

public class NotchTopSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;

    public NotchTopSeekListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrefsHelper.putString(activity, "holesharp", "No");
        // Read before notchtop is rewritten below, so the old top drives the shifts; read
        // afterwards, bottom and radius would stay where they are.
        int savedTop = PrefsHelper.getInt("notchtop", activity);
        if (progress >= 50) {
            if (progress > activity.notchBottom) {
                // Bottom moves by as much as the top moved: saved top 200, bottom 150, progress
                // 220 gives 220 - 50 = 170.
                int i4 = progress - (savedTop - activity.notchBottom);
                if (i4 >= 0) {
                    // While the flag is set, NotchBottomSeekListener ignores values under the
                    // bottom until its bar reaches it.
                    activity.flag = true;
                    PrefsHelper.putInt("notchbottom", i4, activity);
                    activity.notchBottom = i4;
                }
            } else {

                // A top at or below the bottom pulls the bottom to the same value.
                activity.flag = true;
                PrefsHelper.putInt("notchbottom", progress, activity);
                activity.notchBottom = progress;
            }
            if (progress <= activity.notchRadiusBottom) {
                PrefsHelper.putInt("notchradiusbottom", progress, activity);
                // A radius caught by the top takes the top value and its bar is reset to 0.
                activity.binding.notchRadiusBottomSeekBar.setProgress(0);
                activity.notchRadiusBottom = progress;
            } else {
                // Same shift for the radius: saved top 200, radius 40, progress 220 gives 220 -
                // 160 = 60.
                int i5 = progress - (savedTop - activity.notchRadiusBottom);
                if (i5 >= 0) {
                    PrefsHelper.putInt("notchradiusbottom", i5, activity);
                    activity.notchRadiusBottom = i5;
                }
            }
            PrefsHelper.putInt("notchtop", progress, activity);
            activity.notchTop = progress;
            activity.binding.edgeBorderView.setNotch(activity.isNotchChecked, progress, activity.notchBottom, activity.notchHeight, activity.notchRadiusTop, activity.notchRadiusBottom);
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
