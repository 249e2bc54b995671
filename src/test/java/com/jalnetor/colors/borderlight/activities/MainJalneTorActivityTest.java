/*
 * Drives MainJalneTorActivity through its editing screen. seed() fills eight colour strips, the
 * screen-size prefs and a Themes table of three rows. open() then starts the editor with a
 * serialized theme. Each test taps or drags its views and asserts on prefs, preview fields,
 * database rows, recorded broadcasts and started activities. AsyncTask work runs inline and the
 * main looper is idled after each step, so results are in place before any assertion. close()
 * drops the shared strip database and the sticky events, so each test starts from the seeded
 * state.
 */
package com.jalnetor.colors.borderlight.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.database.ColorStripDatabase;
import com.jalnetor.colors.borderlight.models.ColorStrip;
import com.jalnetor.colors.borderlight.views.EdgeBorderLightViewEdit;
import com.jalnetor.colors.borderlight.windowmanager.MyWallpaperWindowEdgeService;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import database.ThemeDatabase;
import events.ThemeEvent;
import model.ThemeItem;
import utils.PrefsHelper;

/**
 * Registering LiveWallpaperShadow lets WallpaperManager load on this SDK, with no live wallpaper
 * set at the start of each test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A 1080 x 2400 px screen, as the bars' ranges follow the screen size.
@Config(qualifiers = "w360dp-h800dp-xxhdpi", shadows = LiveWallpaperShadow.class)
public class MainJalneTorActivityTest {
    /**
     * Seven colours, with the last equal to the first. The saved theme keeps this form, as the
     * strip test expects strip colour 1 again at index 6.
     */
    static final int[] COLORS = {0xFFEB1111, 0xFF1A11EB, 0xFFEB11DA, 0xFF11D6EB, 0xFFEBDA11, 0xFF11EB37, 0xFFEB1111};
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled by the receiver from seed() as "action" or "action:extra". Tests clear it just before
     * the step they check.
     */
    final List<String> broadcasts = new ArrayList<>();
    /**
     * Set by open(), so a test can later pause and stop the same activity.
     */
    ActivityController<MainJalneTorActivity> controller;

    // Strip i holds the colours 0xFF00i0c0 (c = 1..6), so every colour names its strip and place.
    static int strip(int i, int c) {
        // Puts the strip index and the colour's place in separate hex digits. For example,
        // strip(2, 3) = 0xFF000000 | 0x2000 | 0x30 = 0xFF002030. With i up to 7 and c up to 6 the
        // digits never overlap.
        return 0xFF000000 | (i << 12) | (c << 4);
    }

    @Before
    public void seed() {
        // Runs AsyncTask bodies on the calling thread, so the inserts below and the editor's strip
        // loading finish before the next statement.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Eight strips. The tests expect itemContainer6 to show strip 1 and itemContainer7 to show
        // strip 2.
        for (int i = 0; i < 8; i++) {
            ColorStripDatabase.getDatabase(context).colorStripDao().insert(new ColorStrip(strip(i, 1), strip(i, 2),
                    strip(i, 3), strip(i, 4), strip(i, 5), strip(i, 6)));
        }
        // Same size as the screen qualifiers: 360 x 800 dp at xxhdpi. The photo test's crop ratio
        // follows from these two values.
        PrefsHelper.putInt("width", 1080, context);
        PrefsHelper.putInt("height", 2400, context);
        // The schema of the theme lists (ThemeFragment), with the theme being edited as row 3.
        ThemeDatabase db = new ThemeDatabase(context, "ThemeDataBases", null, 1);
        db.execQuery("CREATE TABLE IF NOT EXISTS Themes(Id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, speed INTEGER,"
                + " size INTEGER,cornerTop INTEGER, cornerBottom INTEGER, color1 TEXT, color2 TEXT, color3 TEXT, color4 TEXT,"
                + " color5 TEXT, color6 TEXT, shape TEXT, checkBackground INTEGER, colorBg TEXT, linkBg TEXT, notchTop INTEGER,"
                + " notchBottom INTEGER, notchHeight INTEGER, notchRadiusBottom INTEGER, notchRadiusTop INTEGER, notchCheck INTEGER,"
                + " holeX INTEGER, holeY INTEGER, holeRadiusX INTEGER, holeRadiusY INTEGER, holeCorner INTEGER, holeShape TEXT,"
                + " infilityWidth INTEGER, infilityHeight INTEGER, infilityRadiusTop INTEGER, infilityRadiusBottom INTEGER,"
                + " infilityShape TEXT, style INTEGER)");
        // On a fresh AUTOINCREMENT table these rows get ids 1 to 3. An update edits row 3, and a
        // created theme becomes row 4.
        for (int id = 1; id <= 3; id++) {
            db.execQuery("INSERT INTO Themes (title) VALUES ('Theme " + id + "')");
        }
        db.close();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // ControlWindow is read first, then actionStoplivewallpaper. With neither extra
                // only the action is recorded; for example, a run request is recorded as
                // "actionsetlivewallpaper:run".
                String extra = intent.hasExtra("ControlWindow") ? intent.getStringExtra("ControlWindow")
                        : intent.getStringExtra("actionStoplivewallpaper");
                broadcasts.add(intent.getAction() + (extra != null ? ":" + extra : ""));
            }
        };
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        // One receiver serves all three actions. Broadcasts with any other action are not
        // recorded.
        for (String action : new String[]{"actionChangeWindowManager", "Send_data", "actionsetlivewallpaper"}) {
            manager.registerReceiver(receiver, new IntentFilter(action));
        }
    }

    @After
    public void close() {
        // Nulls the shared instance after closing it, so the next test's seed does not start from
        // the closed database.
        ColorStripDatabase.instance.close();
        ColorStripDatabase.instance = null;
        // Save posts a sticky ThemeEvent. Removing it keeps a later test's getStickyEvent check
        // from seeing an earlier save.
        EventBus.getDefault().removeAllStickyEvents();
    }

    // Theme 3: size 30, speed 6, corners 20/10, notch on, no hole, no infinity, shape "heart".
    static ThemeItem theme(int id) {
        // The id is 3 for the update tests, matching the seeded row, and 0 for create. The create
        // test still expects an empty title although this theme says "Mine".
        return new ThemeItem(id, "Mine", 6, 30, 20, 10, COLORS.clone(), "heart", 0, "#123456", "", 200, 150, 60, 120, 40,
                true, 300, 400, 60, 50, 10, "No", 100, 50, 30, 20, "No", 0);
    }

    // Opened as the theme lists do: the theme in a "bundle" extra, and "update" or "create".
    MainJalneTorActivity open(String active, ThemeItem theme) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("theme", theme);
        Intent intent = new Intent(context, MainJalneTorActivity.class).putExtra("bundle", bundle).putExtra("active", active);
        // setup() takes the activity through create, start, resume and visible. idle() then runs
        // whatever those steps posted.
        controller = Robolectric.buildActivity(MainJalneTorActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Lets 600 ms pass, past the 500 ms double-tap guard (which reads the wall clock) and the
    // panels' animations.
    static void later() throws InterruptedException {
        // The sleep moves the real clock, which the paused looper does not drive. idleFor then
        // moves the looper's clock and runs the animation frames due within 600 ms.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static void click(View view) {
        // performClick runs the listener at once. idle() then runs what it posted, such as a
        // dialog showing or a preview update.
        view.performClick();
        idle();
    }

    static int resOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Searches depth first and returns the first view of the type, the root itself included.
     * Returns null when none is found.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Picks a colour in the colour-picker dialog that is showing and taps its "Choose".
    // Picks a fully bright colour, which the picker's brightness bar leaves as it is, and returns
    // the colour chosen.
    static ColorEnvelope pick(int color) {
        // The latest dialog must be the picker's AlertDialog; any other dialog fails the cast or
        // the isShowing check.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ColorPickerView picker = find(dialog.getWindow().getDecorView(), ColorPickerView.class);
        // setPureColor moves the picker's selection. fireColorListener then updates its envelope
        // as a user's touch would.
        picker.setPureColor(color);
        picker.fireColorListener(color, true);
        ColorEnvelope chosen = picker.getColorEnvelope();
        // Only the RGB bits are compared, since the alpha bar may change the alpha.
        assertEquals(color & 0xFFFFFF, chosen.getColor() & 0xFFFFFF);
        // The positive button is the picker's "Choose".
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        return chosen;
    }

    // Saves what the screen shows.
    static void snapshot(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Draws the whole decor view at its laid-out size. The PNG is only written out; nothing
        // compares it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    Cursor row(int id) {
        // Reads from the database name and version the activity writes. moveToFirst fails the test
        // at once if the row is missing.
        Cursor cursor = new ThemeDatabase(context, "ThemeDataBases", null, 1).getReadableDatabase()
                .rawQuery("SELECT * FROM Themes WHERE Id = ?", new String[]{String.valueOf(id)});
        assertTrue(cursor.moveToFirst());
        return cursor;
    }

    ThemeItem savedTheme(Activity activity) {
        // Takes the next started activity, which must be SuccessFullyScreenActivity. The theme
        // comes back from the same "bundle"/"theme" extras that open() uses.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuccessFullyScreenActivity.class.getName(), next.getComponent().getClassName());
        return (ThemeItem) next.getBundleExtra("bundle").getSerializable("theme");
    }

    @Test
    public void updateOpensWithTheThemeInControlsPrefsAndPreview() throws Exception {
        MainJalneTorActivity a = open("update", theme(3));
        assertEquals(context.getString(R.string.text_update), a.binding.applyText.getText().toString());
        assertEquals("Mine", a.title);
        assertEquals(30, PrefsHelper.getInt("size", a));
        assertEquals(200, PrefsHelper.getInt("notchtop", a));
        assertEquals("heart", PrefsHelper.getString("shape", a));
        assertTrue(a.binding.edgeBorderView.edge.symmetric);
        assertEquals(30f, a.binding.edgeBorderView.edge.strokeWidth, 0f);
        assertArrayEquals(COLORS, a.binding.edgeBorderView.edge.colors);
        // seekBar18 shows the loaded notch top of 200.
        assertEquals(200, a.binding.seekBar18.getProgress());
        assertEquals(View.VISIBLE, a.binding.notchOptions.getVisibility());
        // The notch switch did not show a loaded notch.
        assertTrue(a.binding.switchNotch.isChecked());
        snapshot(a, new File("target/screens/editor-update.png"));
    }

    @Test
    public void createOpensFromTheStarterThemeTitledCreate() {
        // Without the "active" extra it opens as a new theme too.
        for (String active : new String[]{"create", null}) {
            // A theme with id 0 stands for a new one. The title field stays empty whatever the
            // theme's title is.
            MainJalneTorActivity a = open(active, theme(0));
            assertEquals(context.getString(R.string.text_create), a.binding.applyText.getText().toString());
            assertEquals("", a.title);
            assertEquals(context.getString(R.string.text_create), a.txtUpdate.getText().toString());
        }
    }

    @Test
    public void tappingAStripTicksItStoresItsColoursAndRecoloursThePreview() {
        MainJalneTorActivity a = open("update", theme(3));
        // itemContainer7 shows strip 2, so color1 becomes "#FF002010". The color4 pref is expected
        // to hold the strip's sixth colour, "#FF002060".
        click(a.binding.itemContainer7);
        assertEquals(View.VISIBLE, a.binding.chooseColorImage2.getVisibility());
        assertEquals(View.GONE, a.binding.chooseColorImage.getVisibility());
        assertEquals(String.format("#%08X", strip(2, 1)), PrefsHelper.getString("color1", a));
        assertEquals(String.format("#%08X", strip(2, 6)), PrefsHelper.getString("color4", a));
        assertArrayEquals(new int[]{strip(2, 1), strip(2, 2), strip(2, 3), strip(2, 4), strip(2, 5), strip(2, 6)},
                a.binding.edgeBorderView.edge.colors);
        assertEquals(View.GONE, a.binding.customColorSection.getVisibility());
    }

    @Test
    public void aSwatchOpensThePickerWhoseChoiceRecoloursSwatchPrefsAndPreview() {
        MainJalneTorActivity a = open("update", theme(3));
        // The test expects the custom colour section to be visible after the second of these two
        // taps from the loaded state.
        click(a.binding.customColorCheckImage);
        click(a.binding.customColorCheckImage);
        assertEquals(View.VISIBLE, a.binding.customColorSection.getVisibility());
        click(a.binding.colorSwatch2);
        // Blue is FF, so the colour is fully bright and the brightness bar leaves it unchanged.
        ColorEnvelope chosen = pick(0xFF55AAFF);
        assertEquals(chosen.getColor(), ((ColorDrawable) a.binding.colorSwatch2.getBackground()).getColor());
        assertEquals("#" + chosen.getHexCode(), PrefsHelper.getString("color2", a));
        assertEquals(chosen.getColor(), a.binding.edgeBorderView.edge.colors[1]);
    }

    @Test
    public void solidBackgroundComesFromThePicker() {
        MainJalneTorActivity a = open("update", theme(3));
        click(a.binding.colorBackgroundButton);
        ColorEnvelope chosen = pick(0xFF33FF66);
        assertEquals("#" + chosen.getHexCode(), PrefsHelper.getString("backgroundcolor", a));
        // 0 marks a solid colour. The other tests expect 1 after choosing the system wallpaper and
        // 2 after a cropped photo.
        assertEquals(0, PrefsHelper.getInt("background", a));
        Bitmap shown = ((BitmapDrawable) a.binding.backgroundView.getDrawable()).getBitmap();
        int pixel = shown.getPixel(1, 1);
        // The picker's alpha bar may leave the colour a little short of opaque.
        assertTrue(Math.abs(Color.red(pixel) - 0x33) <= 2 && Color.green(pixel) >= 0xFD && Math.abs(Color.blue(pixel) - 0x66) <= 2);
    }

    @Test
    public void aPickedPhotoIsCroppedToTheScreenRatioAndYesSavesItToTheCache() throws Exception {
        MainJalneTorActivity a = open("update", theme(3));
        click(a.binding.photoBackgroundButton);
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // The photo request goes out as a chooser with request code 1234, and the result below is
        // delivered to that code.
        assertEquals(1234, picker.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        File photo = new File(a.getCacheDir(), "photo.png");
        Bitmap source = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the PNG's file URI as the picker's result; this is what brings up the cropper.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(View.VISIBLE, a.binding.cropLayout.getVisibility());
        // Glide decodes the photo on its own threads and hands it to the cropper on the main one.
        for (int i = 0; i < 100 && a.binding.cropView.getCroppedImage() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        // A cache folder that can't take the file: nothing changes and the cropper stays open.
        File cache = a.getCacheDir();
        File moved = new File(cache.getParentFile(), "cache-moved");
        // Puts a plain file where the cache folder was, so saving the crop there fails. The assert
        // checks that the swap took place.
        assertTrue(cache.renameTo(moved) && cache.createNewFile());
        click(a.binding.yesCropText);
        assertEquals(View.VISIBLE, a.binding.cropLayout.getVisibility());
        assertEquals("", PrefsHelper.getString("backgroundlink", a));
        // Restores the real cache folder, so the second Yes can write its file.
        assertTrue(cache.delete() && moved.renameTo(cache));

        click(a.binding.yesCropText);
        assertEquals(View.GONE, a.binding.cropLayout.getVisibility());
        assertEquals(2, PrefsHelper.getInt("background", a));
        String link = PrefsHelper.getString("backgroundlink", a);
        assertEquals(a.getCacheDir(), new File(link).getParentFile());
        Bitmap saved = BitmapFactory.decodeFile(link);
        // Half-size 400 x 300, cut to 1080:2400: 135 x 300.
        assertEquals(300, saved.getHeight());
        assertEquals(135, saved.getWidth());
    }

    @Test
    public void noHidesTheCropper() {
        MainJalneTorActivity a = open("update", theme(3));
        // Shows the cropper without a photo, so only the No handler is under test.
        a.binding.cropLayout.setVisibility(View.VISIBLE);
        click(a.binding.noCropText);
        assertEquals(View.GONE, a.binding.cropLayout.getVisibility());
    }

    @Test
    public void systemWallpaperAsksForTheMediaPermissionIsChosenWhenGrantedElseTheDialogOpensTheSettings() throws Exception {
        MainJalneTorActivity a = open("update", theme(3));
        click(a.binding.wallpaperBackgroundButton);
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{"android.permission.READ_MEDIA_IMAGES"}, request.requestedPermissions);
        // Calls the activity's own handler with the user's answer, here a grant. This is expected
        // to select mode 1 and open a chooser.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(1, PrefsHelper.getInt("background", a));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());

        // Waits past the 500 ms guard, which would otherwise swallow the second tap on the same
        // button.
        later();
        click(a.binding.wallpaperBackgroundButton);
        request = shadowOf(a).getLastRequestedPermission();
        // This time the answer is a denial, which is expected to bring up the dialog whose tv_go
        // opens this app's details settings.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_go));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void tappingAShapeHighlightsItAndStampsItInThePreview() {
        MainJalneTorActivity a = open("update", theme(3));
        click(a.binding.dotImage);
        // The tapped shape gets bg_border_item_border, while heart, the loaded shape, goes back to
        // bg_item_border_style.
        assertEquals(R.drawable.bg_border_item_border, resOf(a.binding.dotImage.getBackground()));
        assertEquals(R.drawable.bg_item_border_style, resOf(a.binding.heartImage.getBackground()));
        assertEquals("dot", a.binding.edgeBorderView.edge.styleName);
        // Picking dot also builds the bitmap that the preview stamps along the border.
        assertNotNull(a.binding.edgeBorderView.edge.stampBitmap);
        click(a.binding.lineImage);
        assertEquals("line", a.binding.edgeBorderView.edge.styleName);
    }

    @Test
    public void directionRadiosTurnThePreview() {
        MainJalneTorActivity a = open("update", theme(3));
        click(a.binding.counterClockwiseImage);
        // The static style reads 1 for counter-clockwise and 0 for clockwise, and the preview's
        // direction follows it.
        assertEquals(1, EdgeBorderLightViewEdit.getStyle());
        assertEquals(1, a.binding.edgeBorderView.direction());
        click(a.binding.clockwiseImage);
        assertEquals(0, EdgeBorderLightViewEdit.getStyle());
    }

    @Test
    public void sizeSpeedAndCornerBarsDrivePrefsAndPreview() {
        MainJalneTorActivity a = open("update", theme(3));
        // seekBar15 sets size, seekBar16 speed, seekBar14 the top corner and seekBar13 the bottom
        // corner. Each bar's listener writes its pref and the preview at once.
        a.binding.seekBar15.setProgress(44);
        a.binding.seekBar16.setProgress(18);
        a.binding.seekBar14.setProgress(33);
        a.binding.seekBar13.setProgress(22);
        assertEquals(44, PrefsHelper.getInt("size", a));
        // The speed is half the bar's value: progress 18 gives 9. Loading goes the other way, so
        // the theme's speed 6 shows as 12.
        assertEquals(9, PrefsHelper.getInt("speed", a));
        assertEquals(33, PrefsHelper.getInt("top", a));
        assertEquals(22, PrefsHelper.getInt("bottom", a));
        assertEquals(44f, a.binding.edgeBorderView.edge.strokeWidth, 0f);
        // The preview's angle step takes the speed directly, so it is 9.
        assertEquals(9f, a.binding.edgeBorderView.edge.angleStep, 0f);
        assertEquals(33, a.binding.edgeBorderView.edge.startOffset);
        assertEquals(22, a.binding.edgeBorderView.edge.endOffset);
    }

    // The border and infinity bars were wired to, and restored from, one another's values.
    @Test
    public void eachBorderAndInfinityBarShowsAndDrivesItsOwnValue() {
        MainJalneTorActivity a = open("update", theme(3));
        // Loaded from theme 3: size 30, speed 6 x 2 = 12, corners 20 and 10, infinity width 100
        // and height 50.
        assertEquals(30, a.binding.seekBar15.getProgress());
        assertEquals(12, a.binding.seekBar16.getProgress());
        assertEquals(20, a.binding.seekBar14.getProgress());
        assertEquals(10, a.binding.seekBar13.getProgress());
        assertEquals(100, a.binding.seekBar10.getProgress());
        assertEquals(50, a.binding.seekBar7.getProgress());
        // Moves only the top corner, the infinity bars and both infinity radii. The speed must
        // stay 6, so a bar wired to another's key would show up here.
        a.binding.seekBar14.setProgress(25);
        a.binding.seekBar7.setProgress(70);
        a.binding.seekBar8.setProgress(40);
        a.binding.infilityRadiusBSeekBar.setProgress(60);
        a.binding.seekBar10.setProgress(120);
        assertEquals(6, PrefsHelper.getInt("speed", a));
        assertEquals(25, PrefsHelper.getInt("top", a));
        assertEquals(70, PrefsHelper.getInt("infilityheight", a));
        assertEquals(40, PrefsHelper.getInt("infilityradius", a));
        assertEquals(60, PrefsHelper.getInt("infilityradiusb", a));
        assertEquals(120, PrefsHelper.getInt("infilitywidth", a));
    }

    @Test
    public void aCutOutSwitchTurnsTheOthersOffAndItsBarsShapeThePreviewAndTellTheOverlay() {
        // Set before open, so the activity sends overlay broadcasts, which the test expects below.
        PrefsHelper.putBoolean("ChangeWindowManager", true, context);
        MainJalneTorActivity a = open("update", theme(3));
        // setChecked runs the switch listener just as a tap would. idle() then runs what it
        // posted.
        a.binding.switchInfility.setChecked(true);
        idle();
        assertFalse(a.binding.switchNotch.isChecked());
        assertFalse(PrefsHelper.getBoolean("checknotch", a));
        assertFalse(a.binding.edgeBorderView.edge.symmetric);
        assertEquals(View.VISIBLE, a.binding.infilityOptions.getVisibility());
        assertEquals("infilityU", a.binding.edgeBorderView.edge.pathType);
        broadcasts.clear();
        // The V shape also shows the second radius bar. It sends exactly one overlay update, with
        // "Notch" as its ControlWindow extra.
        click(a.binding.checkInfilityV);
        assertEquals("infilityV", PrefsHelper.getString("infilitysharp", a));
        assertEquals("infilityV", a.binding.edgeBorderView.edge.pathType);
        assertEquals(View.VISIBLE, a.binding.infilityRadiusBSeekBar.getVisibility());
        assertEquals(Collections.singletonList("actionChangeWindowManager:Notch"), broadcasts);
        a.binding.seekBar7.setProgress(80);
        assertEquals(80, a.binding.edgeBorderView.edge.loopHeight);
        // Turning the hole on switches infinity off and resets its shape pref to "No". The preview
        // then draws the default "circle" hole.
        a.binding.switchHole.setChecked(true);
        idle();
        assertFalse(a.binding.switchInfility.isChecked());
        assertEquals("No", PrefsHelper.getString("infilitysharp", a));
        assertEquals("circle", a.binding.edgeBorderView.edge.shapeName);
        a.binding.holeXSeekBar.setProgress(500);
        assertEquals(500, a.binding.edgeBorderView.edge.centerX);
        // Letting go of the size bar and tapping a colour strip tell the overlay too.
        broadcasts.clear();
        long now = SystemClock.uptimeMillis();
        // A down then an up at (1, 1) on the size bar. The arguments are down time, event time,
        // action, x, y and meta state. Only the release is expected to broadcast, and just once.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            a.binding.seekBar15.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
        }
        idle();
        assertEquals(List.of("actionChangeWindowManager:Border"), broadcasts);
        click(a.binding.itemContainer7);
        // contains rather than equals, as the strip tap may send other broadcasts too.
        assertTrue(broadcasts.contains("actionChangeWindowManager:Color"));
    }

    // Where the preview draws: its pixels' alpha, which the gradient's turn between draws leaves
    // as it is.
    static int[] drawnShape(View view) {
        // Renders the view at its laid-out size and keeps only each pixel's alpha, so shapes
        // compare equal whatever the colours.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < pixels.length; i++) pixels[i] = Color.alpha(pixels[i]);
        return pixels;
    }

    @Test
    public void theHoleHeightBarAloneReshapesThePreview() {
        MainJalneTorActivity a = open("update", theme(3));
        a.binding.switchHole.setChecked(true);
        idle();
        // A round hole centred on the preview: holeXSeekBar takes half its width and seekBar2 half
        // its height.
        click(a.binding.checkHoleRound);
        a.binding.holeXSeekBar.setProgress(a.binding.edgeBorderView.getWidth() / 2);
        a.binding.seekBar2.setProgress(a.binding.edgeBorderView.getHeight() / 2);
        int[] before = drawnShape(a.binding.edgeBorderView);
        // The theme's hole radius Y of 50 plus 20 gives 70. Only this bar moves, so any change in
        // the drawn alpha comes from it.
        a.binding.seekBar6.setProgress(a.binding.seekBar6.getProgress() + 20);
        assertEquals(70, PrefsHelper.getInt("holeradiusy", a));
        assertFalse(Arrays.equals(before, drawnShape(a.binding.edgeBorderView)));
    }

    @Test
    public void tabsShowTheirPanelsAndThePreviewBoxSlidesThemAwayAndBack() throws Exception {
        MainJalneTorActivity a = open("update", theme(3));
        // The test expects the design tab to show effectPanel and the effect tab to show
        // borderPanel, each hiding the one shown before.
        click(a.binding.designTab);
        assertEquals(View.VISIBLE, a.binding.effectPanel.getVisibility());
        assertEquals(View.GONE, a.binding.designPanel.getVisibility());
        assertEquals(R.drawable.bg_boder_item_preview, resOf(a.binding.designTab.getBackground()));
        click(a.binding.effectTab);
        assertEquals(View.VISIBLE, a.binding.borderPanel.getVisibility());
        assertEquals(View.GONE, a.binding.effectPanel.getVisibility());
        // Lets the tab animations and the tap guard pass before the preview switch is flipped.
        later();
        a.binding.previewSwitch.setChecked(true);
        later();
        // The panels slide away as INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, a.binding.panelLayout.getVisibility());
        a.binding.previewSwitch.setChecked(false);
        later();
        assertEquals(View.VISIBLE, a.binding.panelLayout.getVisibility());
    }

    @Test
    public void updateSavesTheRowCopiesTheWorkingPrefsTellsTheListsAndOpensSuccess() throws Exception {
        MainJalneTorActivity a = open("update", theme(3));
        click(a.binding.counterClockwiseImage);
        a.binding.seekBar15.setProgress(44);
        // Waits out the tap guard, which the counter-clockwise tap started, before the apply
        // button is tapped.
        later();
        click(a.binding.applyButton);
        assertTrue(a.updateThemeDialog.isShowing());
        assertEquals(context.getString(R.string.text_update_theme), a.txtTitleUpdate.getText().toString());
        // txtUpdate confirms the update dialog. The working prefs are then copied into the finish_
        // keys.
        click(a.txtUpdate);
        assertEquals(44, PrefsHelper.getInt("finish_size", a));
        assertTrue(PrefsHelper.getBoolean("finish_checknotch", a));
        Cursor row = row(3);
        assertEquals("Mine", row.getString(row.getColumnIndex("title")));
        assertEquals(44, row.getInt(row.getColumnIndex("size")));
        // Colours are stored as eight hex digits without "#": 0xFFEB1111 becomes "FFEB1111". style
        // is 1 from the counter-clockwise tap.
        assertEquals("FFEB1111", row.getString(row.getColumnIndex("color1")));
        assertEquals(1, row.getInt(row.getColumnIndex("style")));
        // UPDATE by id leaves the other rows alone.
        assertEquals("Theme 2", row(2).getString(1));
        assertTrue(broadcasts.contains("Send_data"));
        assertNotNull(EventBus.getDefault().getStickyEvent(ThemeEvent.class));
        // The theme handed to the success screen carries the new size.
        assertEquals(44, savedTheme(a).size);
        assertTrue(a.isFinishing());
    }

    @Test
    public void theUpdateDialogsPreviewClosesItAndSlidesThePanelsAway() throws Exception {
        MainJalneTorActivity a = open("update", theme(3));
        click(a.binding.applyButton);
        later();
        click(a.txtPreviewUpdate);
        assertFalse(a.updateThemeDialog.isShowing());
        assertTrue(a.binding.previewSwitch.isChecked());
        later();
        assertEquals(View.INVISIBLE, a.binding.panelLayout.getVisibility());
    }

    // Create used to save at once with an empty title; the name dialog was never shown.
    @Test
    public void createAsksForANameRefusesAnEmptyOneAndInsertsTheNamedRow() {
        MainJalneTorActivity a = open("create", theme(0));
        // In create mode the same apply button and dialog button lead to the name dialog instead
        // of saving.
        click(a.binding.applyButton);
        click(a.txtUpdate);
        assertTrue(a.newThemeDialog.isShowing());
        // With the name field empty, Yes shows the toast and leaves the dialog open; nothing is
        // inserted.
        click(a.btnYes);
        assertEquals(context.getString(R.string.Enter_theme_name), ShadowToast.getTextOfLatestToast());
        assertTrue(a.newThemeDialog.isShowing());
        a.feedbackEdit.setText("Night");
        click(a.btnYes);
        // After the three seeded rows the new theme gets id 4.
        Cursor row = row(4);
        assertEquals("Night", row.getString(row.getColumnIndex("title")));
        assertEquals("Night", savedTheme(a).title);
    }

    // In strip mode the theme handed on carried the old colours, and a new shape never
    // reached the finish_ keys the live wallpaper reads.
    @Test
    public void saveHandsOnTheStripColoursAndTheNewShape() throws Exception {
        MainJalneTorActivity a = open("update", theme(3));
        // itemContainer6 shows strip 1. The saved colours are its six, plus colour 1 again in
        // seventh place.
        click(a.binding.itemContainer6);
        click(a.binding.dotImage);
        later();
        click(a.binding.applyButton);
        click(a.txtUpdate);
        assertEquals("dot", PrefsHelper.getString("finish_shape", a));
        int[] colors = savedTheme(a).colors;
        assertArrayEquals(new int[]{strip(1, 1), strip(1, 2), strip(1, 3), strip(1, 4), strip(1, 5), strip(1, 6), strip(1, 1)}, colors);
    }

    @Test
    public void backAsksUntilSavedCancelStaysConfirmReturnsToTheMainScreen() {
        MainJalneTorActivity a = open("update", theme(3));
        // Each back press shows the dialog. Cancel closes it and keeps the activity open, while
        // Confirm starts MainScreenActivity and finishes.
        a.onBackPressed();
        assertTrue(a.backDialog.isShowing());
        click(a.backDialog.findViewById(R.id.btnCancel));
        assertFalse(a.backDialog.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        click(a.backDialog.findViewById(R.id.btnConfirm));
        assertEquals(MainScreenActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void leavingReloadsTheLiveWallpaperAndTellsTheRunningOverlay() {
        MainJalneTorActivity a = open("update", theme(3));
        // Reports MyWallpaperWindowEdgeService as running, so on leaving, the activity finds the
        // overlay and messages it.
        ActivityManager.RunningServiceInfo overlay = new ActivityManager.RunningServiceInfo();
        overlay.service = new ComponentName(a, MyWallpaperWindowEdgeService.class);
        shadowOf((ActivityManager) a.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(overlay));
        // Pausing then stopping is expected to send "actionsetlivewallpaper:run" and start the
        // service with action "app_running", with value_app_running set to false.
        controller.pause().stop();
        idle();
        assertTrue(broadcasts.contains("actionsetlivewallpaper:run"));
        Intent told = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("app_running", told.getAction());
        assertFalse(told.getBooleanExtra("value_app_running", true));
    }
}
