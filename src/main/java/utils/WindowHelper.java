/*
 * Hides both system bars and lets content use the full screen. With IMMERSIVE_STICKY, a swipe from
 * an edge shows the bars only briefly and the flags stay set.
 */
package utils;

import android.view.View;
import android.view.Window;

/** Full-screen (immersive sticky) mode for a window, reapplied when it regains focus. */
public class WindowHelper {
    public static void apply(Window window) {
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
