/*
 * Passes a click on the view it is set on to the activity's toggleColorMode, with no state of its
 * own.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

public class ButtonClickListener implements View.OnClickListener {
    public final MainJalneTorActivity activity;

    public ButtonClickListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    /**
     * Marks onClick as needing API 24 (N) or higher; lint checks the code that installs this
     * listener, and nothing is enforced at run time.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onClick(View view) {
        int i = MainJalneTorActivity.DEFAULT_ZERO;
        activity.toggleColorMode();
    }
}
