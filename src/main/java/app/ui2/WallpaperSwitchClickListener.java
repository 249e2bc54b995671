/*
 * Switch handler that turns the active theme off. If neither this app's live wallpaper nor the
 * edge overlay service is active, it only shows a toast. Otherwise it shows the off thumb, sets
 * selectedThemeId to -1 and runs a new ThemeResetTask.
 */
package app.ui2;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.view.View;
import android.widget.Toast;

import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.windowmanager.MyWallpaperWindowEdgeService;

public class WallpaperSwitchClickListener implements View.OnClickListener {
    public final ThemeFragment fragment;

    public WallpaperSwitchClickListener(ThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Taps that isDoubleClick reports as repeated are ignored.
        if (!fragment.isDoubleClick()) {
            WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(fragment.context).getWallpaperInfo();
            Class<MyWallpaperWindowEdgeService> cls = MyWallpaperWindowEdgeService.class;
            boolean isServiceRunning = fragment.isServiceRunning(cls);
            // getWallpaperInfo is null for a static wallpaper, so "this app's wallpaper" means a
            // live wallpaper from this package.
            if ((wallpaperInfo == null || !wallpaperInfo.getPackageName().equals(fragment.context.getPackageName())) && !isServiceRunning) {
                // The previous toast is cancelled, so repeated taps replace it instead of queuing.
                Toast toast = fragment.toast;
                if (toast != null) {
                    toast.cancel();
                }
                fragment.toast = Toast.makeText(fragment.context, fragment.getResources().getString(R.string.No_topic_selected), Toast.LENGTH_SHORT);
                fragment.toast.show();
                return;
            }
            fragment.binding.thumb.setImageResource(R.drawable.ic_on_wswich_off);
            fragment.selectedThemeId = -1;
            fragment.new ThemeResetTask().execute(new Void[0]);
        }
    }
}
