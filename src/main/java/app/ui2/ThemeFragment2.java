/*
 * Shows a two-column grid of edge-light themes stored in a local SQLite table and applies the one
 * the user picks. Applying a theme copies its fields into preferences, then either starts the edge
 * window service or tells the running one to redraw. The on/off icon and the adapter's selected id
 * are kept in step with whether this app's live wallpaper or that service is active. onViewCreated
 * builds the table and adapter, creates the dialogs and schedules LoadThemesTask; a local
 * "Send_data" broadcast repeats that setup and a sticky ThemeEvent schedules another load. The
 * shared fields context, binding, adapter, dbHelper and loadDataDialog must be set in that order
 * before any load, apply or reset runs.
 */
package app.ui2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.activities.MainScreenActivity;
import com.jalnetor.colors.borderlight.windowmanager.MyWallpaperWindowEdgeService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.services.core.misc.Utilities;

import app.borderlight.ui.ListPanelBinding;
import app.listeners.MultiActionClickListener;
import app.ui.ThemeAdapter;
import callbacks.ThemeSelectCallback;
import database.ThemeDatabase;
import dialogs.ConfirmDialog;
import events.ThemeEvent;
import intents.IntentFactory;
import model.ThemeItem;
import utils.AppInitializer;
import utils.PrefsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fragment that owns the theme list, the selection state and the start and stop of the edge
 * service; its nested AsyncTasks reach its fields through the outer instance.
 */
public class ThemeFragment2 extends Fragment {
    /**
     * Replaced on every setupThemeList call; LoadThemesTask later swaps its list and selected id.
     */
    public ThemeAdapter adapter;
    /**
     * Modal dialog shown only while ResetWallpaperTask runs.
     */
    public ProgressDialog loadingDialog;
    /**
     * Set in onAttach and used by almost every method here, including the worker-thread code in
     * both AsyncTasks.
     */
    public Context context;
    /**
     * Theme id restored into the adapter after request 200 returns; -1 means no theme is selected.
     */
    public int selectedId = -1;

    /**
     * Holds ThemeItem objects cast back on read; setupThemeList starts it empty and
     * LoadThemesTask.onPostExecute replaces it with at most 12 loaded rows.
     */
    public List<Object> themes;


    /**
     * A Handler built with no argument uses the Looper of the thread that creates the fragment, so
     * the delayed loads it posts start from that thread.
     */
    public Handler handler = new Handler();
    /**
     * Time in milliseconds of the last click accepted by isClickTooFast; zero lets the first click
     * through.
     */
    public long lastClickTime = 0;
    /**
     * True unless this app's own live wallpaper is set; onResume sets it and ResetWallpaperTask
     * forces it back to true.
     */
    public boolean wallpaperOff = true;
    /**
     * Index into themes read when request 200 succeeds; it must be within the loaded list at that
     * moment.
     */
    public int selectedPosition = DEFAULT_INDEX;
    public static final int DEFAULT_INDEX = 0;
    /**
     * View binding assembled by hand in onCreateView; binding.icon is the on/off switch and
     * binding.panel the empty-list view.
     */
    public ListPanelBinding binding;

    /**
     * Created in setupThemeList and read from LoadThemesTask's worker thread, so setupThemeList
     * must run before any load.
     */
    public ThemeDatabase dbHelper;

    public ConfirmDialog themeHelper;


    public ProgressDialog loadDataDialog;


    /**
     * Read in onActivityResult: a successful request 200 clears it, and if it is still true
     * afterwards pendingTheme is applied with mode 1.
     */
    public boolean awaitingPermission = false;
    /**
     * Theme that onActivityResult applies after request 200 without success or after overlay
     * permission is granted (request 5469).
     */
    public ThemeItem pendingTheme;
    /**
     * Only its style is read, as an extra on the stop intent; it must be non-null when request 200
     * succeeds while the service runs.
     */
    public ThemeItem lastTheme;
    public Toast toast;


    /**
     * Registered for the local "Send_data" action in onViewCreated; each broadcast rebuilds the
     * table helper, adapter, dialogs and click listener, then starts a fresh load.
     */
    public BroadcastReceiver themeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setupThemeList();
            initHelper();
            binding.icon.setOnClickListener(new MultiActionClickListener(ThemeFragment2.this, 3));
            initProgressDialog();
            firstLoadData();
        }
    };

    /**
     * Applies a theme by writing its settings and starting or signalling the edge service, then
     * marks it selected; a null theme does nothing.
     */
    public final void applyTheme(ThemeItem theme) {
        if (theme == null) {
            return;
        }

        // Only a live wallpaper from this same package counts; another app's wallpaper is left
        // untouched.
        WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
        boolean isLiveWallpaper = wallpaperInfo != null && wallpaperInfo.getPackageName().equals(context.getPackageName());
        if (isLiveWallpaper) {
            try {
                // Clearing resets the wallpaper so that only the service draws the edge; a failure
                // is logged and the apply continues.
                WallpaperManager.getInstance(context).clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Settings are written before the service is started or notified, so it reads the new
        // values.
        saveThemeSettings(theme);

        if (!isServiceRunning(MyWallpaperWindowEdgeService.class)) {
            // The service receives the stored width and height as extras when it is started fresh.
            Intent startIntent = new Intent(context, MyWallpaperWindowEdgeService.class);
            startIntent.setAction("test.action.start");
            startIntent.putExtra("width", PrefsHelper.getInt("width", context));
            startIntent.putExtra("height", PrefsHelper.getInt("height", context));
            // From Android O a background start of this service must use startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(startIntent);
            } else {
                context.startService(startIntent);
            }
            PrefsHelper.putBoolean("ChangeWindowManager", true, context);
        } else {
            // When the service already runs, a local broadcast tells it to reload instead of
            // starting a second copy.
            Intent changeIntent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "All");
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(changeIntent);
        }

        // The stored id is what LoadThemesTask uses later to restore the highlighted item.
        PrefsHelper.putInt("id_theme", theme.id, getContext());
        adapter.setSelectedTheme(theme.id);
        binding.icon.setImageResource(R.drawable.ic_on_swich_on);
        adapter.notifyDataSetChanged();
    }

    /**
     * Copies every drawing field of the theme into preferences, one key per field; style is
     * written under both "finish_style" and "style".
     */
    public final void saveThemeSettings(ThemeItem theme) {
        PrefsHelper.putInt("size", theme.size, context);
        PrefsHelper.putInt("top", theme.cornerTop, context);
        PrefsHelper.putInt("bottom", theme.cornerBottom, context);
        PrefsHelper.putInt("notchtop", theme.notchTop, context);
        PrefsHelper.putInt("notchradiustop", theme.notchRadiusTop, context);
        PrefsHelper.putInt("notchradiusbottom", theme.notchRadiusBottom, context);
        PrefsHelper.putInt("notchbottom", theme.notchBottom, context);
        PrefsHelper.putInt("notchheight", theme.notchHeight, context);
        PrefsHelper.putInt("holex", theme.holeX, context);
        PrefsHelper.putInt("holey", theme.holeY, context);
        PrefsHelper.putInt("holeradius", theme.holeRadiusX, context);
        PrefsHelper.putInt("holeradiusy", theme.holeRadiusY, context);
        PrefsHelper.putInt("holecorner", theme.holeCorner, context);
        PrefsHelper.putInt("infilitywidth", theme.infilityWidth, context);
        PrefsHelper.putInt("infilityheight", theme.infilityHeight, context);
        PrefsHelper.putInt("infilityradius", theme.infilityRadiusTop, context);
        PrefsHelper.putInt("infilityradiusb", theme.infilityRadiusBottom, context);
        PrefsHelper.putInt("finish_style", theme.style, context);
        PrefsHelper.putInt("style", theme.style, context);

        // Needs at least six colors or the array read throws; index 3 is stored as "color5", index
        // 4 as "color6" and index 5 as "color4", so this order must be kept.
        int[] colors = theme.colors;
        PrefsHelper.putString(context, "color1", formatColor(colors[0]));
        PrefsHelper.putString(context, "color2", formatColor(colors[1]));
        PrefsHelper.putString(context, "color3", formatColor(colors[2]));
        PrefsHelper.putString(context, "color5", formatColor(colors[3]));
        PrefsHelper.putString(context, "color6", formatColor(colors[4]));
        PrefsHelper.putString(context, "color4", formatColor(colors[5]));

        PrefsHelper.putString(context, "holesharp", theme.holeShape);
        PrefsHelper.putString(context, "infilitysharp", theme.infilityShape);
        PrefsHelper.putInt("speed", theme.speed, context);
        PrefsHelper.putBoolean("checknotch", theme.checkNotch, context);
        PrefsHelper.putString(context, "shape", theme.shape);
        PrefsHelper.putInt("background", theme.checkBackground, context);
        PrefsHelper.putString(context, "backgroundcolor", theme.backgroundColor);
        PrefsHelper.putString(context, "backgroundlink", theme.backgroundLink);
    }

    /**
     * Drops the alpha byte and prints exactly six uppercase hex digits: 0xFFEB1111 gives
     * "#EB1111", and 0x80000A0B gives "#000A0B" with its leading zeros kept.
     */
    public final String formatColor(int color) {
        return "#" + String.format("%06X", (0xFFFFFF & color));
    }

    /**
     * Turns the effect off: shows a blocking dialog, clears this app's wallpaper, stops the edge
     * service and clears the stored selection.
     */
    public class ResetWallpaperTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            loadingDialog = new ProgressDialog(context, R.style.DialogStyle);
            loadingDialog.setMessage(getString(R.string.Loading));
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // doInBackground runs on a worker thread, so view and adapter changes are posted to
            // the UI thread; the posted work may run after the lines that follow.
            Utilities.runOnUiThread(() -> binding.icon.setImageResource(R.drawable.ic_on_wswich_off));
            wallpaperOff = true;
            try {
                // Any failure to clear the wallpaper is ignored so the service is still stopped.
                WallpaperManager.getInstance(context).clear();
            } catch (Exception ignored) {
            }
            wallpaperOff = true;
            // The stop intent and the flag change happen only when the service is found running.
            if (isServiceRunning(MyWallpaperWindowEdgeService.class)) {
                Intent serviceIntent = new Intent(context, MyWallpaperWindowEdgeService.class);
                serviceIntent.setAction("test.action.stop");
                Objects.requireNonNull(context).stopService(serviceIntent);
                PrefsHelper.putBoolean("ChangeWindowManager", false, context);
            }
            Utilities.runOnUiThread(() -> {
                adapter.setSelectedTheme(-1);
            });
            // -1 in "id_theme" means no theme is active, matching the adapter's cleared selection.
            PrefsHelper.putInt("id_theme", -1, context);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Runs on the UI thread after doInBackground finishes, so the dialog stays up for the
            // whole reset.
            loadingDialog.dismiss();
        }
    }


    /**
     * Returns true for a click less than 500 ms after the last accepted one; only accepted clicks
     * move lastClickTime. Accepted at 1000, a click at 1400 is refused, and one at 1600 passes
     * because 600 ≥ 500.
     */
    public boolean isClickTooFast() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }


    /**
     * Shows the loading dialog and posts LoadThemesTask 300 ms later; initProgressDialog must
     * already have run, and the dialog is dismissed by the task's onPostExecute.
     */
    public final void firstLoadData() {
        Log.d("ThemeFragment", "firstLoadData: " + MainScreenActivity.firstLoad);
        Log.d("ThemeFragment", "firstLoadData: ");
        loadDataDialog.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new LoadThemesTask().execute("");
            }
        }, 300);
        // The flag is cleared as soon as the load is scheduled, not when it finishes.
        MainScreenActivity.firstLoad = false;
    }

    /**
     * Opens or creates the Themes table, seeds it the first time, and attaches an adapter over an
     * empty list; rows arrive later through LoadThemesTask.
     */
    public final void setupThemeList() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);


        themes = new ArrayList<>();
        // A new helper is made on each call, so the "Send_data" receiver replaces the one used by
        // earlier loads.
        dbHelper = new ThemeDatabase(context, "ThemeDataBases", null, 1);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // LoadThemesTask reads columns by position 0 to 33, so this column order is a contract
        // with that code.
        db.execSQL("CREATE TABLE IF NOT EXISTS Themes(Id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, speed INTEGER, size INTEGER,cornerTop INTEGER, cornerBottom INTEGER, color1 TEXT, color2 TEXT, color3 TEXT, color4 TEXT, color5 TEXT, color6 TEXT, shape TEXT, checkBackground INTEGER, colorBg TEXT, linkBg TEXT, notchTop INTEGER, notchBottom INTEGER, notchHeight INTEGER, notchRadiusBottom INTEGER, notchRadiusTop INTEGER, notchCheck INTEGER, holeX INTEGER, holeY INTEGER, holeRadiusX INTEGER, holeRadiusY INTEGER, holeCorner INTEGER, holeShape TEXT, infilityWidth INTEGER, infilityHeight INTEGER, infilityRadiusTop INTEGER, infilityRadiusBottom INTEGER, infilityShape TEXT, style INTEGER)");
        // Seed the table with the built-in sample themes only once
        if (!PrefsHelper.getBoolean("startdatabase", context)) {

            // Each insert gives values by position with a null Id so AUTOINCREMENT assigns it; all
            // 34 values must follow the table's column order. Twelve rows are inserted, matching
            // the 12-item limit in onPostExecute.
            dbHelper.execQuery("INSERT INTO Themes " + "VALUES(null,'Color sample 0','7','54','50','50','" + "EB1111" + "','" + "1A11EB" + "','" + "EB11DA" + "','" + "11D6EB" + "','" + "EBDA11" + "','" + "11EB37" + "','" + "line" + "','" + 0 + "','" + "000000" + "','" + "link" + "','" + "-200" + "','" + -200 + "','" + 150 + "','" + 50 + "','" + 50 + "','" + 0 + "','" + 0 + "','" + 100 + "','" + 60 + "','" + 60 + "','" + 50 + "','" + "No" + "','" + 100 + "','" + 50 + "','" + 30 + "','" + 30 + "','" + "No" + "','" + 0 + "')");

            dbHelper.execQuery("INSERT INTO Themes " + "VALUES(null,'Color sample 2','7','54','50','50','" + "ff1926" + "','" + "ff1926" + "','" + "ff1926" + "','" + "ff28af" + "','" + "ff28af" + "','" + "ff28af" + "','" + "dot" + "','" + 0 + "','" + "000000" + "','" + "link" + "','" + "-200" + "','" + -200 + "','" + 150 + "','" + 50 + "','" + 50 + "','" + 0 + "','" + 0 + "','" + 100 + "','" + 60 + "','" + 60 + "','" + 50 + "','" + "No" + "','" + 100 + "','" + 50 + "','" + 30 + "','" + 30 + "','" + "No" + "','" + 0 + "')");

            dbHelper.execQuery("INSERT INTO Themes " + "VALUES(null,'Color sample 1','7','54','50','50','" + "ee0979" + "','" + "ff6a00" + "','" + "ee0979" + "','" + "ff6a00" + "','" + "ee0979" + "','" + "ff6a00" + "','" + "heart" + "','" + 0 + "','" + "000000" + "','" + "link" + "','" + "-200" + "','" + -200 + "','" + 150 + "','" + 50 + "','" + 50 + "','" + 0 + "','" + 0 + "','" + 100 + "','" + 60 + "','" + 60 + "','" + 50 + "','" + "No" + "','" + 100 + "','" + 50 + "','" + 30 + "','" + 30 + "','" + "No" + "','" + 0 + "')");

            dbHelper.execQuery("INSERT INTO Themes " + "VALUES(null,'Color sample 3','7','54','50','50','" + "00fdff" + "','" + "00fdff" + "','" + "00fdff" + "','" + "b7f348" + "','" + "00fdff" + "','" + "00fdff" + "','" + "sun" + "','" + 0 + "','" + "000000" + "','" + "link" + "','" + "-200" + "','" + -200 + "','" + 150 + "','" + 50 + "','" + 50 + "','" + 0 + "','" + 0 + "','" + 100 + "','" + 60 + "','" + 60 + "','" + 50 + "','" + "No" + "','" + 100 + "','" + 50 + "','" + 30 + "','" + 30 + "','" + "No" + "','" + 0 + "')");

            dbHelper.execQuery("INSERT INTO Themes " + "VALUES(null,'Color sample 4','7','54','50','50','" + "f9b642" + "','" + "f9b642" + "','" + "f9b642" + "','" + "9c5c04" + "','" + "f9b642" + "','" + "f9b642" + "','" + "moon" + "','" + 0 + "','" + "000000" + "','" + "link" + "','" + "-200" + "','" + -200 + "','" + 150 + "','" + 50 + "','" + 50 + "','" + 0 + "','" + 0 + "','" + 100 + "','" + 60 + "','" + 60 + "','" + 50 + "','" + "No" + "','" + 100 + "','" + 50 + "','" + 30 + "','" + 30 + "','" + "No" + "','" + 0 + "')");

            dbHelper.execQuery("INSERT INTO Themes " + "VALUES(null,'Color sample 5','7','54','50','50','" + "7303c0" + "','" + "ec38bc" + "','" + "fdeff9" + "','" + "7303c0" + "','" + "ec38bc" + "','" + "fdeff9" + "','" + "snow" + "','" + 0 + "','" + "000000" + "','" + "link" + "','" + "-200" + "','" + -200 + "','" + 150 + "','" + 50 + "','" + 50 + "','" + 0 + "','" + 0 + "','" + 100 + "','" + 60 + "','" + 60 + "','" + 50 + "','" + "No" + "','" + 100 + "','" + 50 + "','" + 30 + "','" + 30 + "','" + "No" + "','" + 0 + "')");

            dbHelper.execQuery("INSERT INTO Themes " + "VALUES(null,'Color sample 6','7','54','50','50','" + "1a2a6c" + "','" + "b21f1f" + "','" + "ec38bc" + "','" + "1a2a6c" + "','" + "b21f1f" + "','" + "ec38bc" + "','" + "line" + "','" + 0 + "','" + "000000" + "','" + "link" + "','" + "-200" + "','" + -200 + "','" + 150 + "','" + 50 + "','" + 50 + "','" + 0 + "','" + 0 + "','" + 100 + "','" + 60 + "','" + 60 + "','" + 50 + "','" + "No" + "','" + 100 + "','" + 50 + "','" + 30 + "','" + 30 + "','" + "No" + "','" + 0 + "')");

            dbHelper.execQuery("INSERT INTO Themes " + "VALUES(null,'Color sample 7','7','54','50','50','" + "40E0D0" + "','" + "FF8C00" + "','" + "FF0080" + "','" + "40E0D0" + "','" + "FF8C00" + "','" + "FF0080" + "','" + "heart" + "','" + 0 + "','" + "000000" + "','" + "link" + "','" + "-200" + "','" + -200 + "','" + 150 + "','" + 50 + "','" + 50 + "','" + 0 + "','" + 0 + "','" + 100 + "','" + 60 + "','" + 60 + "','" + 50 + "','" + "No" + "','" + 100 + "','" + 50 + "','" + 30 + "','" + 30 + "','" + "No" + "','" + 0 + "')");

            dbHelper.execQuery("INSERT INTO Themes " + "VALUES(null,'Color sample 8','7','54','50','50','" + "1E9600" + "','" + "FFF200" + "','" + "FF0080" + "','" + "1E9600" + "','" + "FFF200" + "','" + "FF0080" + "','" + "sun" + "','" + 0 + "','" + "000000" + "','" + "link" + "','" + "-200" + "','" + -200 + "','" + 150 + "','" + 50 + "','" + 50 + "','" + 0 + "','" + 0 + "','" + 100 + "','" + 60 + "','" + 60 + "','" + 50 + "','" + "No" + "','" + 100 + "','" + 50 + "','" + 30 + "','" + 30 + "','" + "No" + "','" + 0 + "')");

            dbHelper.execQuery("INSERT INTO Themes " + "VALUES(null,'Color sample 9','7','54','50','50','" + "12c2e9" + "','" + "c471ed" + "','" + "f64f59" + "','" + "12c2e9" + "','" + "c471ed" + "','" + "f64f59" + "','" + "snow" + "','" + 0 + "','" + "000000" + "','" + "link" + "','" + "-200" + "','" + -200 + "','" + 150 + "','" + 50 + "','" + 50 + "','" + 0 + "','" + 0 + "','" + 100 + "','" + 60 + "','" + 60 + "','" + 50 + "','" + "No" + "','" + 100 + "','" + 50 + "','" + 30 + "','" + 30 + "','" + "No" + "','" + 0 + "')");

            dbHelper.execQuery("INSERT INTO Themes " + "VALUES(null,'Color sample 10','7','54','50','50','" + "12c2e9" + "','" + "c471ed" + "','" + "f64f59" + "','" + "12c2e9" + "','" + "c471ed" + "','" + "f64f59" + "','" + "dragon" + "','" + 0 + "','" + "000000" + "','" + "link" + "','" + "-200" + "','" + -200 + "','" + 150 + "','" + 50 + "','" + 50 + "','" + 0 + "','" + 0 + "','" + 100 + "','" + 60 + "','" + 60 + "','" + 50 + "','" + "No" + "','" + 100 + "','" + 50 + "','" + 30 + "','" + 30 + "','" + "No" + "','" + 0 + "')");

            dbHelper.execQuery("INSERT INTO Themes " + "VALUES(null,'Color sample 11','7','54','50','50','" + "7303c0" + "','" + "ec38bc" + "','" + "fdeff9" + "','" + "7303c0" + "','" + "ec38bc" + "','" + "fdeff9" + "','" + "emoji" + "','" + 0 + "','" + "000000" + "','" + "link" + "','" + "-200" + "','" + -200 + "','" + 150 + "','" + 50 + "','" + 50 + "','" + 0 + "','" + 0 + "','" + 100 + "','" + 60 + "','" + 60 + "','" + 50 + "','" + "No" + "','" + 100 + "','" + 50 + "','" + 30 + "','" + 30 + "','" + "No" + "','" + 0 + "')");

            // The flag is written only after every insert has run, so a run that stops early seeds
            // again on the next call.
            PrefsHelper.putBoolean("startdatabase", true, context);
        }
        // Two columns, so a span of 1 is half the row and 2 the whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // View type 0 takes one column, view type 1 the full row
            @Override
            public int getSpanSize(int position) {
                // adapter is assigned below, before the RecyclerView first lays out; any view type
                // other than 0 or 1 yields -1.
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        return 1;
                    case 1:
                        return 2;
                }
                return -1;
            }
        });


        // The adapter starts with the still empty themes list; onPostExecute later sets
        // adapter.themes to the loaded list.
        adapter = new ThemeAdapter(themes, context, new ThemeSelectCallback(this, 1), getActivity());
        // Without an item animator, the full notifyDataSetChanged refreshes used here redraw
        // without animation.
        binding.recycler.setItemAnimator(null);
        binding.recycler.setLayoutManager(layoutManager);
        // Caches up to 100 off-screen item views, more than the 12 items this fragment shows.
        binding.recycler.setItemViewCacheSize(100);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setAdapter(adapter);


    }


    /**
     * Created on each setup, so a "Send_data" broadcast replaces the dialog helper.
     */
    public final void initHelper() {
        themeHelper = new ConfirmDialog(context);
    }

    /**
     * Outside touches do not dismiss it; firstLoadData and onCreateOrUpdate show it and
     * LoadThemesTask dismisses it.
     */
    public final void initProgressDialog() {
        loadDataDialog = new ProgressDialog(context);
        loadDataDialog.setCanceledOnTouchOutside(false);
        loadDataDialog.setMessage(getResources().getString(R.string.Load_data));
    }

    /**
     * Scans running services for a class-name match; on newer Android getRunningServices reports
     * only the caller's own services, which covers this app's edge service. Any exception, such as
     * a detached fragment, returns false.
     */
    public final boolean isServiceRunning(Class<?> serviceClass) {
        try {
            ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
            for (ActivityManager.RunningServiceInfo service : services) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }

    }


    /**
     * Handles two requests: 200 and 5469, which only re-applies pendingTheme when overlay drawing
     * is allowed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200) {
            // On success the mode becomes 0, a running edge service is stopped and the theme at
            // selectedPosition becomes the stored selection.
            if (resultCode == Activity.RESULT_OK) {
                awaitingPermission = false;
                PrefsHelper.putMode(0, requireContext());
                if (isServiceRunning(MyWallpaperWindowEdgeService.class)) {
                    Intent stopIntent = new Intent(context, MyWallpaperWindowEdgeService.class);
                    // lastTheme must be non-null here, otherwise reading its style throws.
                    stopIntent.putExtra("style", lastTheme.style);
                    stopIntent.setAction("test.action.stop");
                    context.stopService(stopIntent);
                    PrefsHelper.putBoolean("ChangeWindowManager", false, context);
                }
                // themes must already be loaded and hold selectedPosition, or get throws.
                PrefsHelper.putInt("id_theme", ((ThemeItem) themes.get(selectedPosition)).id, getContext());
                selectedId = ((ThemeItem) themes.get(selectedPosition)).id;
                binding.icon.setImageResource(R.drawable.ic_on_swich_on);
                adapter.notifyDataSetChanged();
                if (selectedId != -1) {
                    adapter.setSelectedTheme(selectedId);
                    PrefsHelper.putInt("id_theme", selectedId, getContext());
                }
            }
            // Setting -1 first and then selectedId makes the adapter refresh even when the id has
            // not changed.
            adapter.setSelectedTheme(-1);
            adapter.setSelectedTheme(selectedId);
            adapter.notifyDataSetChanged();
            // After a successful result awaitingPermission is already false, so this runs only
            // when the request did not succeed while the flag was still set.
            if (awaitingPermission) {
                PrefsHelper.putMode(1, requireContext());
                applyTheme(pendingTheme);
            }
        } else if (requestCode == 5469) {
            // Settings.canDrawOverlays exists only from Android M, so on older versions nothing is
            // applied here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(context)) {
                applyTheme(pendingTheme);
            }
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for later use, including the AsyncTasks, because getContext can return null once
        // the fragment is detached.
        this.context = context;
        Log.d("ThemeFragment", "onAttach: ");
    }

    /**
     * Sticky, so an event posted while the fragment was stopped is delivered when onStart
     * registers it again; loadDataDialog is already created by then.
     */
    @Subscribe(sticky = true)
    public void onCreateOrUpdate(ThemeEvent event) {
        Objects.requireNonNull(event);
        loadDataDialog.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new LoadThemesTask().execute("");

            }
        }, 300);

        // Removing the sticky event stops the same event from triggering another reload at the
        // next onStart.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Inflates the layout and checks each required child in turn; id always names the view
     * currently being checked, so a missing view, for example lin_no_item, is the one named in the
     * thrown message.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_theme_jalnetor, container, false);
        int id = R.id.img_no_item;
        ImageView imgNoItem = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_no_item);
        if (imgNoItem != null) {
            id = R.id.lin_no_item;
            RelativeLayout linNoItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lin_no_item);
            if (linNoItem != null) {
                id = R.id.lin_on_off_theme;
                LinearLayout linOnOffTheme = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lin_on_off_theme);
                if (linOnOffTheme != null) {
                    id = R.id.rclTheme;
                    RecyclerView rclTheme = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rclTheme);
                    if (rclTheme != null) {
                        id = R.id.swEnableWallpaper;
                        ImageView swEnableWallpaper = (ImageView) ViewBindings.findChildViewById(rootView, R.id.swEnableWallpaper);
                        if (swEnableWallpaper != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                            if (tvTitle != null) {
                                // The binding is built only when all six children exist, and the
                                // root must be a RelativeLayout for the cast.
                                binding = new ListPanelBinding((RelativeLayout) rootView, imgNoItem, linNoItem,
                                        linOnOffTheme, rclTheme, swEnableWallpaper, tvTitle);
                                Context analyticsContext = requireContext();
                                if (analyticsContext != null) {
                                    Bundle params = new Bundle();
                                    FirebaseAnalytics.getInstance(analyticsContext).logEvent("home_view", params);
                                }
                                Log.e("MainScreenActivity", "onCreate: 7777");
                                return binding.rootView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child was not found; the message uses its resource name,
        // not the numeric id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The themeReceiver passed here must be the same instance passed in onViewCreated, which
        // registers it again for each new view.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(themeReceiver);
    }

    /**
     * Syncs the on/off icon with the real state each time the fragment returns, since the
     * wallpaper or service may have changed elsewhere.
     */
    @Override
    public void onResume() {
        super.onResume();

        WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
        boolean isLiveWallpaper = wallpaperInfo != null && wallpaperInfo.getPackageName().equals(context.getPackageName());
        // When this app's live wallpaper is active it is marked as on and a local stop broadcast
        // is sent.
        if (isLiveWallpaper) {
            wallpaperOff = false;
            Intent filter = IntentFactory.createIntent("actionsetlivewallpaper", "actionStoplivewallpaper", "stop");
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(filter);
        } else {
            wallpaperOff = true;
        }


        boolean isWindowManagerServiceRunning = isServiceRunning(MyWallpaperWindowEdgeService.class);
        // The switch shows on if either the live wallpaper or the edge service is active, and off
        // only when neither is.
        if (!wallpaperOff || isWindowManagerServiceRunning) {
            binding.icon.setImageResource(R.drawable.ic_on_swich_on);
        } else {
            binding.icon.setImageResource(R.drawable.ic_on_wswich_off);
        }
    }

    /**
     * The isRegistered check matters because EventBus throws when the same subscriber is
     * registered twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering while stopped means events posted meanwhile only reach this fragment if
        // they are sticky.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Order matters: setupThemeList creates adapter and dbHelper, initProgressDialog creates the
     * dialog that firstLoadData shows, and the task needs both.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppInitializer.init(requireContext());

        setupThemeList();
        initHelper();
        binding.icon.setOnClickListener(new MultiActionClickListener(this, 3));
        initProgressDialog();
        firstLoadData();
        // Đăng ký BroadcastReceiver
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(themeReceiver, new IntentFilter("Send_data"));

    }

    /**
     * Reads every row of Themes on a worker thread into ThemeItem objects, then on the UI thread
     * installs up to 12 of them and restores the selection.
     */
    public class LoadThemesTask extends AsyncTask<String, Void, List<Object>> {

        /**
         * Holds a separate copy of the last row read; it is not an item of the returned list.
         */
        public ThemeItem theme;


        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Columns are read by position; changing the CREATE TABLE order breaks this mapping.
         */
        @Override
        public List<Object> doInBackground(String... strings) {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM Themes", null, null);
            List<Object> themes = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Seven colors are built and the seventh repeats column 6; Color.parseColor throws
                // on a value that is not valid hex, which ends the task. Six digits such as
                // "EB1111" parse as fully opaque.
                int[] colors = {Color.parseColor("#" + cursor.getString(6)), Color.parseColor("#" + cursor.getString(7)), Color.parseColor("#" + cursor.getString(8)), Color.parseColor("#" + cursor.getString(9)), Color.parseColor("#" + cursor.getString(10)), Color.parseColor("#" + cursor.getString(11)), Color.parseColor("#" + cursor.getString(6))};

                int style = 0;
                // Only a stored 1 counts as true; 0 or any other value is false.
                boolean notchCheck = cursor.getInt(21) == 1;
                int id = cursor.getInt(0);
                String title = cursor.getString(1);
                int speed = cursor.getInt(2);
                int size = cursor.getInt(3);
                int cornerTop = cursor.getInt(4);
                int cornerBottom = cursor.getInt(5);
                String shape = cursor.getString(12);
                int checkBackground = cursor.getInt(13);
                // The background color gets a '#' prefix here, but the link is kept as stored.
                String colorBackground = "#" + cursor.getString(14);
                String linkBackground = cursor.getString(15);
                int notchTop = cursor.getInt(16);
                int notchBottom = cursor.getInt(17);
                int notchHeight = cursor.getInt(18);
                int notchRadiusBottom = cursor.getInt(19);
                int notchRadiusTop = cursor.getInt(20);
                int holeX = cursor.getInt(22);
                int holeY = cursor.getInt(23);
                int holeRadiusX = cursor.getInt(24);
                int holeRadiusY = cursor.getInt(25);
                int holeCorner = cursor.getInt(26);
                String holeShape = cursor.getString(27);
                int infilityWidth = cursor.getInt(28);
                int infilityHeight = cursor.getInt(29);
                int infilityRadiusTop = cursor.getInt(30);
                int infilityRadiusBottom = cursor.getInt(31);
                String infilityShape = cursor.getString(32);
                try {

                    // Any exception reading column 33 leaves style at its default of 0.
                    style = cursor.getInt(33);
                } catch (Exception ignored) {

                }

                ThemeItem theme = new ThemeItem(id, title, speed, size, cornerTop, cornerBottom, colors, shape, checkBackground, colorBackground, linkBackground, notchTop, notchBottom, notchHeight, notchRadiusBottom, notchRadiusTop, notchCheck, holeX, holeY, holeRadiusX, holeRadiusY, holeCorner, holeShape, infilityWidth, infilityHeight, infilityRadiusTop, infilityRadiusBottom, infilityShape, style);
                themes.add(theme);
                this.theme = new ThemeItem(id, title, speed, size, cornerTop, cornerBottom, colors, shape, checkBackground, colorBackground, linkBackground, notchTop, notchBottom, notchHeight, notchRadiusBottom, notchRadiusTop, notchCheck, holeX, holeY, holeRadiusX, holeRadiusY, holeCorner, holeShape, infilityWidth, infilityHeight, infilityRadiusTop, infilityRadiusBottom, infilityShape, style);


            }
            // The cursor is closed once all rows are read, before the list is handed to the UI
            // thread.
            cursor.close();

            return themes;
        }

        @Override
        public void onPostExecute(List<Object> themes) {
            super.onPostExecute(themes);

            ThemeFragment2.this.themes = new ArrayList<>();
            // the first 12 rows are the built-in samples; fewer are shown as they are
            for (int i = 0; i < 12 && i < themes.size(); i++) {
                ThemeFragment2.this.themes.add(themes.get(i));
                // This static adapter flag is set inside the loop, so it is set only when at least
                // one row was loaded.
                ThemeAdapter.deleteMode = 1;
            }

            // The empty panel appears only when no row was loaded, otherwise the grid is shown
            // alone.
            if (ThemeFragment2.this.themes.size() == 0) {
                binding.panel.setVisibility(View.VISIBLE);
            } else {
                binding.panel.setVisibility(View.GONE);
                // This changes only the separate copy of the last row, so no listed item is
                // affected.
                theme.style = -1;
            }

            WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
            boolean isLiveWallpaper = wallpaperInfo != null && wallpaperInfo.getPackageName().equals(context.getPackageName());
            boolean isWindowManagerServiceRunning = isServiceRunning(MyWallpaperWindowEdgeService.class);
            // When clearing the selection fails, the stored theme id is selected instead
            boolean selectionCleared = false;
            // When neither this app's live wallpaper nor the edge service is active, the stored
            // and shown selection is cleared to -1.
            if (!isLiveWallpaper && !isWindowManagerServiceRunning) {
                try {
                    PrefsHelper.putInt("id_theme", -1, getContext());
                    adapter.setSelectedTheme(-1);
                    selectionCleared = true;
                } catch (Exception ignored) {

                }
            }
            // When the effect is active, or clearing threw, the id stored in preferences is
            // highlighted instead.
            if (!selectionCleared) {
                adapter.setSelectedTheme(PrefsHelper.getInt("id_theme", getActivity()));
            }
            // The list is swapped before the refresh, so the adapter counts and binds the new
            // items.
            adapter.themes = ThemeFragment2.this.themes;
            adapter.notifyDataSetChanged();

            // Checked first because the dialog may already be gone if another load finished
            // earlier.
            if (loadDataDialog != null && loadDataDialog.isShowing()) {
                loadDataDialog.dismiss();
            }


        }
    }


}
