/*
 * Switches the editor to border mode 2 on click: it records the index, saves custom colors, shows
 * tab 2, then clears the default-color flag before toggling the color mode.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

public class BorderModeTwoListener implements View.OnClickListener {
    public final MainJalneTorActivity activity;

    public BorderModeTwoListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onClick(View view) {
        // Set first, so saveCustomColors and showSelectedTab run with the new index already in
        // place.
        activity.selectedIndex = 2;
        activity.saveCustomColors();
        activity.showSelectedTab(2);
        activity.useDefaultColors = false;
        activity.toggleColorMode();
    }
}
