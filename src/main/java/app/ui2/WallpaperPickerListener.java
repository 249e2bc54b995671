/*
 * Reacts to the two choices of a ConfirmDialog for a theme in ThemeFragment2. onConfirmOther
 * records the theme on the picker and then either sends the user to the overlay permission screen
 * or stores mode 1 and applies the theme at once. onConfirmDefault writes every theme property to
 * finish_ preferences and asks the system to set MyWallpaperServiceEdges as the live wallpaper.
 * The awaitingPermission flag, set by onConfirmOther and not cleared here, makes onConfirmDefault
 * first tear down the other mode. Both paths call AppOpenManager.disableAppResumeWithActivity for
 * MainScreenActivity and set PathDotView's rotation from the theme's style.
 */
package app.ui2;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.welvora.ads.util.AppOpenManager;
import com.jalnetor.colors.borderlight.activities.MainScreenActivity;
import com.jalnetor.colors.borderlight.livewallpaper.MyWallpaperServiceEdges;
import com.jalnetor.colors.borderlight.windowmanager.MyWallpaperWindowEdgeService;

import dialogs.ConfirmDialog;
import model.ThemeItem;
import app.ring.PathDotView;
import app.ui.ThemeAdapter;
import utils.PrefsHelper;

import java.util.Objects;

public class WallpaperPickerListener implements ConfirmDialog.WallpaperSelectListener {
    public final ThemeFragment2 picker;

    public WallpaperPickerListener(ThemeFragment2 picker) {
        this.picker = picker;
    }

    @Override
    public void onConfirmOther(ThemeItem theme, int position) {
        int index = ThemeFragment2.DEFAULT_INDEX;
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainScreenActivity.class);
        Objects.requireNonNull(picker);
        // Marks that this path was taken, which later switches onConfirmDefault into its teardown
        // branch.
        picker.awaitingPermission = true;
        ConfirmDialog.selectedStyle = 1;
        PathDotView.rotationDirection = theme.style;
        PathDotView.updateRotationMatrix();
        // The id is read from picker.themes at position, so position must be a valid index into
        // that list; pendingTheme keeps the theme passed in.
        picker.selectedId = ((ThemeItem) picker.themes.get(position)).id;
        picker.pendingTheme = theme;

        // Below API 23 there is no runtime overlay check, so those devices go straight to applying
        // the theme. The picker's result callback sees the user's return from settings under
        // request code 5469.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(picker.context)) {
            picker.startActivityForResult(
                    new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + picker.context.getPackageName())),
                    5469);
            return;
        }
        // Reached only when overlays are already allowed.
        PrefsHelper.putMode(1, picker.requireContext());
        picker.applyTheme(theme);
    }

    @Override
    public void onConfirmDefault(ThemeItem theme, int position) {
        int index = ThemeFragment2.DEFAULT_INDEX;
        ThemeAdapter adapter;

        AppOpenManager.getInstance().disableAppResumeWithActivity(MainScreenActivity.class);
        ThemeFragment2 picker = this.picker;

        // Teardown runs only after onConfirmOther has been used at least once. It clears the
        // current wallpaper, stops the window edge service if running and clears the stored theme
        // id.
        if (picker.awaitingPermission) {
            picker.wallpaperOff = true;
            // Any exception from clear is swallowed, so the preferences below are still written
            // and the live wallpaper screen still opens.
            try {
                WallpaperManager.getInstance(picker.context).clear();
            } catch (Exception e) {
                // Ignore
            }

            if (picker.isServiceRunning(MyWallpaperWindowEdgeService.class)) {
                Intent serviceIntent = new Intent(picker.context, MyWallpaperWindowEdgeService.class);
                // The test.action.stop action is set on the stop intent, and ChangeWindowManager
                // is recorded as false only when a running service was found.
                serviceIntent.setAction("test.action.stop");
                Objects.requireNonNull(picker.context);
                picker.context.stopService(serviceIntent);
                PrefsHelper.putBoolean("ChangeWindowManager", false, picker.context);
            }

            adapter = picker.adapter;
            PrefsHelper.getInt("id_theme", picker.getContext());
            adapter.clearSelection();

            // Stores -1 under id_theme after the adapter drops its selection.
            PrefsHelper.putInt("id_theme", -1, picker.getContext());
        }

        // Update the selected index and last chosen theme
        picker.selectedPosition = position;
        picker.lastTheme = theme;

        // Zero here versus 1 in onConfirmOther records in ConfirmDialog.selectedStyle which path
        // was taken last.
        ConfirmDialog.selectedStyle = 0;
        PathDotView.rotationDirection = theme.style;
        PathDotView.updateRotationMatrix();

        // Save theme settings to preferences
        Objects.requireNonNull(picker);
        // Every property goes under a finish_ key, and spellings such as finish_infilitywidth must
        // match the code that reads them back. Renaming a key here alone would leave that reader
        // with a stale value.
        PrefsHelper.putInt("finish_size", theme.size, picker.context);
        PrefsHelper.putInt("finish_top", theme.cornerTop, picker.context);
        PrefsHelper.putInt("finish_bottom", theme.cornerBottom, picker.context);
        PrefsHelper.putInt("finish_notchtop", theme.notchTop, picker.context);
        PrefsHelper.putInt("finish_notchradiustop", theme.notchRadiusTop, picker.context);
        PrefsHelper.putInt("finish_notchradiusbottom", theme.notchRadiusBottom, picker.context);
        PrefsHelper.putInt("finish_notchbottom", theme.notchBottom, picker.context);
        PrefsHelper.putInt("finish_notchheight", theme.notchHeight, picker.context);
        PrefsHelper.putInt("finish_holex", theme.holeX, picker.context);
        PrefsHelper.putInt("finish_holey", theme.holeY, picker.context);
        // holeRadiusX is stored under finish_holeradius without a suffix, beside
        // finish_holeradiusy for the Y radius.
        PrefsHelper.putInt("finish_holeradius", theme.holeRadiusX, picker.context);
        PrefsHelper.putInt("finish_holeradiusy", theme.holeRadiusY, picker.context);
        PrefsHelper.putInt("finish_holecorner", theme.holeCorner, picker.context);
        PrefsHelper.putInt("finish_infilitywidth", theme.infilityWidth, picker.context);
        PrefsHelper.putInt("finish_infilityheight", theme.infilityHeight, picker.context);
        // infilityRadiusTop is stored under the unsuffixed finish_infilityradius, and the bottom
        // radius under finish_infilityradiusb.
        PrefsHelper.putInt("finish_infilityradius", theme.infilityRadiusTop, picker.context);
        PrefsHelper.putInt("finish_infilityradiusb", theme.infilityRadiusBottom, picker.context);
        PrefsHelper.putInt("finish_style", theme.style, picker.context);

        // colors needs at least six entries or this throws ArrayIndexOutOfBoundsException. Entries
        // 3 and 4 go to finish_color5 and finish_color6, while entry 5 goes to finish_color4.
        int[] colors = theme.colors;
        PrefsHelper.putString(picker.context, "finish_color1", picker.formatColor(colors[0]));
        PrefsHelper.putString(picker.context, "finish_color2", picker.formatColor(colors[1]));
        PrefsHelper.putString(picker.context, "finish_color3", picker.formatColor(colors[2]));
        PrefsHelper.putString(picker.context, "finish_color5", picker.formatColor(colors[3]));
        PrefsHelper.putString(picker.context, "finish_color6", picker.formatColor(colors[4]));
        PrefsHelper.putString(picker.context, "finish_color4", picker.formatColor(colors[5]));


        PrefsHelper.putString(picker.context, "finish_holesharp", theme.holeShape);
        PrefsHelper.putString(picker.context, "finish_infilitysharp", theme.infilityShape);
        PrefsHelper.putInt("finish_speed", theme.speed, picker.context);
        PrefsHelper.putBoolean("finish_checknotch", theme.checkNotch, picker.context);
        PrefsHelper.putString(picker.context, "finish_shape", theme.shape);
        PrefsHelper.putInt("finish_background", theme.checkBackground, picker.context);
        PrefsHelper.putString(picker.context, "finish_backgroundcolor", theme.backgroundColor);
        PrefsHelper.putString(picker.context, "finish_backgroundlink", theme.backgroundLink);


        picker.saveThemeSettings(theme);

        // The extra names MyWallpaperServiceEdges, so the system live wallpaper preview opens
        // directly on that service. The user's return reaches the picker under request code 200.
        Intent wallpaperIntent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
        wallpaperIntent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                new ComponentName(picker.context, MyWallpaperServiceEdges.class));
        picker.startActivityForResult(wallpaperIntent, 200);
    }
}
