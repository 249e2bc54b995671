/*
 * Lists the user's saved border-light themes from the SQLite table Themes and lets the user apply
 * one or turn the effect off. On first run it creates the table and inserts twelve sample rows.
 * ThemeLoadTask reads every row off the main thread, drops the first twelve and hands the rest to
 * a two-column ThemeAdapter. Applying a theme clears this app's live wallpaper if it is active,
 * copies the theme's fields into PrefsHelper keys, then either starts MyWallpaperWindowEdgeService
 * or sends it a local broadcast. ThemeResetTask undoes this and sets id_theme to -1. onCreateView
 * must build binding before onViewCreated creates the adapter and dialogs that the later callbacks
 * use.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welvora.ads.service.AdmobApi;
import com.welvora.ads.util.AdsConsentManager;
import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.activities.MainScreenActivity;
import com.jalnetor.colors.borderlight.windowmanager.MyWallpaperWindowEdgeService;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ads.loader.AdPlacements;
import ads.loader.AdsLoader;
import ads.loader.EmptyInterCallback;
import app.borderlight.ui.PickerPanelBinding;
import app.listeners.PermissionFlowClickListener;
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
 * The fields are public, and the fragment is passed as this to several listener and callback
 * objects, so any of this state may be read or changed outside the class.
 */
public class ThemeFragment extends Fragment {
    /**
     * Set in onAttach, and used by nearly every method for preferences, services and dialogs, so
     * it is null before the fragment is attached.
     */
    public Context context;
    /**
     * Opened in onViewCreated; ThemeLoadTask reads from it in the background.
     */
    public ThemeDatabase database;
    /**
     * Replaced by a new list on every load and shared with the adapter; onActivityResult looks up
     * items in it by selectedPosition.
     */
    public List<Object> themes;
    /**
     * Created in onViewCreated over an empty list; each load then assigns a new list to its themes
     * field.
     */
    public ThemeAdapter adapter;
    /**
     * Shown before each load and dismissed by ThemeLoadTask.onPostExecute or onDestroy.
     */
    public ProgressDialog progressDialog;
    /**
     * Built by hand in onCreateView; its panel, thumb, list and icon views are used in the rest of
     * the class.
     */
    public PickerPanelBinding binding;

    /**
     * True when the current wallpaper does not belong to this app. onResume combines it with the
     * service state to choose the switch icon.
     */
    public boolean wallpaperStopped = true;

    /**
     * Created when the fragment object is constructed; used only to delay task starts by 300 ms.
     */
    public Handler handler = new Handler();
    /**
     * Static, so it holds the last loaded fragment's panel view and is shared by all instances; it
     * is assigned in ThemeLoadTask.onPostExecute.
     */
    public static RelativeLayout emptyView;
    /**
     * The Selected Theme.
     */
    public ThemeItem selectedTheme;
    /**
     * -1 means no theme. onActivityResult sets it from the item at selectedPosition.
     */
    public int selectedThemeId = -1;
    /**
     * Holds a Toast reference; no method of this class assigns it.
     */
    public Toast toast;
    /**
     * Created fresh by each ThemeResetTask run in onPreExecute and dismissed in its onPostExecute.
     */
    public ProgressDialog loadingDialog;
    /**
     * Created in onViewCreated.
     */
    public ConfirmDialog confirmDialog;
    /**
     * Time in milliseconds of the last click that isDoubleClick accepted; 0 until the first call.
     */
    public long lastClickTime = 0;
    /**
     * Display width in pixels, set in onViewCreated before the sample rows use it for their hole
     * and notch positions.
     */
    public int screenWidth = 0;
    /**
     * Index into themes used by onActivityResult. Nothing in this class assigns it beyond its
     * initial 0, so it must be in range of themes when request 200 returns.
     */
    public int selectedPosition = 0;
    /**
     * The Pending theme.
     */
    public ThemeItem pendingTheme;
    /**
     * When true after request 200, onActivityResult applies pendingTheme and clears the flag. A
     * RESULT_OK result clears it before that check, so only other result codes lead to the pending
     * apply there.
     */
    public boolean waitingForPermission = false;

    /**
     * Passed to the adapter so it can use the same loader.
     */
    public AdsLoader adsLoader = new AdsLoader();

    /**
     * onAttach runs before onCreate and onCreateView, so context is set before any later lifecycle
     * method uses it.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        Log.d("ThemeFragment", "onAttach: ");
    }

    /**
     * Logs the mytheme_open analytics event with an empty parameter bundle once each time the
     * fragment is created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context2 = requireContext();
        if(context2 != null) {
            Bundle params = new Bundle();
            FirebaseAnalytics.getInstance(context2).logEvent("mytheme_open", params);
        }
    }

    /**
     * EventBus delivers sticky events at register time, so a ThemeEvent posted while the fragment
     * was stopped still reloads the list when onStart registers. progressDialog must already
     * exist; onViewCreated creates it, and onViewCreated runs before onStart.
     */
    @Subscribe(sticky = true)
    public void onCreateOrUpdate(ThemeEvent requestEvent) {
        progressDialog.show();
        // The task starts 300 ms after the dialog is shown, the same delay used for the first load
        // in onViewCreated.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new ThemeLoadTask().execute("");
            }
        }, 300);
        // Without removal the same sticky event would be delivered again at every later onStart
        // and trigger another reload.
        EventBus.getDefault().removeStickyEvent(requestEvent);
    }


    /**
     * The type Theme load task.
     */
    @SuppressLint("StaticFieldLeak")
    public class ThemeLoadTask extends AsyncTask<String, Void, List<Object>> {

        /**
         * Do background list.
         *
         * @param strings the strings
         * @return the list
         */
        @SuppressLint("WrongThread")
        @Override
        protected List<Object> doInBackground(String... strings) {
            //init data

            SQLiteDatabase db = database.getReadableDatabase();
            // SELECT * returns columns in CREATE TABLE order, so the numeric indexes below follow
            // that order: 0 is Id, 6 to 11 are color1 to color6, 21 is notchCheck and 33 is style.
            // Changing the table layout shifts every index. No ORDER BY is given.
            Cursor cursor = db.rawQuery("SELECT * FROM Themes", null, null);

            List<Object> objectList = new ArrayList<>();
            // Holds the last row's colours after the loop; each row builds its own array, so no
            // two items share one.
            int[] colorsArray = null;
            // Each row of the cursor becomes one ThemeItem in objectList.
            while (cursor.moveToNext()) {
                // Seven slots are built from the six colour columns. Slot 6 repeats column 6, so
                // the sequence wraps back to the first color. Each stored value must be six or
                // eight hex digits, because parseColor throws on anything else and that ends the task.
                colorsArray = new int[]{
                        Color.parseColor('#' + cursor.getString(6)),
                        Color.parseColor('#' + cursor.getString(7)),
                        Color.parseColor('#' + cursor.getString(8)),
                        Color.parseColor('#' + cursor.getString(9)),
                        Color.parseColor('#' + cursor.getString(10)),
                        Color.parseColor('#' + cursor.getString(11)),
                        Color.parseColor('#' + cursor.getString(6)),
                };
                //check Notch
                boolean checkNotch = false;
                // Only 1 turns the notch on. A stored 0 or any other value, such as 2, leaves
                // checkNotch false.
                if (cursor.getInt(21) == 1) {
                    checkNotch = true;
                } else if (cursor.getInt(21) == 0) {
                    checkNotch = false;
                }

                // Style falls back to 0 whenever reading column 33 throws.
                int style = 0;
                try {
                    style = cursor.getInt(33);
                } catch (Exception e) {
                    style = 0;
                }
                // end check Notch
                ThemeItem detailData = new ThemeItem(
                        cursor.getInt(0), // id
                        cursor.getString(1), // title
                        cursor.getInt(2), // speed
                        cursor.getInt(3), // size
                        cursor.getInt(4), // corner top size
                        cursor.getInt(5), // corner bottom size
                        colorsArray, // colors
                        cursor.getString(12), // shape
                        cursor.getInt(13), // check background
                        '#' + cursor.getString(14), // color background
                        cursor.getString(15), // link background
                        cursor.getInt(16), // notch top
                        cursor.getInt(17), // notch bottom
                        cursor.getInt(18), // notch height
                        cursor.getInt(19), // notch radius bottom
                        cursor.getInt(20), // notch radius top
                        checkNotch, // check notch
                        cursor.getInt(22), // hole x
                        cursor.getInt(23), // hole y
                        cursor.getInt(24), // hole radius x
                        cursor.getInt(25), // hole radius y
                        cursor.getInt(26), // hole corner
                        cursor.getString(27), // hole shape
                        cursor.getInt(28), // infility width
                        cursor.getInt(29), // infility height
                        cursor.getInt(30), // infility radius top
                        cursor.getInt(31), // infility radius bottom
                        cursor.getString(32), // infility shape
                        style
                );

                // Rows are added in the order the cursor returns them; onPostExecute relies on the
                // sample rows coming first.
                objectList.add(detailData);
            }
            // Only the cursor is closed here; the readable database stays open.
            cursor.close();
            return objectList;
        }

        /**
         * Runs on the main thread, so it may touch views and the adapter.
         */
        @Override
        protected void onPostExecute(List<Object> listDetailData) {
            super.onPostExecute(listDetailData);
            // A new list is built on every load, so earlier references to themes keep their old
            // contents.
            themes = new ArrayList<>();
            // the first 12 rows are the built-in samples
            for (int i = 12; i < listDetailData.size(); i++) {
                // Example: with the twelve samples and three user rows, size is 15, so indexes 12,
                // 13 and 14 are copied and three items are shown. With twelve rows or fewer the
                // loop never runs and the list stays empty.
                themes.add(listDetailData.get(i));
                // The adapter's static deleteMode is reset only when at least one user theme
                // exists, because the assignment is inside the loop.
                ThemeAdapter.deleteMode = 0;
            }
            // Stored in the static field each time, so it always points at the most recently
            // loaded fragment's panel.
            emptyView = binding.panel;
            // An empty list shows the panel, and any other size hides it.
            if (themes.size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }

            // FlagLive is true only when the active wallpaper is a live wallpaper from this app's
            // own package.
            WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
            boolean FlagLive = false;
            boolean FlagService = false;
            FlagService = isServiceRunning(MyWallpaperWindowEdgeService.class);
            if (wallpaperInfo != null && wallpaperInfo.getPackageName().equals(context.getPackageName())) {
                FlagLive = true;
            }
            // If either effect is running, the saved id_theme stays highlighted. If neither is
            // running, the saved id is cleared to -1 so no row shows as selected.
            if (FlagLive || FlagService) {
                adapter.setSelectedTheme(PrefsHelper.getInt("id_theme", context));
            } else {
                PrefsHelper.putInt("id_theme", -1, context);
                adapter.setSelectedTheme(-1);
            }
            // The adapter gets the same list object as themes, so later changes to either are seen
            // by both.
            adapter.themes = themes;
            adapter.notifyDataSetChanged();
            // Any exception from dismissing the dialog is logged instead of escaping from
            // onPostExecute.
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                Log.e("ThemeFragment", "Exception: " + e.getMessage());

            }
            Log.e("list111", String.valueOf(themes.size()));
        }

        /**
         * Does no work of its own; callers show progressDialog before starting the task.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

    }

    /**
     * A null theme does nothing. Otherwise the steps are: clear this app's live wallpaper if it is
     * active, save the theme to preferences, start or notify the edge service, then store and
     * highlight the theme id and turn the switch icon on.
     */
    public final void applyTheme(ThemeItem theme) {
        if (theme != null) {
            WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
            boolean FlagLive = false;
            if (wallpaperInfo != null && wallpaperInfo.getPackageName().equals(context.getPackageName())) {
                FlagLive = true;
            }
            if (FlagLive) {
                try {
                    // clear() restores the system default wallpaper. A failure is only printed,
                    // and the theme is still applied.
                    WallpaperManager.getInstance(context).clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Preferences are written before the service is started or notified. The start intent
            // carries only width and height, and the broadcast carries no theme data, so the theme
            // reaches the service only through these keys.
            saveThemeSettings(theme);

            if (!isServiceRunning(MyWallpaperWindowEdgeService.class)) {

                // An explicit intent for the service, with the start action and screen size read
                // back from the width and height preferences.
                Intent intent = new Intent(this.context, MyWallpaperWindowEdgeService.class);
                intent.setAction("test.action.start");
                intent.putExtra("width", PrefsHelper.getInt("width", context));
                intent.putExtra("height", PrefsHelper.getInt("height", context));

                // From API 26 a background start must use startForegroundService, and the service
                // must then call startForeground within a few seconds.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.context.startForegroundService(intent);
                } else {
                    this.context.startService(intent);
                }
                // Records that the overlay service has been started.
                PrefsHelper.putBoolean("ChangeWindowManager", true,context);
            } else {
                // When the service is already running it is not restarted; a local broadcast built
                // from these three strings is sent, and it reaches only receivers in this app's
                // process.
                Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "All");
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
            }
            // getContext() returns the same attached context as the context field here.
            PrefsHelper.putInt("id_theme", theme.id, getContext());
            adapter.setSelectedTheme(theme.id);
            // Shows the switch as on, matching the running effect.
            binding.thumb.setImageResource(R.drawable.ic_on_swich_on);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Writes every display field of the theme to its own PrefsHelper key. Several keys do not
     * match the field names: holeRadiusX goes to holeradius and infilityRadiusTop goes to
     * infilityradius. theme.colors must have at least six entries or this throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void saveThemeSettings(ThemeItem theme) {
        // Overall size and the top and bottom corner radii.
        PrefsHelper.putInt("size", theme.size, context);
        PrefsHelper.putInt("top", theme.cornerTop, context);
        PrefsHelper.putInt("bottom", theme.cornerBottom, context);

        // Notch geometry; whether it is used depends on the checknotch flag saved below.
        PrefsHelper.putInt("notchtop", theme.notchTop, context);
        PrefsHelper.putInt("notchradiustop", theme.notchRadiusTop, context);
        PrefsHelper.putInt("notchradiusbottom", theme.notchRadiusBottom, context);
        PrefsHelper.putInt("notchbottom", theme.notchBottom, context);
        PrefsHelper.putInt("notchheight", theme.notchHeight, context);

        // Hole position, radii and corner.
        PrefsHelper.putInt("holex", theme.holeX, context);
        PrefsHelper.putInt("holey", theme.holeY, context);
        PrefsHelper.putInt("holeradius", theme.holeRadiusX, context);
        PrefsHelper.putInt("holeradiusy", theme.holeRadiusY, context);
        PrefsHelper.putInt("holecorner", theme.holeCorner, context);

        // Infility cut-out size and radii.
        PrefsHelper.putInt("infilitywidth", theme.infilityWidth, context);
        PrefsHelper.putInt("infilityheight", theme.infilityHeight, context);
        PrefsHelper.putInt("infilityradius", theme.infilityRadiusTop, context);
        PrefsHelper.putInt("infilityradiusb", theme.infilityRadiusBottom, context);

        // The same style value is stored under two keys.
        PrefsHelper.putInt("finish_style", theme.style, context);
        PrefsHelper.putInt("style", theme.style, context);

        int[] colors = theme.colors;
        // The colours do not map in order: colors[3] goes to color5, colors[4] to color6 and
        // colors[5] to color4. The seventh slot, a repeat of colors[0], is not saved.
        PrefsHelper.putString(context, "color1", colorToHex(colors[0]));
        PrefsHelper.putString(context, "color2", colorToHex(colors[1]));
        PrefsHelper.putString(context, "color3", colorToHex(colors[2]));
        PrefsHelper.putString(context, "color5", colorToHex(colors[3]));
        PrefsHelper.putString(context, "color6", colorToHex(colors[4]));
        PrefsHelper.putString(context, "color4", colorToHex(colors[5]));

        // The hole and infility shape names are stored under keys spelled sharp.
        PrefsHelper.putString(context, "holesharp", theme.holeShape);
        PrefsHelper.putString(context, "infilitysharp", theme.infilityShape);
        PrefsHelper.putInt("speed", theme.speed, context);


        // Stored as a boolean, while background below is stored as the raw integer flag.
        PrefsHelper.putBoolean("checknotch", theme.checkNotch, context);

        PrefsHelper.putString(context, "shape", theme.shape);
        PrefsHelper.putInt("background", theme.checkBackground, context);

        // backgroundColor already carries the leading # that ThemeLoadTask added.
        PrefsHelper.putString(context, "backgroundcolor", theme.backgroundColor);
        PrefsHelper.putString(context, "backgroundlink", theme.backgroundLink);
    }

    /**
     * Masks off the alpha byte and prints the remaining 24 bits as six uppercase hex digits,
     * zero-padded. Example: 0xFFEB1111 becomes 0x00EB1111 and then "#EB1111"; 0xFF0000FF becomes
     * "#0000FF". Any transparency is lost.
     */
    public final String colorToHex(int color) {
        return "#" + String.format("%06X", (0xFFFFFF & color));
    }

    /**
     * Is double click boolean.
     *
     * @return the boolean
     */
    public boolean isDoubleClick() {
        // On the first call lastClickTime is 0, so the elapsed time equals the current epoch time
        // in milliseconds and the call returns false.
        long currentClickTime = System.currentTimeMillis();
        long elapsedTime = currentClickTime - lastClickTime;

        // Kiểm tra xem thời gian giữa hai lần click có nhỏ hơn ngưỡng double-click không
        if (elapsedTime < 500) {
            // Đây là double-click, thực hiện xử lý phù hợp ở đây
            return true;
        }

        // Lưu lại thời gian hiện tại cho lần click tiếp theo
        lastClickTime = currentClickTime;
        // lastClickTime is updated only when false is returned, so elapsed time is measured from
        // the last accepted click. Example: clicks at 1000, 1300 and 1600 ms give false, true and
        // false, because 1600 is 600 ms after 1000.
        return false;
    }

    /**
     * Compares the class's full name with each running service the ActivityManager reports. From
     * API 26 that list holds only the caller's own services, which still includes this app's
     * service. Any exception, such as getActivity() returning null when detached, gives false.
     */
    public final boolean isServiceRunning(Class<?> cls) {
        try {
            ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo runningServiceInfo : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (cls.getName().equals(runningServiceInfo.service.getClassName())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * i is the request code and i2 the result code. Request 200 handles a returned selection;
     * request 5469 handles the overlay permission screen.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent data) {
        super.onActivityResult(i, i2, data);
        if (i == 200) {
            getActivity();
            // -1 is Activity.RESULT_OK.
            if (i2 == -1) {
                waitingForPermission = false;
                // A running edge service is stopped first, and ChangeWindowManager is set to false
                // to match.
                if (isServiceRunning(MyWallpaperWindowEdgeService.class)) {
                    Intent intent = new Intent(context, MyWallpaperWindowEdgeService.class);
                    intent.putExtra("style", selectedTheme.style);
                    intent.setAction("test.action.stop");
                    context.stopService(intent);
                    PrefsHelper.putBoolean("ChangeWindowManager", false, context);
                }


                // Reads the item at selectedPosition, which must be a valid index in themes or
                // this throws.
                PrefsHelper.putInt("id_theme", ((ThemeItem) themes.get(selectedPosition)).id, getContext());
                selectedThemeId = ((ThemeItem) themes.get(selectedPosition)).id;
                binding.thumb.setImageResource(R.drawable.ic_on_swich_on);
                adapter.notifyDataSetChanged();
                // Theme ids come from the AUTOINCREMENT column and start at 1, so this check is
                // false only if selectedThemeId was still -1.
                if (selectedThemeId != -1) {
                    adapter.setSelectedTheme(selectedThemeId);
                    PrefsHelper.putInt("id_theme", selectedThemeId, getContext());
                }

            }
            // This runs for every result of request 200: the adapter is set back to
            // selectedThemeId.
            adapter.setSelectedTheme(-1);
            // Setting -1 first and then the real id makes the adapter drop any earlier highlight
            // before marking the new one.
            adapter.setSelectedTheme(selectedThemeId);
            adapter.notifyDataSetChanged();
            // pendingTheme is applied here only when the RESULT_OK branch above did not clear the
            // flag.
            if (waitingForPermission) {
                applyTheme(pendingTheme);
                waitingForPermission = false;
            }
        } else if (i == 5469 && Build.VERSION.SDK_INT >=23) {
            // Settings.canDrawOverlays exists from API 23, which the branch condition checks. If
            // the permission is still refused, nothing runs and pendingTheme is kept.
            if (Settings.canDrawOverlays(context)) {
                Context context2 = requireContext();
                if(context2 != null) {
                    Bundle params = new Bundle();
                    FirebaseAnalytics.getInstance(context2).logEvent("overlay_grant_permission", params);
                }
                 // applyTheme ignores a null pendingTheme.
                 applyTheme(pendingTheme);
            }
        }

    }

    /**
     * Binds the layout by hand. Each lookup first records its view id in id, so the exception at
     * the end names the first view that was missing. Example: if rclTheme is absent, the message
     * ends with that view's full resource name in package:id/rclTheme form.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ///theme Fragment jalnetor
        View root = inflater.inflate(R.layout.fragment_my_theme_jalnetor, container, false);
        int id = R.id.floating_button;
        ImageView floatingButton = ViewBindings.findChildViewById(root, R.id.floating_button);

        if (floatingButton != null) {
            id = R.id.img_no_item;
            ImageView imgNoItem = ViewBindings.findChildViewById(root, R.id.img_no_item);

            if (imgNoItem != null) {
                id = R.id.lin_no_item;
                RelativeLayout linNoItem = ViewBindings.findChildViewById(root, R.id.lin_no_item);

                if (linNoItem != null) {
                    id = R.id.rclTheme;
                    RecyclerView rclTheme = ViewBindings.findChildViewById(root, R.id.rclTheme);

                    if (rclTheme != null) {
                        id = R.id.swEnableWallpaper;
                        ImageView swEnableWallpaper = ViewBindings.findChildViewById(root, R.id.swEnableWallpaper);

                        if (swEnableWallpaper != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = ViewBindings.findChildViewById(root, R.id.tv_title);

                            if (tvTitle != null) {
                                  // The views are passed to the binding in this order: root,
                                  // floating button, empty image, empty layout, RecyclerView,
                                  // switch, title.
                                  binding = new PickerPanelBinding(
                                        (RelativeLayout) root,
                                        floatingButton,
                                        imgNoItem,
                                        linNoItem,
                                        rclTheme,
                                        swEnableWallpaper,
                                        tvTitle
                                );
                                Log.e("MainScreenActivity", "onCreate: 6666");
                                // The returned view is the inflated root, which the cast above
                                // assumes is a RelativeLayout.
                                return binding.rootView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Turns the effect off. onPreExecute shows a blocking dialog, doInBackground clears this app's
     * wallpaper, stops the service and resets id_theme, and onPostExecute clears the adapter's
     * selection and closes the dialog.
     */
    public class ThemeResetTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voidArr) {
            // The flag is set before and after the clear, so it reads true even if clear() fails.
            wallpaperStopped = true;
            try {
                // Any exception from clear() is swallowed and the reset continues.
                WallpaperManager.getInstance(context).clear();
            } catch (Exception e) {
            }
            wallpaperStopped = true;
            if (isServiceRunning(MyWallpaperWindowEdgeService.class)) {
                Intent intent = new Intent(context, MyWallpaperWindowEdgeService.class);
                intent.setAction("test.action.stop");
                // Throws NullPointerException here, before stopService, if context is null.
                Objects.requireNonNull(context);
                context.stopService(intent);
                PrefsHelper.putBoolean("ChangeWindowManager", false,context);
            }
            PrefsHelper.getInt("id_theme", getContext());
            // -1 is the no-theme value that ThemeLoadTask and applyTheme also use.
            PrefsHelper.putInt("id_theme", -1, getContext());
            return null;
        }


        @Override
        public void onPostExecute(Void voidR) {
            // The list is changed here, on the main thread, not in doInBackground.
            int i = adapter.selectedThemeId;
            adapter.selectedThemeId = -1;
            adapter.notifyItemChanged(i);
            adapter.clearSelection();
            // loadingDialog was created by this same task's onPreExecute, so it is not null here.
            loadingDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            // A new dialog is built on every run. setCancelable(false) keeps the back button from
            // closing it before the task ends.
            loadingDialog = new ProgressDialog(context, R.style.DialogStyle);
            loadingDialog.setMessage(ThemeFragment.this.getString(R.string.Loading));
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    /**
     * A dialog still showing when its activity is destroyed is reported as a leaked window, so it
     * is dismissed here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Works out whether either effect is active and shows the switch to match.
     */
    @Override
    public void onResume() {
        super.onResume();
        WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(this.context).getWallpaperInfo();

        // If the active wallpaper is not from this app, or there is no live wallpaper, the
        // wallpaper part counts as stopped.
        if (wallpaperInfo == null || !wallpaperInfo.getPackageName().equals(this.context.getPackageName())) {

            this.wallpaperStopped = true;
        } else {
            this.wallpaperStopped = false;
            // When this app's live wallpaper is active, a local "stop" broadcast is sent each time
            // the fragment resumes.
            Intent intent = IntentFactory.createIntent("actionsetlivewallpaper", "actionStoplivewallpaper", "stop");
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
        }

        boolean FlagServie = false;
        FlagServie = isServiceRunning(MyWallpaperWindowEdgeService.class);
        // The switch shows off only when the wallpaper is stopped and the service is not running.
        // Example: wallpaper stopped but service running gives on; wallpaper active gives on
        // either way.
        if ((this.wallpaperStopped) && (FlagServie == false)) {
            binding.thumb.setImageResource(R.drawable.ic_on_wswich_off);
        } else {
            binding.thumb.setImageResource(R.drawable.ic_on_swich_on);
        }
    }

    /**
     * EventBus throws if the same subscriber registers twice, hence the isRegistered guard.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Between onStop and the next onStart, non-sticky ThemeEvents are missed; sticky ones wait and
     * arrive at the next registration.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs after onCreateView, so binding exists. The order of work is: ads preload, screen width,
     * table creation, first-run samples, list setup, listeners and dialogs, then the delayed first
     * load.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppInitializer.initialize(requireContext());
        // Preload interstitial ads when enabled and consent was given
        FragmentActivity activity = getActivity();
        // Interstitials are preloaded only when the inter_create placement is enabled and ad
        // consent was given.
        boolean interCreateEnabled = AdPlacements.isEnabled(this.context, "inter_create");
        if (interCreateEnabled && AdsConsentManager.getConsentResult(activity)) {
            AdmobApi.getInstance().loadInterAll(activity, new EmptyInterCallback());
        }
           // screenWidth must be set before the first-run inserts, which base the hole and notch
           // positions on it.
           DisplayMetrics metrics = new DisplayMetrics();
           getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
           screenWidth = metrics.widthPixels;

        // Starts empty; the first load fills the adapter later.
        themes = new ArrayList<>();
        // Opens the ThemeDataBases database at version 1.
        database = new ThemeDatabase(context, "ThemeDataBases", null, 1);
        // Runs on every view creation; IF NOT EXISTS makes later runs do nothing. The table has 34
        // columns, 0 to 33, and ThemeLoadTask's column indexes follow this order.
        database.getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS Themes" +
                "(Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "title TEXT, speed INTEGER, size INTEGER,cornerTop INTEGER, " +
                "cornerBottom INTEGER, " +
                "color1 TEXT, color2 TEXT, color3 TEXT, color4 TEXT, color5 TEXT, color6 TEXT, " +
                "shape TEXT, checkBackground INTEGER, " +
                "colorBg TEXT, linkBg TEXT, notchTop INTEGER, notchBottom INTEGER, " +
                "notchHeight INTEGER, " +
                "notchRadiusBottom INTEGER, notchRadiusTop INTEGER, notchCheck INTEGER, " +
                "holeX INTEGER, holeY INTEGER, holeRadiusX INTEGER, holeRadiusY INTEGER, holeCorner INTEGER, holeShape TEXT, " +
                "infilityWidth INTEGER, infilityHeight INTEGER, infilityRadiusTop INTEGER, infilityRadiusBottom INTEGER, infilityShape TEXT, " +
                "style INTEGER)");



        // The flag is written only after the twelfth insert. If the run stops before that point,
        // all twelve inserts run again next time.
        if (!PrefsHelper.getBoolean("startdatabase", this.context)) {

            // Example: for a 1080-pixel-wide screen, HOLE_X is 540 and both notch values are 340.
            // Screens narrower than 400 pixels give a negative notch value, such as -20 for 360.
            int HOLE_X = (this.screenWidth / 2);
            int NOTCH_TOP = HOLE_X - 200;
            int NOTCH_BOTTOM = NOTCH_TOP;
            int NOTCH_HEIGHT = 150;
            int REDIUS_BOTTOM = 50;
            int REDIUS_TOP = 50;
            int NOTCH_CHECK = 0;
            int HOLE_Y = 100;
            int HOLE_REDIUS = 60;
            int HOLE_CORNER = 50;
            int INFILITY_WIDTH = 100;
            int INDILITY_HEIGHT = 50;
            int INFILITY_REDIUS = 30;
            int Finish_Style = 0;
            int Background = 0;

            ThemeDatabase themeDatabase = this.database;
            // Each statement lists 34 values in column order: null for the auto id, title, speed
            // 7, size 40, corners 50 and 50, six colours without '#', shape, then the shared
            // geometry. Quoted numbers are stored as integers through SQLite's INTEGER affinity.
            StringBuilder insertQ = new StringBuilder("INSERT INTO Themes VALUES(null,'Color sample 0','7','40','50','50','");
            insertQ.append("EB1111").append("','").append("1A11EB").append("','");
            insertQ.append("EB11DA").append("','").append("11D6EB").append("','");
            insertQ.append("EBDA11").append("','").append("11EB37").append("','");
            insertQ.append("line").append("','").append(Background).append("','");
            insertQ.append("000000").append("','").append("link").append("','");
            insertQ.append(NOTCH_TOP).append("','").append(NOTCH_BOTTOM).append("','");
            insertQ.append(NOTCH_HEIGHT).append("','").append(REDIUS_BOTTOM).append("','");
            insertQ.append(REDIUS_TOP).append("','").append(NOTCH_CHECK).append("','");
            insertQ.append(HOLE_X).append("','").append(HOLE_Y).append("','");
            insertQ.append(HOLE_REDIUS).append("','").append(HOLE_REDIUS).append("','");
            insertQ.append(HOLE_CORNER).append("','").append("No").append("','");
            insertQ.append(INFILITY_WIDTH).append("','").append(INDILITY_HEIGHT).append("','");
            insertQ.append(INFILITY_REDIUS).append("','").append(INFILITY_REDIUS).append("','");
            insertQ.append("No").append("','").append(Finish_Style).append("')");
            // The built statement is passed to the database helper's execQuery.
            themeDatabase.execQuery(insertQ.toString());

            themeDatabase = database;
            // The samples differ only in title, six colours and shape name. Sample 2 is inserted
            // before sample 1, so on an empty table it gets id 2 and sample 1 gets id 3.
            insertQ = new StringBuilder("INSERT INTO Themes VALUES(null,'Color sample 2','7','40','50','50','");
            insertQ.append("ff1926").append("','").append("ff1926").append("','");
            insertQ.append("ff1926").append("','").append("ff28af").append("','");
            insertQ.append("ff28af").append("','").append("ff28af").append("','");
            insertQ.append("dot").append("','").append(Background).append("','");
            insertQ.append("000000").append("','").append("link").append("','");
            insertQ.append(NOTCH_TOP).append("','").append(NOTCH_BOTTOM).append("','");
            insertQ.append(NOTCH_HEIGHT).append("','").append(REDIUS_BOTTOM).append("','");
            insertQ.append(REDIUS_TOP).append("','").append(NOTCH_CHECK).append("','");
            insertQ.append(HOLE_X).append("','").append(HOLE_Y).append("','");
            insertQ.append(HOLE_REDIUS).append("','").append(HOLE_REDIUS).append("','");
            insertQ.append(HOLE_CORNER).append("','").append("No").append("','");
            insertQ.append(INFILITY_WIDTH).append("','").append(INDILITY_HEIGHT).append("','");
            insertQ.append(INFILITY_REDIUS).append("','").append(INFILITY_REDIUS).append("','");
            insertQ.append("No").append("','").append(Finish_Style).append("')");
            themeDatabase.execQuery(insertQ.toString());

            themeDatabase = database;
            insertQ = new StringBuilder("INSERT INTO Themes VALUES(null,'Color sample 1','7','40','50','50','");
            insertQ.append("ee0979").append("','").append("ff6a00").append("','");
            insertQ.append("ee0979").append("','").append("ff6a00").append("','");
            insertQ.append("ee0979").append("','").append("ff6a00").append("','");
            insertQ.append("heart").append("','").append(Background).append("','");
            insertQ.append("000000").append("','").append("link").append("','");
            insertQ.append(NOTCH_TOP).append("','").append(NOTCH_BOTTOM).append("','");
            insertQ.append(NOTCH_HEIGHT).append("','").append(REDIUS_BOTTOM).append("','");
            insertQ.append(REDIUS_TOP).append("','").append(NOTCH_CHECK).append("','");
            insertQ.append(HOLE_X).append("','").append(HOLE_Y).append("','");
            insertQ.append(HOLE_REDIUS).append("','").append(HOLE_REDIUS).append("','");
            insertQ.append(HOLE_CORNER).append("','").append("No").append("','");
            insertQ.append(INFILITY_WIDTH).append("','").append(INDILITY_HEIGHT).append("','");
            insertQ.append(INFILITY_REDIUS).append("','").append(INFILITY_REDIUS).append("','");
            insertQ.append("No").append("','").append(Finish_Style).append("')");
            themeDatabase.execQuery(insertQ.toString());

            themeDatabase = database;
            insertQ = new StringBuilder("INSERT INTO Themes VALUES(null,'Color sample 3','7','40','50','50','");
            insertQ.append("00fdff").append("','").append("00fdff").append("','");
            insertQ.append("00fdff").append("','").append("b7f348").append("','");
            insertQ.append("00fdff").append("','").append("00fdff").append("','");
            insertQ.append("sun").append("','").append(Background).append("','");
            insertQ.append("000000").append("','").append("link").append("','");
            insertQ.append(NOTCH_TOP).append("','").append(NOTCH_BOTTOM).append("','");
            insertQ.append(NOTCH_HEIGHT).append("','").append(REDIUS_BOTTOM).append("','");
            insertQ.append(REDIUS_TOP).append("','").append(NOTCH_CHECK).append("','");
            insertQ.append(HOLE_X).append("','").append(HOLE_Y).append("','");
            insertQ.append(HOLE_REDIUS).append("','").append(HOLE_REDIUS).append("','");
            insertQ.append(HOLE_CORNER).append("','").append("No").append("','");
            insertQ.append(INFILITY_WIDTH).append("','").append(INDILITY_HEIGHT).append("','");
            insertQ.append(INFILITY_REDIUS).append("','").append(INFILITY_REDIUS).append("','");
            insertQ.append("No").append("','").append(Finish_Style).append("')");
            themeDatabase.execQuery(insertQ.toString());

            themeDatabase = database;
            insertQ = new StringBuilder("INSERT INTO Themes VALUES(null,'Color sample 4','7','40','50','50','");
            insertQ.append("f9b642").append("','").append("f9b642").append("','");
            insertQ.append("f9b642").append("','").append("9c5c04").append("','");
            insertQ.append("f9b642").append("','").append("f9b642").append("','");
            insertQ.append("moon").append("','").append(Background).append("','");
            insertQ.append("000000").append("','").append("link").append("','");
            insertQ.append(NOTCH_TOP).append("','").append(NOTCH_BOTTOM).append("','");
            insertQ.append(NOTCH_HEIGHT).append("','").append(REDIUS_BOTTOM).append("','");
            insertQ.append(REDIUS_TOP).append("','").append(NOTCH_CHECK).append("','");
            insertQ.append(HOLE_X).append("','").append(HOLE_Y).append("','");
            insertQ.append(HOLE_REDIUS).append("','").append(HOLE_REDIUS).append("','");
            insertQ.append(HOLE_CORNER).append("','").append("No").append("','");
            insertQ.append(INFILITY_WIDTH).append("','").append(INDILITY_HEIGHT).append("','");
            insertQ.append(INFILITY_REDIUS).append("','").append(INFILITY_REDIUS).append("','");
            insertQ.append("No").append("','").append(Finish_Style).append("')");
            themeDatabase.execQuery(insertQ.toString());

            themeDatabase = database;
            insertQ = new StringBuilder("INSERT INTO Themes VALUES(null,'Color sample 5','7','40','50','50','");
            insertQ.append("7303c0").append("','").append("ec38bc").append("','");
            insertQ.append("fdeff9").append("','").append("7303c0").append("','");
            insertQ.append("ec38bc").append("','").append("fdeff9").append("','");
            insertQ.append("snow").append("','").append(Background).append("','");
            insertQ.append("000000").append("','").append("link").append("','");
            insertQ.append(NOTCH_TOP).append("','").append(NOTCH_BOTTOM).append("','");
            insertQ.append(NOTCH_HEIGHT).append("','").append(REDIUS_BOTTOM).append("','");
            insertQ.append(REDIUS_TOP).append("','").append(NOTCH_CHECK).append("','");
            insertQ.append(HOLE_X).append("','").append(HOLE_Y).append("','");
            insertQ.append(HOLE_REDIUS).append("','").append(HOLE_REDIUS).append("','");
            insertQ.append(HOLE_CORNER).append("','").append("No").append("','");
            insertQ.append(INFILITY_WIDTH).append("','").append(INDILITY_HEIGHT).append("','");
            insertQ.append(INFILITY_REDIUS).append("','").append(INFILITY_REDIUS).append("','");
            insertQ.append("No").append("','").append(Finish_Style).append("')");
            themeDatabase.execQuery(insertQ.toString());

            themeDatabase = database;
            insertQ = new StringBuilder("INSERT INTO Themes VALUES(null,'Color sample 6','7','40','50','50','");
            insertQ.append("1a2a6c").append("','").append("b21f1f").append("','");
            insertQ.append("ec38bc").append("','").append("1a2a6c").append("','");
            insertQ.append("b21f1f").append("','").append("ec38bc").append("','");
            insertQ.append("line").append("','").append(Background).append("','");
            insertQ.append("000000").append("','").append("link").append("','");
            insertQ.append(NOTCH_TOP).append("','").append(NOTCH_BOTTOM).append("','");
            insertQ.append(NOTCH_HEIGHT).append("','").append(REDIUS_BOTTOM).append("','");
            insertQ.append(REDIUS_TOP).append("','").append(NOTCH_CHECK).append("','");
            insertQ.append(HOLE_X).append("','").append(HOLE_Y).append("','");
            insertQ.append(HOLE_REDIUS).append("','").append(HOLE_REDIUS).append("','");
            insertQ.append(HOLE_CORNER).append("','").append("No").append("','");
            insertQ.append(INFILITY_WIDTH).append("','").append(INDILITY_HEIGHT).append("','");
            insertQ.append(INFILITY_REDIUS).append("','").append(INFILITY_REDIUS).append("','");
            insertQ.append("No").append("','").append(Finish_Style).append("')");
            themeDatabase.execQuery(insertQ.toString());

            themeDatabase = database;
            insertQ = new StringBuilder("INSERT INTO Themes VALUES(null,'Color sample 7','7','40','50','50','");
            insertQ.append("40E0D0").append("','").append("FF8C00").append("','");
            insertQ.append("FF0080").append("','").append("40E0D0").append("','");
            insertQ.append("FF8C00").append("','").append("FF0080").append("','");
            insertQ.append("heart").append("','").append(Background).append("','");
            insertQ.append("000000").append("','").append("link").append("','");
            insertQ.append(NOTCH_TOP).append("','").append(NOTCH_BOTTOM).append("','");
            insertQ.append(NOTCH_HEIGHT).append("','").append(REDIUS_BOTTOM).append("','");
            insertQ.append(REDIUS_TOP).append("','").append(NOTCH_CHECK).append("','");
            insertQ.append(HOLE_X).append("','").append(HOLE_Y).append("','");
            insertQ.append(HOLE_REDIUS).append("','").append(HOLE_REDIUS).append("','");
            insertQ.append(HOLE_CORNER).append("','").append("No").append("','");
            insertQ.append(INFILITY_WIDTH).append("','").append(INDILITY_HEIGHT).append("','");
            insertQ.append(INFILITY_REDIUS).append("','").append(INFILITY_REDIUS).append("','");
            insertQ.append("No").append("','").append(Finish_Style).append("')");
            themeDatabase.execQuery(insertQ.toString());

            themeDatabase = database;
            insertQ = new StringBuilder("INSERT INTO Themes VALUES(null,'Color sample 8','7','40','50','50','");
            insertQ.append("1E9600").append("','").append("FFF200").append("','");
            insertQ.append("FF0080").append("','").append("1E9600").append("','");
            insertQ.append("FFF200").append("','").append("FF0080").append("','");
            insertQ.append("sun").append("','").append(Background).append("','");
            insertQ.append("000000").append("','").append("link").append("','");
            insertQ.append(NOTCH_TOP).append("','").append(NOTCH_BOTTOM).append("','");
            insertQ.append(NOTCH_HEIGHT).append("','").append(REDIUS_BOTTOM).append("','");
            insertQ.append(REDIUS_TOP).append("','").append(NOTCH_CHECK).append("','");
            insertQ.append(HOLE_X).append("','").append(HOLE_Y).append("','");
            insertQ.append(HOLE_REDIUS).append("','").append(HOLE_REDIUS).append("','");
            insertQ.append(HOLE_CORNER).append("','").append("No").append("','");
            insertQ.append(INFILITY_WIDTH).append("','").append(INDILITY_HEIGHT).append("','");
            insertQ.append(INFILITY_REDIUS).append("','").append(INFILITY_REDIUS).append("','");
            insertQ.append("No").append("','").append(Finish_Style).append("')");
            themeDatabase.execQuery(insertQ.toString());

            themeDatabase = database;
            insertQ = new StringBuilder("INSERT INTO Themes VALUES(null,'Color sample 9','7','40','50','50','");
            insertQ.append("12c2e9").append("','").append("c471ed").append("','");
            insertQ.append("f64f59").append("','").append("12c2e9").append("','");
            insertQ.append("c471ed").append("','").append("f64f59").append("','");
            insertQ.append("snow").append("','").append(Background).append("','");
            insertQ.append("000000").append("','").append("link").append("','");
            insertQ.append(NOTCH_TOP).append("','").append(NOTCH_BOTTOM).append("','");
            insertQ.append(NOTCH_HEIGHT).append("','").append(REDIUS_BOTTOM).append("','");
            insertQ.append(REDIUS_TOP).append("','").append(NOTCH_CHECK).append("','");
            insertQ.append(HOLE_X).append("','").append(HOLE_Y).append("','");
            insertQ.append(HOLE_REDIUS).append("','").append(HOLE_REDIUS).append("','");
            insertQ.append(HOLE_CORNER).append("','").append("No").append("','");
            insertQ.append(INFILITY_WIDTH).append("','").append(INDILITY_HEIGHT).append("','");
            insertQ.append(INFILITY_REDIUS).append("','").append(INFILITY_REDIUS).append("','");
            insertQ.append("No").append("','").append(Finish_Style).append("')");
            themeDatabase.execQuery(insertQ.toString());

            themeDatabase = database;
            insertQ = new StringBuilder("INSERT INTO Themes VALUES(null,'Color sample 10','7','40','50','50','");
            insertQ.append("12c2e9").append("','").append("c471ed").append("','");
            insertQ.append("f64f59").append("','").append("12c2e9").append("','");
            insertQ.append("c471ed").append("','").append("f64f59").append("','");
            insertQ.append("dragon").append("','").append(Background).append("','");
            insertQ.append("000000").append("','").append("link").append("','");
            insertQ.append(NOTCH_TOP).append("','").append(NOTCH_BOTTOM).append("','");
            insertQ.append(NOTCH_HEIGHT).append("','").append(REDIUS_BOTTOM).append("','");
            insertQ.append(REDIUS_TOP).append("','").append(NOTCH_CHECK).append("','");
            insertQ.append(HOLE_X).append("','").append(HOLE_Y).append("','");
            insertQ.append(HOLE_REDIUS).append("','").append(HOLE_REDIUS).append("','");
            insertQ.append(HOLE_CORNER).append("','").append("No").append("','");
            insertQ.append(INFILITY_WIDTH).append("','").append(INDILITY_HEIGHT).append("','");
            insertQ.append(INFILITY_REDIUS).append("','").append(INFILITY_REDIUS).append("','");
            insertQ.append("No").append("','").append(Finish_Style).append("')");
            themeDatabase.execQuery(insertQ.toString());

            themeDatabase = database;
            insertQ = new StringBuilder("INSERT INTO Themes VALUES(null,'Color sample 11','7','40','50','50','");
            insertQ.append("7303c0").append("','").append("ec38bc").append("','");
            insertQ.append("fdeff9").append("','").append("7303c0").append("','");
            insertQ.append("ec38bc").append("','").append("fdeff9").append("','");
            insertQ.append("emoji").append("','").append(Background).append("','");
            insertQ.append("000000").append("','").append("link").append("','");
            insertQ.append(NOTCH_TOP).append("','").append(NOTCH_BOTTOM).append("','");
            insertQ.append(NOTCH_HEIGHT).append("','").append(REDIUS_BOTTOM).append("','");
            insertQ.append(REDIUS_TOP).append("','").append(NOTCH_CHECK).append("','");
            insertQ.append(HOLE_X).append("','").append(HOLE_Y).append("','");
            insertQ.append(HOLE_REDIUS).append("','").append(HOLE_REDIUS).append("','");
            insertQ.append(HOLE_CORNER).append("','").append("No").append("','");
            insertQ.append(INFILITY_WIDTH).append("','").append(INDILITY_HEIGHT).append("','");
            insertQ.append(INFILITY_REDIUS).append("','").append(INFILITY_REDIUS).append("','");
            insertQ.append("No").append("','").append(Finish_Style).append("')");
            themeDatabase.execQuery(insertQ.toString());
            // Exactly twelve sample rows are inserted, which matches the twelve rows ThemeLoadTask
            // skips.
            PrefsHelper.putBoolean("startdatabase", true, this.context);
        }

        // A two-column grid; the span lookup is given the fragment so it can decide each item's
        // width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 2);
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this) );
          // The adapter is built over the still-empty themes list; ThemeLoadTask later gives it
          // the loaded list.
          adapter = new ThemeAdapter(themes, this.context, new ThemeSelectCallback(this, 2 ), getActivity(), this.adsLoader);
        // No item animator, so notifyItemChanged and notifyDataSetChanged redraw rows without
        // animation.
        binding.list.setItemAnimator(null);
        binding.list.setLayoutManager(gridLayoutManager);
        // Keeps up to 100 off-screen item views cached instead of rebinding them.
        binding.list.setItemViewCacheSize(100);
        // Tells RecyclerView that adapter changes do not change its own size.
        binding.list.setHasFixedSize(true);
        binding.list.setAdapter(adapter);
 // Always logs 0 here, since the list was just created empty and the load has not run.
 Log.e("abcc", String.valueOf(themes.size()));
        confirmDialog = new ConfirmDialog(this.context);
        // The switch and icon listeners get the fragment itself, so they can reach its public
        // state and methods.
        binding.thumb.setOnClickListener(new WallpaperSwitchClickListener(this));

          binding.icon.setOnClickListener(new PermissionFlowClickListener(this, 2));
        // Created before onStart registers with EventBus, so onCreateOrUpdate always finds it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getResources().getString(R.string.Load_data));
        Log.d("ThemeFragment", "firstLoadData: "+ MainScreenActivity.firstLoad);
        Log.d("ThemeFragment", "firstLoadData: ");
        progressDialog.show();
        // The dialog is shown first, and the runnable is posted with the same 300 ms delay that
        // onCreateOrUpdate uses.
        handler.postDelayed(new ExecuteTaskRunnable(this), 300);
        // Set to false after its value is logged.
        MainScreenActivity.firstLoad = false;

    }

}
