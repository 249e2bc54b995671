/*
 * Selects color mode tab 5 on the editor screen. It stores the index, saves the custom colors,
 * shows the tab, and clears useDefaultColors just before toggleColorMode runs.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

public class JalneTorMode5Listener implements View.OnClickListener {
    public final MainJalneTorActivity activity;

    public JalneTorMode5Listener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    /**
     * Marked as needing API level 24 (Android N) or higher, which lint checks against the code
     * that uses it.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onClick(View v) {
        activity.selectedIndex = 5;
        activity.saveCustomColors();
        activity.showSelectedTab(5);
        activity.useDefaultColors = false;
        activity.toggleColorMode();
    }
}
