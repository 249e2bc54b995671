/*
 * Exercises the theme tab of MainScreenActivity: listing and seeding the preset themes, the on/off
 * switch, and the "Use now" flow. That flow applies a theme either as an overlay run by
 * MyWallpaperWindowEdgeService or as a live wallpaper through the system chooser. Each test opens
 * the activity through the MainScreenActivityTest helpers, lets the paused main looper run 600 ms,
 * and then clicks tiles and ConfirmDialog. Outcomes are read from four places: started and stopped
 * service intents, activities started for a result, PrefsHelper keys, and tile labels. A fifth is
 * the "actionChangeWindowManager" local broadcasts gathered in changes.
 */
package com.jalnetor.colors.borderlight.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.livewallpaper.MyWallpaperServiceEdges;
import com.jalnetor.colors.borderlight.views.EdgeBorderLightView;
import com.jalnetor.colors.borderlight.windowmanager.MyWallpaperWindowEdgeService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui2.ThemeFragment2;
import database.ThemeDatabase;
import model.ThemeItem;
import utils.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xxhdpi", shadows = LiveWallpaperShadow.class)
public class ThemeTabTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * The "ControlWindow" extra of every "actionChangeWindowManager" broadcast, in arrival order.
     */
    final List<String> changes = new ArrayList<>();

    @Before
    public void setUp() {
        // AsyncTasks run inline so the tab's database loads finish within the idle that follows.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                changes.add(intent.getStringExtra("ControlWindow"));
            }
        }, new IntentFilter("actionChangeWindowManager"));
    }

    static void idle() {
        // Every main-looper task due within the next 600 ms of virtual time runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static ThemeFragment2 open() {
        // Each call builds and starts a new MainScreenActivity, so calling it again repeats the
        // seeding and loading path.
        MainScreenActivity activity = MainScreenActivityTest.start().get();
        idle();
        return (ThemeFragment2) MainScreenActivityTest.tab(activity);
    }

    static View tile(ThemeFragment2 tab, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // only tiles currently on screen can be reached.
        return tab.binding.recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    static String useText(ThemeFragment2 tab, int position) {
        return ((TextView) tile(tab, position).findViewById(R.id.txtItemUse)).getText().toString();
    }

    // "Use now" on a tile, then a style in ConfirmDialog and Apply.
    static void use(ThemeFragment2 tab, int position, int styleOption) {
        tile(tab, position).findViewById(R.id.txtItemUse).performClick();
        // The dialog just opened by the tile's "Use now" click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(styleOption).performClick();
        dialog.findViewById(R.id.tv_apply).performClick();
        // Apply dismisses the dialog before the choice is carried out on the looper.
        assertFalse(dialog.isShowing());
        idle();
    }

    void overlayRunning() {
        // Makes the running-services list report MyWallpaperWindowEdgeService, which decides
        // between starting the service and broadcasting an update to it.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(context, MyWallpaperWindowEdgeService.class);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(info));
    }

    int rows() {
        // Counts rows of the Themes table directly through ThemeDatabase, bypassing the tab and
        // its adapter.
        return (int) android.database.DatabaseUtils.queryNumEntries(
                new ThemeDatabase(context, "ThemeDataBases", null, 1).getReadableDatabase(), "Themes");
    }

    @Test
    public void theTwelvePresetsAreSeededOnceAndShownAsTwoColumnsOfTilesWithTheirBorders() throws Exception {
        ThemeFragment2 tab = open();
        // All 12 presets appear, in two columns, with the panel hidden.
        assertEquals(12, tab.binding.recycler.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) tab.binding.recycler.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, tab.binding.panel.getVisibility());
        // "Color sample 0": its six colours, the first again last (colour 6 used to repeat colour 5).
        ThemeItem first = (ThemeItem) tab.themes.get(0);
        assertArrayEquals(new int[]{0xFFEB1111, 0xFF1A11EB, 0xFFEB11DA, 0xFF11D6EB, 0xFFEBDA11, 0xFF11EB37, 0xFFEB1111},
                first.colors);
        // Each tile draws its own border in the theme's colours.
        EdgeBorderLightView border = tile(tab, 0).findViewById(R.id.itemThemeEdlighting);
        assertEquals(View.VISIBLE, border.getVisibility());
        assertArrayEquals(first.colors, border.edge.colors);
        assertEquals(context.getString(R.string.txt_use_now), useText(tab, 0));
        // Writes a PNG of the activity under target/screens.
        MainJalneTorActivityTest.snapshot(tab.requireActivity(), new File("target/screens/theme-tab.png"));

        open();
        // Opening the tab again still leaves 12 rows, so the presets are not inserted twice.
        assertEquals(12, rows());
        // With presets gone, the tab shows those that are left.
        new ThemeDatabase(context, "ThemeDataBases", null, 1).getWritableDatabase().delete("Themes", "Id > ?", new String[]{"3"});
        // Only rows with Id up to 3 remain, and a fresh load shows just those 3.
        assertEquals(3, open().binding.recycler.getAdapter().getItemCount());
    }

    @Test
    public void turningOffWithoutAThemeSaysSoAndWithTheOverlayOnStopsItAndClearsTheUsingMark() throws Exception {
        ThemeFragment2 tab = open();
        tab.binding.icon.performClick();
        // With nothing selected, the switch only shows a toast.
        assertEquals(context.getString(R.string.No_topic_selected), ShadowToast.getTextOfLatestToast());

        Thread.sleep(510); // the switch takes no second tap within 500 ms (wall-clock time)
        // This setup sets the own live wallpaper, reports the overlay as running, and stores and
        // selects theme 2. The tap then clears the wallpaper info, stops the service, sets
        // id_theme to -1 and ChangeWindowManager to false, resets the tile label and switches the
        // icon off.
        LiveWallpaperShadow.setOwn(context);
        overlayRunning();
        PrefsHelper.putInt("id_theme", ((ThemeItem) tab.themes.get(2)).id, context);
        tab.adapter.setSelectedTheme(((ThemeItem) tab.themes.get(2)).id);
        tab.binding.icon.performClick();
        idle();
        assertNull(LiveWallpaperShadow.info);
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(MyWallpaperWindowEdgeService.class.getName(), stop.getComponent().getClassName());
        assertEquals(-1, PrefsHelper.getInt("id_theme", context));
        assertFalse(PrefsHelper.getBoolean("ChangeWindowManager", context));
        assertEquals(context.getString(R.string.txt_use_now), useText(tab, 2));
        assertEquals(R.drawable.ic_on_wswich_off, shadowOf(((ImageView) tab.binding.icon).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void useNowAsOverlayStartsTheServiceWithTheThemeAndMarksTheTileThenUpdatesTheRunningOne() {
        // Granting the overlay permission up front lets Apply start the service directly.
        ShadowSettings.setCanDrawOverlays(true);
        ThemeFragment2 tab = open();
        ThemeItem theme = (ThemeItem) tab.themes.get(1);
        use(tab, 1, R.id.tv_overlay);

        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyWallpaperWindowEdgeService.class.getName(), start.getComponent().getClassName());
        // The start intent carries the test action and the screen width already stored under
        // "width".
        assertEquals("test.action.start", start.getAction());
        assertEquals(PrefsHelper.getInt("width", context), start.getIntExtra("width", 0));
        assertEquals(theme.size, PrefsHelper.getInt("size", context));
        assertEquals(theme.shape, PrefsHelper.getString("shape", context));
        // The theme's colours are written as strings, with colour 6 of this preset as "#FF28AF".
        assertEquals("#FF28AF", PrefsHelper.getString("color6", context));
        assertTrue(PrefsHelper.getBoolean("ChangeWindowManager", context));
        assertEquals(theme.id, PrefsHelper.getInt("id_theme", context));
        assertEquals(context.getString(R.string.txt_using), useText(tab, 1));

        // Once the service is reported running, a second Use now starts nothing. It sends one
        // "All" broadcast and stores the new id.
        overlayRunning();
        use(tab, 3, R.id.tv_overlay);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(List.of("All"), changes);
        assertEquals(((ThemeItem) tab.themes.get(3)).id, PrefsHelper.getInt("id_theme", context));
    }

    @Test
    public void withoutTheOverlayPermissionUseNowAsksForItAndAppliesOnReturn() {
        // Without the permission, Apply asks for it through the system settings screen for a
        // result and starts no service.
        ShadowSettings.setCanDrawOverlays(false);
        ThemeFragment2 tab = open();
        use(tab, 0, R.id.tv_overlay);
        Activity activity = tab.requireActivity();
        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.getAction());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(true);
        // The returned result, with the permission now granted, carries out the pending apply for
        // the same tile.
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals("test.action.start", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
        assertEquals(((ThemeItem) tab.themes.get(0)).id, PrefsHelper.getInt("id_theme", context));
    }

    @Test
    public void useNowAsLiveWallpaperWritesItsKeysOpensTheChooserAndAConfirmedResultKeepsTheTileInUse() throws Exception {
        ThemeFragment2 tab = open();
        ThemeItem theme = (ThemeItem) tab.themes.get(4);
        // The wallpaper choice writes the same values under "finish_" keys instead of the overlay
        // keys.
        use(tab, 4, R.id.tv_set_wallpaper);
        assertEquals(theme.size, PrefsHelper.getInt("finish_size", context));
        assertEquals(theme.shape, PrefsHelper.getString("finish_shape", context));
        assertEquals("#F9B642", PrefsHelper.getString("finish_color1", context));
        Activity activity = tab.requireActivity();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // The chooser intent names MyWallpaperServiceEdges as the live wallpaper to preview.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.intent.getAction());
        assertEquals(new ComponentName(context, MyWallpaperServiceEdges.class),
                chooser.intent.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));

        // This setup sets the own wallpaper and reports the overlay as running, then confirms the
        // chooser with RESULT_OK. The overlay is stopped and the tile is marked in use.
        LiveWallpaperShadow.setOwn(context);
        overlayRunning();
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        idle();
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(MyWallpaperWindowEdgeService.class.getName(), stop.getComponent().getClassName());
        assertEquals(context.getString(R.string.txt_using), useText(tab, 4));
        // The chosen id stays stored, so the next load of the list marks the tile again.
        assertEquals(theme.id, PrefsHelper.getInt("id_theme", context));
        // "Send_data" makes the tab reload its list, and the reload marks the same tile again.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("Send_data"));
        idle();
        assertEquals(context.getString(R.string.txt_using), useText(tab, 4));
    }
}
