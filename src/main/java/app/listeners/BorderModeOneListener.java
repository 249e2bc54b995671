/*
 * Switches the editor to border mode 1 on click: it records the index, saves custom colors, shows
 * tab 1, then clears the default-color flag before toggling the color mode.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

public class BorderModeOneListener implements View.OnClickListener {
    public final MainJalneTorActivity activity;

    public BorderModeOneListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onClick(View view) {
        // Set first, so saveCustomColors and showSelectedTab run with the new index already in
        // place.
        activity.selectedIndex = 1;
        activity.saveCustomColors();
        activity.showSelectedTab(1);
        activity.useDefaultColors = false;
        activity.toggleColorMode();
    }
}
