/*
 * Handles the two confirm choices of ConfirmDialog for a theme in ThemeFragment and writes the
 * outcome into the fragment's fields. onConfirmOther records the pending theme, then either sends
 * the user to the overlay permission screen or applies the theme at once. onConfirmDefault takes
 * the live-wallpaper way: when the fragment's waitingForPermission flag is set, it first stops the
 * overlay state. It then copies the theme's fields into 'finish_' preferences and opens the system
 * live wallpaper chooser. Both paths update PathDotView's shared static rotation direction.
 */
package app.ui2;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.ring.PathDotView;
import com.welvora.ads.util.AppOpenManager;
import com.jalnetor.colors.borderlight.activities.MainScreenActivity;
import com.jalnetor.colors.borderlight.livewallpaper.MyWallpaperServiceEdges;
import com.jalnetor.colors.borderlight.windowmanager.MyWallpaperWindowEdgeService;
import dialogs.ConfirmDialog;
import model.ThemeItem;
import utils.PrefsHelper;

import java.util.Objects;

public class ThemeSelectListener implements ConfirmDialog.WallpaperSelectListener {
    /**
     * Fragment whose public fields carry the selection and flags between these callbacks.
     */
    public final ThemeFragment fragment;

    public ThemeSelectListener(ThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirmOther(ThemeItem theme, int index) {
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainScreenActivity.class);
        // Marks that this path was taken; onConfirmDefault reads the flag to decide whether to
        // tear down the overlay state.
        fragment.waitingForPermission = true;
        // Static, so the rotation direction is shared by all PathDotView users; the matrix must be
        // recomputed right after.
        PathDotView.rotationDirection = theme.style;
        PathDotView.updateRotationMatrix();
        // The id comes from the fragment's themes list at index, not from the theme argument, so
        // index must be a valid position there.
        fragment.selectedThemeId =  ((ThemeItem) fragment.themes.get(index)).id ;
        // Kept on the fragment because, in the permission branch, applyTheme is not called here.
        fragment.pendingTheme = theme;

        // Below API 23 overlay permission is granted at install, so the theme is applied directly.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(fragment.context)) {
            // Request code 5469 lets the fragment tell this result apart from the wallpaper
            // chooser's code 200.
            fragment.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse(new StringBuilder("package:").append(fragment.context.getPackageName()).toString())),
                    5469);
        } else {
            fragment.applyTheme(theme);
        }
    }

    @Override
    public void onConfirmDefault(ThemeItem theme, int index) {
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainScreenActivity.class);
        // Only after onConfirmOther set the flag: the wallpaper is cleared with errors ignored,
        // the overlay service is stopped if it is running, and the saved theme id is removed and
        // reset to -1.
        if (fragment.waitingForPermission) {
            fragment.wallpaperStopped = true;
            try {
                WallpaperManager.getInstance(fragment.context).clear();
            } catch (Exception unused) {
            }
            if (fragment.isServiceRunning(MyWallpaperWindowEdgeService.class)) {
                Intent intent = new Intent(fragment.context, MyWallpaperWindowEdgeService.class);
                intent.setAction("test.action.stop");
                Objects.requireNonNull(fragment.context).stopService(intent);
                PrefsHelper.putBoolean("ChangeWindowManager", false, fragment.context);
            }
            // Removed, then the adapter selection is cleared, then -1 is written, so id_theme ends
            // as -1.
            PrefsHelper.remove("id_theme", fragment.getContext());
            fragment.adapter.clearSelection();
            PrefsHelper.putInt("id_theme", -1, fragment.getContext());
        }

        fragment.selectedPosition = index;
        fragment.selectedTheme = theme;
        // Updated again here because onConfirmOther may not have run on this path.
        PathDotView.rotationDirection = theme.style;
        PathDotView.updateRotationMatrix();

        PrefsHelper.putInt("finish_size", Objects.requireNonNull(fragment).selectedTheme.size, fragment.context);
        PrefsHelper.putInt("finish_top", fragment.selectedTheme.cornerTop, fragment.context);
        PrefsHelper.putInt("finish_bottom", fragment.selectedTheme.cornerBottom, fragment.context);
        PrefsHelper.putInt("finish_notchtop", fragment.selectedTheme.notchTop, fragment.context);
        PrefsHelper.putInt("finish_notchradiustop", fragment.selectedTheme.notchRadiusTop, fragment.context);
        PrefsHelper.putInt("finish_notchradiusbottom", fragment.selectedTheme.notchRadiusBottom, fragment.context);
        PrefsHelper.putInt("finish_notchbottom", fragment.selectedTheme.notchBottom, fragment.context);
        PrefsHelper.putInt("finish_notchheight", fragment.selectedTheme.notchHeight, fragment.context);
        PrefsHelper.putInt("finish_holex", fragment.selectedTheme.holeX, fragment.context);
        PrefsHelper.putInt("finish_holey", fragment.selectedTheme.holeY, fragment.context);
        PrefsHelper.putInt("finish_holeradius", fragment.selectedTheme.holeRadiusX, fragment.context);
        PrefsHelper.putInt("finish_holeradiusy", fragment.selectedTheme.holeRadiusY, fragment.context);
        PrefsHelper.putInt("finish_holecorner", fragment.selectedTheme.holeCorner, fragment.context);
        PrefsHelper.putInt("finish_infilitywidth", fragment.selectedTheme.infilityWidth, fragment.context);
        PrefsHelper.putInt("finish_infilityheight", fragment.selectedTheme.infilityHeight, fragment.context);
        PrefsHelper.putInt("finish_infilityradius", fragment.selectedTheme.infilityRadiusTop, fragment.context);
        PrefsHelper.putInt("finish_infilityradiusb", fragment.selectedTheme.infilityRadiusBottom, fragment.context);

        PrefsHelper.putInt("finish_style", fragment.selectedTheme.style, fragment.context);
        // The color keys are not in array order: colors[3] goes to finish_color5, colors[4] to
        // finish_color6 and colors[5] to finish_color4. colors must hold at least six entries, or
        // this throws ArrayIndexOutOfBoundsException.
        PrefsHelper.putString(fragment.context, "finish_color1", fragment.colorToHex(fragment.selectedTheme.colors[0]));
        PrefsHelper.putString(fragment.context, "finish_color2", fragment.colorToHex(fragment.selectedTheme.colors[1]));
        PrefsHelper.putString(fragment.context, "finish_color3", fragment.colorToHex(fragment.selectedTheme.colors[2]));
        PrefsHelper.putString(fragment.context, "finish_color5", fragment.colorToHex(fragment.selectedTheme.colors[3]));
        PrefsHelper.putString(fragment.context, "finish_color6", fragment.colorToHex(fragment.selectedTheme.colors[4]));
        PrefsHelper.putString(fragment.context, "finish_color4", fragment.colorToHex(fragment.selectedTheme.colors[5]));
        PrefsHelper.putString(fragment.context, "finish_holesharp", fragment.selectedTheme.holeShape);
        PrefsHelper.putString(fragment.context, "finish_infilitysharp", fragment.selectedTheme.infilityShape);
        PrefsHelper.putInt("finish_speed", fragment.selectedTheme.speed, fragment.context);
        PrefsHelper.putBoolean("finish_checknotch", fragment.selectedTheme.checkNotch, fragment.context);
        PrefsHelper.putString(fragment.context, "finish_shape", fragment.selectedTheme.shape);
        PrefsHelper.putInt("finish_background", fragment.selectedTheme.checkBackground, fragment.context);
        PrefsHelper.putString(fragment.context, "finish_backgroundcolor", fragment.selectedTheme.backgroundColor);
        PrefsHelper.putString(fragment.context, "finish_backgroundlink", fragment.selectedTheme.backgroundLink);

        fragment.saveThemeSettings(theme);

        // Opens the system live wallpaper preview for MyWallpaperServiceEdges; request code 200
        // marks this result.
        Intent liveWallpaperIntent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
        liveWallpaperIntent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                new ComponentName(fragment.context, MyWallpaperServiceEdges.class));
        fragment.startActivityForResult(liveWallpaperIntent, 200);
    }
}
