/*
 * Exercises the My Theme tab of MainScreenActivity against the real SQLite table that the tab
 * reads. Rows are inserted directly through ThemeDatabase, and a sticky ThemeEvent makes the tab
 * reload them. The tests then check the listed ThemeItems, the tile buttons, the use-now dialog
 * with its overlay and live-wallpaper paths, switching a theme off, and deletion. AsyncTasks are
 * made to run inline in setUp so that background work finishes before the assertions; one test
 * puts a real worker thread in their place to check which thread notifies the adapter. Native
 * graphics and a fixed 360x800dp xxhdpi screen let the RecyclerView lay out real tiles.
 */
package com.jalnetor.colors.borderlight.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.windowmanager.MyWallpaperWindowEdgeService;

import org.greenrobot.eventbus.EventBus;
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

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.ui2.ThemeFragment;
import database.ThemeDatabase;
import events.ThemeEvent;
import model.ThemeItem;
import utils.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xxhdpi", shadows = LiveWallpaperShadow.class)
public class MyThemeTabTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Opens the database by name and version, so rows written here are the rows the tab reads
     * back.
     */
    final ThemeDatabase db = new ThemeDatabase(context, "ThemeDataBases", null, 1);
    MainScreenActivity activity;

    @Before
    public void setUp() {
        // Must come before the activity is built, so AsyncTasks started while the tab loads run on
        // the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = MainScreenActivityTest.start().get();
        ThemeTabTest.idle();
    }

    /**
     * Clicking the My Theme button commits ThemeFragment; idle() lets the commit and the tab's
     * first load finish before the cast.
     */
    ThemeFragment openMyTheme() {
        activity.binding.lnMyTheme.performClick();
        ThemeTabTest.idle();
        return (ThemeFragment) MainScreenActivityTest.tab(activity);
    }

    // A saved theme as the editor's positional INSERT stores it (colours as hex without '#'),
    // every column a different value.
    void save(String title) {
        // The leading null lets SQLite assign the Id, and the values follow the column order one
        // to one. Because the title is pasted into the SQL text, titles passed here must contain
        // no single quote.
        db.execQuery("INSERT INTO Themes VALUES(null,'" + title + "','5','30','11','12','FFEB1111','FF1A11EB',"
                + "'FFEB11DA','FF11D6EB','FFEBDA11','FF11EB37','heart','2','FF102030','/pics/bg.png','301','302','150',"
                + "'51','52','1','540','100','61','62','49','circle','101','55','31','32','No','1')");
    }

    // What the editor does after a save: a sticky "themes changed" event.
    void reload() {
        // Because the event is sticky, it is still delivered to a subscriber that registers after
        // the post; idle() then lets the reload reach the list.
        EventBus.getDefault().postSticky(new ThemeEvent(true));
        ThemeTabTest.idle();
    }

    /**
     * Titles in the adapter's order, which the tests expect to match the order of insertion.
     */
    List<String> titles(ThemeFragment tab) {
        List<String> titles = new ArrayList<>();
        for (Object theme : tab.adapter.themes) titles.add(((ThemeItem) theme).title);
        return titles;
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that isn't laid out, so this
     * works only for tiles on screen; the fixed screen size keeps the few tiles used here visible.
     */
    View tile(ThemeFragment tab, int position) {
        return tab.binding.list.findViewHolderForAdapterPosition(position).itemView;
    }

    String useText(ThemeFragment tab, int position) {
        return ((TextView) tile(tab, position).findViewById(R.id.txtItemUse)).getText().toString();
    }

    // "Use now" on a tile, then a style in ConfirmDialog and Apply.
    void use(ThemeFragment tab, int position, int styleOption) {
        tile(tab, position).findViewById(R.id.txtItemUse).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // styleOption is the view id of a style choice in the dialog, R.id.tv_overlay or
        // R.id.tv_set_wallpaper in these tests.
        dialog.findViewById(styleOption).performClick();
        dialog.findViewById(R.id.tv_apply).performClick();
        ThemeTabTest.idle();
    }

    @Test
    public void savedThemesFollowThePresetsAnEmptyListShowsThePanelAndPlusAndEditOpenTheEditor() throws Exception {
        // With no saved rows the list is empty and the empty-state panel shows.
        ThemeFragment tab = openMyTheme();
        assertEquals(0, tab.adapter.getItemCount());
        assertEquals(View.VISIBLE, tab.binding.panel.getVisibility());

        // The plus icon starts MainJalneTorActivity in "create" mode, with a starter ThemeItem in
        // the "bundle" extra that carries the custom-colour title and the line shape.
        tab.binding.icon.performClick();
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainJalneTorActivity.class.getName(), create.getComponent().getClassName());
        assertEquals("create", create.getStringExtra("active"));
        ThemeItem starter = (ThemeItem) create.getBundleExtra("bundle").getSerializable("theme");
        assertEquals(context.getString(R.string.Custem_color), starter.title);
        assertEquals("line", starter.shape);

        // Rows added while the tab is open appear only after the reload event, and the panel is
        // then hidden.
        save("Mine");
        save("Night");
        reload();
        assertEquals(List.of("Mine", "Night"), titles(tab));
        assertEquals(View.GONE, tab.binding.panel.getVisibility());
        assertEquals(View.VISIBLE, tile(tab, 0).findViewById(R.id.imgDeleteTheme).getVisibility());
        // The list's reader gives every column back in its field, colour 6 included.
        ThemeItem mine = (ThemeItem) tab.adapter.themes.get(0);
        // Text columns come back as Strings and numeric ones as ints; the stored '1' of checkNotch
        // reads as true, and the background colour gains a leading '#'.
        assertEquals(Arrays.asList("Mine", 5, 30, 11, 12, "heart", 2, "#FF102030", "/pics/bg.png", 301, 302, 150,
                        51, 52, true, 540, 100, 61, 62, 49, "circle", 101, 55, 31, 32, "No", 1),
                Arrays.asList(mine.title, mine.speed, mine.size, mine.cornerTop, mine.cornerBottom, mine.shape,
                        mine.checkBackground, mine.backgroundColor, mine.backgroundLink, mine.notchTop, mine.notchBottom,
                        mine.notchHeight, mine.notchRadiusBottom, mine.notchRadiusTop, mine.checkNotch, mine.holeX,
                        mine.holeY, mine.holeRadiusX, mine.holeRadiusY, mine.holeCorner, mine.holeShape,
                        mine.infilityWidth, mine.infilityHeight, mine.infilityRadiusTop, mine.infilityRadiusBottom,
                        mine.infilityShape, mine.style));
        // Seven entries from six stored colours: each hex string without '#' becomes its ARGB int,
        // for example 'FFEB1111' becomes 0xFFEB1111, and the first colour is appended again at the
        // end.
        assertArrayEquals(new int[]{0xFFEB1111, 0xFF1A11EB, 0xFFEB11DA, 0xFF11D6EB, 0xFFEBDA11, 0xFF11EB37, 0xFFEB1111},
                mine.colors);
        MainJalneTorActivityTest.snapshot(activity, new File("target/screens/my-theme-tab.png"));

        // Edit opens the same editor in "update" mode carrying the tapped theme, matched by id,
        // and sets "checkrun", which per MainScreenActivityTest keeps the next hide from
        // broadcasting "run".
        tile(tab, 0).findViewById(R.id.imgEditTheme).performClick();
        Intent update = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainJalneTorActivity.class.getName(), update.getComponent().getClassName());
        assertEquals("update", update.getStringExtra("active"));
        assertEquals(mine.id, ((ThemeItem) update.getBundleExtra("bundle").getSerializable("theme")).id);
        assertTrue(PrefsHelper.getBoolean("checkrun", context));
    }

    @Test
    public void useNowOnASavedThemeDrawsItAsOverlayOrSetsItAsLiveWallpaperAndKeepsItMarked() throws Exception {
        // The overlay permission is withheld up front, so the overlay choice has to go through the
        // permission screen first.
        ShadowSettings.setCanDrawOverlays(false);
        save("Mine");
        save("Night");
        ThemeFragment tab = openMyTheme();
        ThemeItem night = (ThemeItem) tab.adapter.themes.get(1);
        // Tile 1 is "Night", whose row values equal Mine's apart from the title, so the checks
        // below tell the two themes apart by id.
        use(tab, 1, R.id.tv_overlay);
        // Without the overlay permission it asks for it and applies the theme on return.
        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.getAction());
        // No service is started while the permission is still missing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        ShadowSettings.setCanDrawOverlays(true);
        // Only after the return with the permission granted does the tab start
        // MyWallpaperWindowEdgeService, copy the theme's size and style into preferences, store
        // its id as "id_theme" and mark its tile as in use.
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, null);
        ThemeTabTest.idle();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyWallpaperWindowEdgeService.class.getName(), start.getComponent().getClassName());
        assertEquals(30, PrefsHelper.getInt("size", context));
        assertEquals(1, PrefsHelper.getInt("style", context)); // the overlay's turning direction
        assertEquals(night.id, PrefsHelper.getInt("id_theme", context));
        assertEquals(context.getString(R.string.txt_using), useText(tab, 1));

        ThemeItem mine = (ThemeItem) tab.adapter.themes.get(0);
        // The wallpaper choice writes the theme's fields into "finish_" preferences and then opens
        // the system live-wallpaper picker; colours are stored as #RRGGBB with the alpha dropped,
        // so 'FF11EB37' becomes "#11EB37".
        use(tab, 0, R.id.tv_set_wallpaper);
        assertEquals(11, PrefsHelper.getInt("finish_top", context));
        assertEquals("#11EB37", PrefsHelper.getString("finish_color4", context));
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.intent.getAction());
        // The mark moves to Mine after the picker returns while the shadow reports this app's
        // wallpaper as active.
        LiveWallpaperShadow.setOwn(context);
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        ThemeTabTest.idle();
        assertEquals(mine.id, PrefsHelper.getInt("id_theme", context));
        assertEquals(context.getString(R.string.txt_using), useText(tab, 0));
    }

    @Test
    public void switchingOffClearsTheMarkOnTheMainThreadWhileTheResetRunsOnAWorker() throws Exception {
        // One saved theme is marked as in use while this app's wallpaper is active; tapping the
        // thumb switches it off.
        save("Mine");
        ThemeFragment tab = openMyTheme();
        LiveWallpaperShadow.setOwn(context);
        tab.adapter.setSelectedTheme(((ThemeItem) tab.adapter.themes.get(0)).id);
        List<Thread> threads = new ArrayList<>();
        // Records the thread of every item-change notification the adapter sends.
        tab.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                threads.add(Thread.currentThread());
            }
        });
        // A real single-thread executor takes the place of the inline one, so the reset's
        // background step runs off the main thread.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        ShadowPausedAsyncTask.overrideExecutor(worker);
        tab.binding.thumb.performClick();
        // The empty task queues behind the reset on the same single thread, so its completion
        // means the background step has finished.
        worker.submit(() -> { }).get(5, TimeUnit.SECONDS); // the reset's background part is done
        worker.shutdown();
        // Inline execution is put back, and idling then runs the completion that the worker posted
        // to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ThemeTabTest.idle();
        // At least one change notification arrived and all of them came on the main thread; the
        // mark and "id_theme" both end at -1.
        assertFalse(threads.isEmpty());
        for (Thread thread : threads) assertEquals(Looper.getMainLooper().getThread(), thread);
        assertEquals(-1, tab.adapter.selectedThemeId);
        assertEquals(-1, PrefsHelper.getInt("id_theme", context));
    }

    @Test
    public void deleteAsksThenRemovesTheTappedThemeFromTheTableAndTheList() {
        save("One");
        save("Two");
        save("Three");
        ThemeFragment tab = openMyTheme();
        int one = ((ThemeItem) tab.adapter.themes.get(0)).id;

        tile(tab, 0).findViewById(R.id.imgDeleteTheme).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the confirmation and leaves all three themes in place.
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3, tab.adapter.getItemCount());

        // The last row drawn is "Three"; the tapped one is "One".
        tile(tab, 0).findViewById(R.id.imgDeleteTheme).performClick();
        // Confirming removes the tapped tile's theme, found by its id, both from the Themes table
        // and from the adapter.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        assertEquals(List.of("Two", "Three"), titles(tab));
        Cursor cursor = db.getReadableDatabase().rawQuery("SELECT title FROM Themes WHERE Id = ?", new String[]{String.valueOf(one)});
        assertEquals(0, cursor.getCount());
        cursor.close();

        // Deleting the remaining two from position 0 empties the list, and the empty-state panel
        // shows again.
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            tile(tab, 0).findViewById(R.id.imgDeleteTheme).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        }
        assertEquals(0, tab.adapter.getItemCount());
        assertEquals(View.VISIBLE, tab.binding.panel.getVisibility());
    }
}
