/*
 * Makes the activity's window draw edge to edge beneath a see-through status bar.
 */
package setup;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Runs before super.onCreate: the screen draws under a transparent status bar with dark icons. The
 * layout keeps a status-bar-high spacer at its top (MainScreenActivity's viewStatusbar).
 */
public class ActivitySetup {
    public static void prepare(Activity activity) {
        Window window = activity.getWindow();
        // Without this flag the window ignores setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content start at the top of the screen.
        // LIGHT_STATUS_BAR makes the status icons dark so they stay visible over light content.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
