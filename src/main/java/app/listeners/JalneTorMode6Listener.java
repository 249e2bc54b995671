/*
 * Selects color mode tab 6 on the editor screen. It stores the index, saves the custom colors,
 * shows the tab, and clears useDefaultColors just before toggleColorMode runs.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

public class JalneTorMode6Listener implements View.OnClickListener {
    public final MainJalneTorActivity activity;

    public JalneTorMode6Listener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    /**
     * Marked as needing API level 24 (Android N) or higher, which lint checks against the code
     * that uses it.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onClick(View v) {
        activity.selectedIndex = 6;
        activity.saveCustomColors();
        activity.showSelectedTab(6);
        activity.useDefaultColors = false;
        activity.toggleColorMode();
    }
}
