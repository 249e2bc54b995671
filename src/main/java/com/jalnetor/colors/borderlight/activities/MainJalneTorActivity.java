/*
 * Edits one edge-light theme and saves it as a row of the Themes table. onCreate inflates the
 * layout, resolves every view into a BorderLightEditBinding, loads the theme from the intent into
 * public fields, copies those fields into preferences, then attaches listener objects that each
 * receive this activity and a number. The toggle, seek-bar and colour methods keep three copies in
 * step: the fields, preference keys such as "notchtop" or "holesharp", and the preview view's
 * setters. saveAndFinish snapshots those keys under "finish_" names, writes the row through
 * updateTheme or insertTheme depending on activeAction, and hands the saved ThemeItem to
 * SuccessFullyScreenActivity. Colour strips come from the Room table color_strip, read again by
 * row index on every call.
 */
package com.jalnetor.colors.borderlight.activities;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.RequiresApi;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBindings;
import app.borderlight.ui.BorderLightEditBinding;
import app.listeners.*;
import app.ring.PathDotView;
import base.BaseActivity;
import com.bumptech.glide.Glide;
import com.welvora.ads.util.AppOpenManager;
import com.applovin.exoplayer2.a.x_2;
import com.bumptech.glide.RequestBuilder;
import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.database.ColorStripDatabase;
import com.jalnetor.colors.borderlight.views.CustomEdgeImage;
import com.jalnetor.colors.borderlight.views.EdgeBorderLightView;
import com.jalnetor.colors.borderlight.views.EdgeBorderLightViewEdit;
import com.jalnetor.colors.borderlight.views.SquareEdgeImageView;
import com.jalnetor.colors.borderlight.windowmanager.MyWallpaperWindowEdgeService;
import com.skydoves.colorpickerview.ColorPickerView;
import com.theartofdev.edmodo.cropper.CropImageView;

import dao.ColorStripDao_Impl;
import database.ThemeDatabase;
import events.ThemeEvent;
import com.jalnetor.colors.borderlight.models.ColorStrip;
import model.ThemeItem;
import utils.AppInitializer;
import utils.PrefsHelper;
import utils.WindowHelper;
import wallpaper.task.BitmapDecodeTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.skydoves.colorpickerview.ColorPickerDialog;
import intents.IntentFactory;
import org.greenrobot.eventbus.EventBus;

/**
 * State sits in public fields, and every listener object built in onCreate is handed this
 * activity, so that state can be reached from those objects. updateTheme and insertTheme read the
 * fields at save time, so whatever the fields hold then is what gets written.
 */
@SuppressLint({"WrongConstant", "ResourceType"})
public class MainJalneTorActivity extends BaseActivity {

    public static final int DEFAULT_ZERO = 0;
    // holeX and holeY are bounded by the screen's pixel width and height through the maxima of
    // holeXSeekBar and seekBar2. themeId is the row id used in updateTheme's WHERE clause and
    // compared with clockUpdateId. The four infility sizes are stored under "infilitywidth",
    // "infilityheight", "infilityradius" and "infilityradiusb", and their seek bars are capped at
    // 150 or 100.
    public int holeX, holeY, themeId, infilityRadiusBottom, infilityHeight, infilityRadiusTop, infilityWidth;
    // infilityShape takes "No", "infilityU" or "infilityV" in toggleEffectMode and
    // loadThemeFromIntent, and is stored under "infilitysharp". linkBg is the background link,
    // kept under "backgroundlink" and in the linkBg column.
    public String infilityShape, linkBg;
    // speed is shown doubled on seekBar16. loadThemeFromIntent caps notchTop and notchBottom at
    // half the screen width minus 200 pixels, and notchHeight at 150.
    public int notchBottom, notchHeight, notchRadiusBottom, notchRadiusTop, notchTop, size, speed;
    // Opened in onCreate with the name "ThemeDataBases" and version 1. Every save goes through its
    // execQuery as one literal SQL string.
    public ThemeDatabase themeDatabase;
    public Button btnNo, btnYes;
    // Views of updateThemeDialog. onCreate sets the title and the confirm text from activeAction:
    // "update" gives the update strings and any other value gives the create strings.
    public TextView txtDismissUpdate, txtPreviewUpdate, txtTitleUpdate, txtUpdate;
    // Name of the border icon shape. applyIconTints matches it against fixed lowercase names and
    // saves it under the "shape" key. That method calls equals on it, so it must not be null when
    // applyIconTints runs.
    public String shape;
    // Shown by onBackPressed while canExit is false. onCreate gives its confirm and cancel buttons
    // listener objects, and an ExitAdShowListener runs each time it appears.
    public Dialog backDialog;
    // Assigned once in onCreate, after every view lookup has succeeded. loadThemeFromIntent and
    // every later method read it, so none of them may run before that assignment.
    public BorderLightEditBinding binding;
    // The ThemeItem taken from the intent. updateTheme and insertTheme overwrite its style with
    // the preview's current style before saving.
    public ThemeItem currentTheme;
    // The theme's checkBackground value. It goes to the background view together with colorBg and
    // linkBg, is stored under "background", and is written back to the checkBackground column.
    public int background;
    public FrameLayout adFrameSave;
    // Built by updateTheme or insertTheme from the same values they wrote. saveAndFinish
    // serialises it into the bundle it passes to SuccessFullyScreenActivity.
    public ThemeItem themeToSave;
    // Created in onCreate and not cancelable. The first permission callback shows it while any
    // permission is refused and dismisses it once all are granted.
    public AlertDialog permissionDialog;
    public String[] permissionList;
    public FrameLayout adFrameLanguage;
    // The theme's colour list. Indexes 0 to 5 are read, in the same order as the six colour
    // columns of Themes. The ThemeItem colour arrays built from a strip here hold seven entries,
    // with the first repeated last.
    public int[] colorValues;
    // Background colour string from the theme. updateTheme and insertTheme drop its first
    // character before writing, so it must hold at least one character. It is kept whole under
    // "backgroundcolor" and in the call to applyBackground.
    public String colorBg;
    // cornerTop follows seekBar14 and cornerBottom follows seekBar13. Both go to the preview's
    // setCorners and to the preference keys "top" and "bottom".
    public int cornerBottom, cornerTop;
    // newThemeDialog uses the FullHeightDialog style. Both dialogs are sized in onCreate to 90
    // percent of the screen width, with a transparent window background.
    public Dialog newThemeDialog, updateThemeDialog;
    // EditText of newThemeDialog, looked up by the id edtFeedback.
    public EditText feedbackEdit;
    // seekBar5 caps holeRadiusX at 200, seekBar6 caps holeRadiusY at 200, and holeCornerSeekBar
    // caps holeCorner at 70. The preference "holeradius" holds holeRadiusX.
    public int holeCorner, holeRadiusX, holeRadiusY;
    // Takes "No", "circle" or "round". A null value from the theme becomes "No". It is stored
    // under "holesharp".
    public String holeShape;
    // Starts as "" and is replaced by the intent's "active" extra, which can be null. Only the
    // exact string "update" makes saving run updateTheme; any other value inserts a new row.
    public String activeAction = "";
    // False until saveAndFinish runs. While it is false, the back button opens backDialog instead
    // of leaving.
    public boolean canExit = false;
    public boolean flag = false;
    public String extraLink = "";
    // While true, onStop broadcasts the live-wallpaper "run" intent. onBackPressed clears it just
    // before leaving through the back button.
    public boolean shouldRunWallpaper = true;
    // isNotchChecked says whether the notch is drawn and saved. The three On flags are inverted:
    // true means the cut-out is off now and the next toggleEffectMode call for it turns it on,
    // while false means it is showing.
    public boolean isNotchChecked = false, isNotchOn = true, isHoleOn = true, isInfilityOn = true;
    // Time in milliseconds of the last click that isDoubleClick accepted.
    public long lastClickTime = 0L;
    // Written into the title column. loadThemeFromIntent fills it only for "update", so a new
    // theme keeps "" unless something else assigns it.
    public String title = "";
    // Row index into color_strip of the chosen preset strip, used by saveCustomColors, updateTheme
    // and insertTheme. 0 selects the first row the query returns.
    public int selectedIndex = 0;
    // Flipped by toggleColorMode. onCreate calls toggleColorMode once while this is still true, so
    // after onCreate it is false, the custom section is visible and saving uses colorValues. When
    // it is true, saving uses the strip at selectedIndex.
    public boolean useDefaultColors = true;
    // style picks the rotation: 0 checks the clockwise image in setRadioState. clockUpdateId comes
    // from the "checkUpdateClock" extra. When it equals themeId, updateTheme pushes the style to
    // PathDotView and to the "shape" and "style" keys.
    public int style = 0, edgeStyle = 0, clockUpdateId = 0;
    // Assigned in the constructor from the second of the two registrations.
    public final ActivityResultLauncher<String[]> permissionLauncher;

    // Both registerForActivityResult calls sit in the constructor because AndroidX accepts
    // registrations only before the activity reaches the STARTED state. Moving a registration into
    // a click handler would make it throw.
    public MainJalneTorActivity() {
        // The callback receives a map from permission name to whether it was granted, and uses
        // that map to show or dismiss permissionDialog.
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                // The raw callback type delivers an Object, so the map type is restored by an
                // unchecked cast.
                Map<String, Boolean> isGranted = (Map<String, Boolean>) result;
                try {
                    // Collection.stream needs API 24. On older releases the dialog is dismissed
                    // whatever the result.
                    if (Build.VERSION.SDK_INT >= 24) {
                        // allMatch returns true for an empty map, so a request that returns no
                        // entries also dismisses the dialog. One refusal among three permissions
                        // keeps the dialog up.
                        if (isGranted.values().stream().allMatch(Boolean::booleanValue)) {
                            permissionDialog.dismiss();
                        } else if (!permissionDialog.isShowing()) {
                            permissionDialog.show();
                        }
                    } else {
                        permissionDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The launcher stored in permissionLauncher comes from this second registration of the
        // same contract, with an x_2 callback constructed from this activity.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new x_2(this));
    }

    // The first back press only opens backDialog. Leaving through back requires canExit, which
    // saveAndFinish sets.
    @Override
    public void onBackPressed() {
        if (canExit) {
            // Clearing the flag stops onStop from sending the live-wallpaper broadcast when the
            // user leaves this way.
            shouldRunWallpaper = false;
            super.onBackPressed();
        } else {
            backDialog.show();
        }
    }

    // Builds the screen in a fixed order: views and binding, the permission dialog,
    // loadThemeFromIntent, the back and save dialogs, the listeners, the initial tab state, then
    // the banner. The theme is loaded before any listener is attached, so its setChecked and
    // setProgress calls change the views without reaching those listeners.
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onCreate(Bundle savedInstanceState) {
        // ActivitySetup.prepare runs before super.onCreate. AppInitializer and WindowHelper run
        // right after it, before any view exists.
        setup.ActivitySetup.prepare(this);
        super.onCreate(savedInstanceState);
        AppInitializer.init(this);
        WindowHelper.apply(getWindow());
        // Inflating with a null parent and attachToRoot false returns the layout's own root. That
        // root is later cast to RelativeLayout and set as the content view.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main_jalnetor, null, false);
        // Holds the id of the view being looked up, so when a lookup fails the code after the
        // labelled block can name that exact view.
        int id;
        // Every view of the layout is required; the first missing one aborts with its id.
        missingId:
        {
            // Each lookup sets id first and only then breaks out on null. New lookups must keep
            // that order, or the error message would name the wrong id.
            id = R.id.Clockwise;
            ImageView clockwise = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (clockwise == null) break missingId;
            id = R.id.btn_hole;
            LinearLayout btnHole = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnHole == null) break missingId;
            id = R.id.btn_infinity;
            LinearLayout btnInfinity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnInfinity == null) break missingId;
            id = R.id.btn_notch;
            LinearLayout btnNotch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnNotch == null) break missingId;
            id = R.id.checkCircle;
            AppCompatCheckBox checkCircle = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkCircle == null) break missingId;
            id = R.id.checkInfilityU;
            AppCompatCheckBox checkInfilityU = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkInfilityU == null) break missingId;
            id = R.id.checkInfilityV;
            AppCompatCheckBox checkInfilityV = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkInfilityV == null) break missingId;
            id = R.id.checkPreview;
            AppCompatCheckBox checkPreview = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkPreview == null) break missingId;
            id = R.id.checkRound;
            AppCompatCheckBox checkRound = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkRound == null) break missingId;
            id = R.id.color_01;
            LinearLayout color01 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (color01 == null) break missingId;
            id = R.id.color_02;
            LinearLayout color02 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (color02 == null) break missingId;
            id = R.id.color_03;
            LinearLayout color03 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (color03 == null) break missingId;
            id = R.id.color_04;
            LinearLayout color04 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (color04 == null) break missingId;
            id = R.id.color_1;
            LinearLayout color1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (color1 == null) break missingId;
            id = R.id.color_2;
            LinearLayout color2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (color2 == null) break missingId;
            id = R.id.color_3;
            LinearLayout color3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (color3 == null) break missingId;
            id = R.id.color_4;
            LinearLayout color4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (color4 == null) break missingId;
            id = R.id.counter_clockwise;
            ImageView counterClockwise = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (counterClockwise == null) break missingId;
            id = R.id.customize_color;
            LinearLayout customizeColor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (customizeColor == null) break missingId;
            id = R.id.cv1;
            CardView cv1 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cv1 == null) break missingId;
            id = R.id.cv2;
            CardView cv2 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cv2 == null) break missingId;
            id = R.id.cv3;
            CardView cv3 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cv3 == null) break missingId;
            id = R.id.cv4;
            CardView cv4 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cv4 == null) break missingId;
            id = R.id.cv5;
            CardView cv5 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cv5 == null) break missingId;
            id = R.id.cv6;
            CardView cv6 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cv6 == null) break missingId;
            id = R.id.elvColorLight;
            // The editable preview. Its class, EdgeBorderLightViewEdit, also holds the static
            // style that loadThemeFromIntent sets and the save methods read back.
            EdgeBorderLightViewEdit elvColorLight = (EdgeBorderLightViewEdit) ViewBindings.findChildViewById(rootView, id);
            if (elvColorLight == null) break missingId;
            id = R.id.img_angel;
            ImageView imgAngel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAngel == null) break missingId;
            id = R.id.img_apple;
            ImageView imgApple = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgApple == null) break missingId;
            id = R.id.img_arrow;
            ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) break missingId;
            id = R.id.imgBackground;
            CustomEdgeImage imgBackground = (CustomEdgeImage) ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) break missingId;
            id = R.id.img_batman;
            ImageView imgBatman = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBatman == null) break missingId;
            id = R.id.img_cat_footprints;
            ImageView imgCatFootprints = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCatFootprints == null) break missingId;
            id = R.id.imgColor1;
            SquareEdgeImageView imgColor1 = (SquareEdgeImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgColor1 == null) break missingId;
            id = R.id.imgColor2;
            SquareEdgeImageView imgColor2 = (SquareEdgeImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgColor2 == null) break missingId;
            id = R.id.imgColor3;
            SquareEdgeImageView imgColor3 = (SquareEdgeImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgColor3 == null) break missingId;
            id = R.id.imgColor4;
            SquareEdgeImageView imgColor4 = (SquareEdgeImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgColor4 == null) break missingId;
            id = R.id.imgColor5;
            SquareEdgeImageView imgColor5 = (SquareEdgeImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgColor5 == null) break missingId;
            id = R.id.imgColor6;
            SquareEdgeImageView imgColor6 = (SquareEdgeImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgColor6 == null) break missingId;
            id = R.id.imgColorBg;
            LinearLayout imgColorBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (imgColorBg == null) break missingId;
            id = R.id.img_crap_flower;
            ImageView imgCrapFlower = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCrapFlower == null) break missingId;
            id = R.id.imgCrop;
            // A CropImageView from the cropper library, the kind of view onActivityResult
            // configures for the picked image.
            CropImageView imgCrop = (CropImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCrop == null) break missingId;
            id = R.id.img_crown;
            ImageView imgCrown = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCrown == null) break missingId;
            id = R.id.img_devil;
            ImageView imgDevil = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDevil == null) break missingId;
            id = R.id.img_devil_fruit;
            ImageView imgDevilFruit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDevilFruit == null) break missingId;
            id = R.id.img_drum;
            ImageView imgDrum = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDrum == null) break missingId;
            id = R.id.img_fire;
            ImageView imgFire = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFire == null) break missingId;
            id = R.id.img_lightning;
            ImageView imgLightning = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgLightning == null) break missingId;
            id = R.id.img_music;
            ImageView imgMusic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgMusic == null) break missingId;
            id = R.id.imgPhotoBg;
            LinearLayout imgPhotoBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (imgPhotoBg == null) break missingId;
            id = R.id.imgPineTree;
            ImageView imgPineTree = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPineTree == null) break missingId;
            id = R.id.img_pinwheel;
            ImageView imgPinwheel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPinwheel == null) break missingId;
            id = R.id.img_pizza;
            ImageView imgPizza = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPizza == null) break missingId;
            id = R.id.img_plane;
            ImageView imgPlane = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPlane == null) break missingId;
            id = R.id.img_small_heart;
            ImageView imgSmallHeart = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSmallHeart == null) break missingId;
            id = R.id.img_star_big;
            ImageView imgStarBig = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgStarBig == null) break missingId;
            id = R.id.img_starfish;
            ImageView imgStarfish = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgStarfish == null) break missingId;
            id = R.id.img_teddy;
            ImageView imgTeddy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTeddy == null) break missingId;
            id = R.id.imgTypeDot;
            ImageView imgTypeDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeDot == null) break missingId;
            id = R.id.imgTypeHeart;
            ImageView imgTypeHeart = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeHeart == null) break missingId;
            id = R.id.imgTypeLine;
            ImageView imgTypeLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeLine == null) break missingId;
            id = R.id.imgTypeMoon;
            ImageView imgTypeMoon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeMoon == null) break missingId;
            id = R.id.imgTypeSnow;
            ImageView imgTypeSnow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeSnow == null) break missingId;
            id = R.id.imgTypeSun;
            ImageView imgTypeSun = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeSun == null) break missingId;
            id = R.id.imgTypeart1;
            ImageView imgTypeArt1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeArt1 == null) break missingId;
            id = R.id.imgTypeart2;
            ImageView imgTypeArt2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeArt2 == null) break missingId;
            id = R.id.imgTypeart3;
            ImageView imgTypeArt3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeArt3 == null) break missingId;
            id = R.id.imgTypeart4;
            ImageView imgTypeArt4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeArt4 == null) break missingId;
            id = R.id.imgTypebird;
            ImageView imgTypeBird = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeBird == null) break missingId;
            id = R.id.imgTypeblade;
            ImageView imgTypeBlade = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeBlade == null) break missingId;
            id = R.id.imgTypebutterfly;
            ImageView imgTypeButterfly = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeButterfly == null) break missingId;
            id = R.id.imgTypechirismis;
            ImageView imgTypeChristmas = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeChristmas == null) break missingId;
            id = R.id.imgTypeclouds;
            ImageView imgTypeClouds = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeClouds == null) break missingId;
            id = R.id.imgTypedolphin;
            ImageView imgTypeDolphin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeDolphin == null) break missingId;
            id = R.id.imgTypedragon;
            ImageView imgTypeDragon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeDragon == null) break missingId;
            id = R.id.imgTypeemoji;
            ImageView imgTypeEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeEmoji == null) break missingId;
            id = R.id.imgTypeflower;
            ImageView imgTypeFlower = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeFlower == null) break missingId;
            id = R.id.imgTypeflowerart1;
            ImageView imgTypeFlowerArt1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeFlowerArt1 == null) break missingId;
            id = R.id.imgTypeflowerart2;
            ImageView imgTypeFlowerArt2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeFlowerArt2 == null) break missingId;
            id = R.id.imgTypefoot;
            ImageView imgTypeFoot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeFoot == null) break missingId;
            id = R.id.imgTypehand;
            ImageView imgTypeHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeHand == null) break missingId;
            id = R.id.imgTypemoon1;
            ImageView imgTypeMoon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeMoon1 == null) break missingId;
            id = R.id.imgTypeskull;
            ImageView imgTypeSkull = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeSkull == null) break missingId;
            id = R.id.imgTypeskull2;
            ImageView imgTypeSkull2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeSkull2 == null) break missingId;
            id = R.id.imgTypespaceship;
            ImageView imgTypeSpaceship = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeSpaceship == null) break missingId;
            id = R.id.imgTypestar;
            ImageView imgTypeStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeStar == null) break missingId;
            id = R.id.imgTypetree;
            ImageView imgTypeTree = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTypeTree == null) break missingId;
            id = R.id.imgWallpaperBG;
            LinearLayout imgWallpaperBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (imgWallpaperBg == null) break missingId;
            id = R.id.iv_checkbox;
            ImageView ivCheckbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCheckbox == null) break missingId;
            id = R.id.iv_choose_color;
            ImageView ivChooseColor = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChooseColor == null) break missingId;
            id = R.id.iv_choose_color1;
            ImageView ivChooseColor1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChooseColor1 == null) break missingId;
            id = R.id.iv_choose_color2;
            ImageView ivChooseColor2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChooseColor2 == null) break missingId;
            id = R.id.iv_choose_color3;
            ImageView ivChooseColor3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChooseColor3 == null) break missingId;
            id = R.id.iv_choose_color4;
            ImageView ivChooseColor4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChooseColor4 == null) break missingId;
            id = R.id.iv_choose_color5;
            ImageView ivChooseColor5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChooseColor5 == null) break missingId;
            id = R.id.iv_choose_color6;
            ImageView ivChooseColor6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChooseColor6 == null) break missingId;
            id = R.id.iv_choose_color7;
            ImageView ivChooseColor7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChooseColor7 == null) break missingId;
            id = R.id.iv_delete1;
            ImageView ivDelete1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelete1 == null) break missingId;
            id = R.id.iv_delete2;
            ImageView ivDelete2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelete2 == null) break missingId;
            id = R.id.iv_delete3;
            ImageView ivDelete3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelete3 == null) break missingId;
            id = R.id.iv_delete4;
            ImageView ivDelete4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelete4 == null) break missingId;
            id = R.id.iv_delete5;
            ImageView ivDelete5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelete5 == null) break missingId;
            id = R.id.iv_delete6;
            ImageView ivDelete6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelete6 == null) break missingId;
            id = R.id.iv_hole;
            ImageView ivHole = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHole == null) break missingId;
            id = R.id.iv_infinity;
            ImageView ivInfinity = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInfinity == null) break missingId;
            id = R.id.iv_notch;
            ImageView ivNotch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNotch == null) break missingId;
            id = R.id.lin_background;
            LinearLayout linBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linBackground == null) break missingId;
            id = R.id.lin_boder;
            LinearLayout linBoder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linBoder == null) break missingId;
            id = R.id.lin_boder_all;
            LinearLayout linBoderAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linBoderAll == null) break missingId;
            id = R.id.lin_boder_item;
            LinearLayout linBoderItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linBoderItem == null) break missingId;
            id = R.id.lin_border_color;
            LinearLayout linBorderColor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linBorderColor == null) break missingId;
            id = R.id.lin_choose;
            LinearLayout linChoose = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linChoose == null) break missingId;
            id = R.id.lin_color_1;
            LinearLayout linColor1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linColor1 == null) break missingId;
            id = R.id.lin_color_2;
            LinearLayout linColor2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linColor2 == null) break missingId;
            id = R.id.lin_default;
            LinearLayout linDefault = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linDefault == null) break missingId;
            id = R.id.lin_design;
            LinearLayout linDesign = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linDesign == null) break missingId;
            id = R.id.lin_effect;
            LinearLayout linEffect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linEffect == null) break missingId;
            id = R.id.lin_list_color;
            LinearLayout linListColor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linListColor == null) break missingId;
            id = R.id.lin_on_off;
            LinearLayout linOnOff = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linOnOff == null) break missingId;
            id = R.id.lin_run_style;
            LinearLayout linRunStyle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linRunStyle == null) break missingId;
            id = R.id.list_color;
            LinearLayout listColor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (listColor == null) break missingId;
            id = R.id.list_color_2;
            LinearLayout listColor2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (listColor2 == null) break missingId;
            id = R.id.ll_banner;
            FrameLayout llBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBanner == null) break missingId;
            id = R.id.lnApply;
            LinearLayout lnApply = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lnApply == null) break missingId;
            id = R.id.lnBack;
            LinearLayout lnBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lnBack == null) break missingId;
            id = R.id.lnBottom;
            LinearLayout lnBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lnBottom == null) break missingId;
            id = R.id.lnControl;
            LinearLayout lnControl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lnControl == null) break missingId;
            id = R.id.lnControlHole;
            LinearLayout lnControlHole = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lnControlHole == null) break missingId;
            id = R.id.lnControlInfility;
            LinearLayout lnControlInfility = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lnControlInfility == null) break missingId;
            id = R.id.lnControlNotch;
            LinearLayout lnControlNotch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lnControlNotch == null) break missingId;
            id = R.id.lnCrop;
            LinearLayout lnCrop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lnCrop == null) break missingId;
            id = R.id.lnHole;
            LinearLayout lnHole = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lnHole == null) break missingId;
            id = R.id.lnInfility;
            LinearLayout lnInfility = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lnInfility == null) break missingId;
            id = R.id.lnNotch;
            LinearLayout lnNotch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lnNotch == null) break missingId;
            id = R.id.lnPreview;
            LinearLayout lnPreview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lnPreview == null) break missingId;
            id = R.id.lnRound;
            LinearLayout lnRound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lnRound == null) break missingId;
            id = R.id.rdo_run_style;
            LinearLayout rdoRunStyle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rdoRunStyle == null) break missingId;
            id = R.id.rdo_run_style1;
            LinearLayout rdoRunStyle1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rdoRunStyle1 == null) break missingId;
            id = R.id.sbCenterX;
            SeekBar sbCenterX = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbCenterX == null) break missingId;
            id = R.id.sbCenterY;
            SeekBar sbCenterY = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbCenterY == null) break missingId;
            id = R.id.sbHeightNotch;
            SeekBar sbHeightNotch = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbHeightNotch == null) break missingId;
            id = R.id.sbHoleCorner;
            SeekBar sbHoleCorner = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbHoleCorner == null) break missingId;
            id = R.id.sbHoleRadius;
            SeekBar sbHoleRadius = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbHoleRadius == null) break missingId;
            id = R.id.sbHoleRadiusY;
            SeekBar sbHoleRadiusY = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbHoleRadiusY == null) break missingId;
            id = R.id.sbInfilityHeight;
            SeekBar sbInfilityHeight = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbInfilityHeight == null) break missingId;
            id = R.id.sbInfilityRadius;
            SeekBar sbInfilityRadius = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbInfilityRadius == null) break missingId;
            id = R.id.sbInfilityRadiusB;
            SeekBar sbInfilityRadiusB = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbInfilityRadiusB == null) break missingId;
            id = R.id.sbInfilityWidth;
            SeekBar sbInfilityWidth = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbInfilityWidth == null) break missingId;
            id = R.id.sbNotchRadiusBottom;
            SeekBar sbNotchRadiusBottom = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbNotchRadiusBottom == null) break missingId;
            id = R.id.sbNotchRadiusTop;
            SeekBar sbNotchRadiusTop = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbNotchRadiusTop == null) break missingId;
            id = R.id.sbRadiusBottom;
            SeekBar sbRadiusBottom = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbRadiusBottom == null) break missingId;
            id = R.id.sbRadiusTop;
            SeekBar sbRadiusTop = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbRadiusTop == null) break missingId;
            id = R.id.sbSize;
            SeekBar sbSize = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbSize == null) break missingId;
            id = R.id.sbSpeed;
            SeekBar sbSpeed = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbSpeed == null) break missingId;
            id = R.id.sbWidthBottom;
            SeekBar sbWidthBottom = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbWidthBottom == null) break missingId;
            id = R.id.sbWidthTop;
            SeekBar sbWidthTop = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbWidthTop == null) break missingId;
            id = R.id.svControl;
            NestedScrollView svControl = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (svControl == null) break missingId;
            id = R.id.swHole;
            Switch swHole = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (swHole == null) break missingId;
            id = R.id.swInfility;
            Switch swInfility = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (swInfility == null) break missingId;
            id = R.id.swNotch;
            Switch swNotch = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (swNotch == null) break missingId;
            id = R.id.tv_preview_boder;
            TextView tvPreviewBoder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewBoder == null) break missingId;
            id = R.id.tv_preview_design;
            TextView tvPreviewDesign = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewDesign == null) break missingId;
            id = R.id.tv_preview_effect;
            TextView tvPreviewEffect = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewEffect == null) break missingId;
            id = R.id.txtApply;
            TextView txtApply = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtApply == null) break missingId;
            id = R.id.txtCorner;
            TextView txtCorner = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCorner == null) break missingId;
            id = R.id.txtInfilityRadiusB;
            TextView txtInfilityRadiusB = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtInfilityRadiusB == null) break missingId;
            id = R.id.txtMoreType;
            TextView txtMoreType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMoreType == null) break missingId;
            id = R.id.txtNoCrop;
            TextView txtNoCrop = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtNoCrop == null) break missingId;
            id = R.id.txtRadiusX;
            TextView txtRadiusX = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRadiusX == null) break missingId;
            id = R.id.txtYesCrop;
            TextView txtYesCrop = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtYesCrop == null) break missingId;

            // The cast requires the layout's root element to be a RelativeLayout. Any other root
            // throws ClassCastException here.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            // The constructor is positional, so the argument order must match its parameter order
            // exactly. Swapping two views of the same type would still compile and would wire the
            // wrong view to a binding field.
            binding = new BorderLightEditBinding(rootLayout, clockwise, btnHole, btnInfinity, btnNotch,
                    checkCircle, checkInfilityU, checkInfilityV, checkPreview, checkRound,
                    color01, color02, color03, color04, color1, color2, color3, color4,
                    counterClockwise, customizeColor, cv1, cv2, cv3, cv4, cv5, cv6, elvColorLight,
                    imgAngel, imgApple, imgArrow, imgBackground, imgBatman, imgCatFootprints,
                    imgColor1, imgColor2, imgColor3, imgColor4, imgColor5, imgColor6, imgColorBg,
                    imgCrapFlower, imgCrop, imgCrown, imgDevil, imgDevilFruit, imgDrum, imgFire,
                    imgLightning, imgMusic, imgPhotoBg, imgPineTree, imgPinwheel, imgPizza, imgPlane,
                    imgSmallHeart, imgStarBig, imgStarfish, imgTeddy, imgTypeDot, imgTypeHeart,
                    imgTypeLine, imgTypeMoon, imgTypeSnow, imgTypeSun, imgTypeArt1, imgTypeArt2,
                    imgTypeArt3, imgTypeArt4, imgTypeBird, imgTypeBlade, imgTypeButterfly,
                    imgTypeChristmas, imgTypeClouds, imgTypeDolphin, imgTypeDragon, imgTypeEmoji,
                    imgTypeFlower, imgTypeFlowerArt1, imgTypeFlowerArt2, imgTypeFoot, imgTypeHand,
                    imgTypeMoon1, imgTypeSkull, imgTypeSkull2, imgTypeSpaceship, imgTypeStar,
                    imgTypeTree, imgWallpaperBg, ivCheckbox, ivChooseColor, ivChooseColor1,
                    ivChooseColor2, ivChooseColor3, ivChooseColor4, ivChooseColor5, ivChooseColor6,
                    ivChooseColor7, ivDelete1, ivDelete2, ivDelete3, ivDelete4, ivDelete5, ivDelete6,
                    ivHole, ivInfinity, ivNotch, linBackground, linBoder, linBoderAll, linBoderItem,
                    linBorderColor, linChoose, linColor1, linColor2, linDefault, linDesign, linEffect,
                    linListColor, linOnOff, linRunStyle, listColor, listColor2, llBanner, lnApply,
                    lnBack, lnBottom, lnControl, lnControlHole, lnControlInfility, lnControlNotch,
                    lnCrop, lnHole, lnInfility, lnNotch, lnPreview, lnRound, rdoRunStyle, rdoRunStyle1,
                    sbCenterX, sbCenterY, sbHeightNotch, sbHoleCorner, sbHoleRadius, sbHoleRadiusY,
                    sbInfilityHeight, sbInfilityRadius, sbInfilityRadiusB, sbInfilityWidth,
                    sbNotchRadiusBottom, sbNotchRadiusTop, sbRadiusBottom, sbRadiusTop, sbSize,
                    sbSpeed, sbWidthBottom, sbWidthTop, svControl, swHole, swInfility, swNotch,
                    tvPreviewBoder, tvPreviewDesign, tvPreviewEffect, txtApply, txtCorner,
                    txtInfilityRadiusB, txtMoreType, txtNoCrop, txtRadiusX, txtYesCrop);
            // Sets the inflated root directly as the content view, with no second inflation.
            setContentView(rootLayout);
            // Built here, after setContentView and before any control has a listener, so the
            // permission callback always has a dialog to show or dismiss. It cannot be cancelled,
            // and its positive button gets a StoragePermissionDialogListener.
            permissionDialog = new AlertDialog.Builder(this).create();
            permissionDialog.setTitle("Grant Permission");
            permissionDialog.setCancelable(false);
            permissionDialog.setMessage("Please grant all permissions to access additional functionality.");
            permissionDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Go to setting", new StoragePermissionDialogListener(this));
            // Must run after the binding assignment because it writes to the binding's views. It
            // must also run before the dialog setup below, which reads the activeAction it sets.
            loadThemeFromIntent();
            // Opened after the theme is loaded; nothing in loadThemeFromIntent touches the
            // database.
            themeDatabase = new ThemeDatabase(this, "ThemeDataBases", null, 1);
            // Counts activity launches: the stored counter is read and written back one higher on
            // every onCreate, so 4 becomes 5.
            PrefsHelper.putInt("time_counter_rate",
                    PrefsHelper.getInt("time_counter_rate", this) + 1, this);
            // Exit confirmation dialog without a title bar. ColorDrawable(0) is fully transparent,
            // so only the inflated layout's own background shows, stretched to the full screen
            // width.
            backDialog = new Dialog(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_back, null, false);
            backDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            backDialog.setContentView(dialogView);
            backDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            backDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Looked up through the dialog after setContentView, so these ids must exist in
            // dialog_back.
            adFrameLanguage = (FrameLayout) backDialog.findViewById(R.id.fr_ads_language);
            TextView confirmButton = (TextView) backDialog.findViewById(R.id.btnConfirm);
            TextView cancelButton = (TextView) backDialog.findViewById(R.id.btnCancel);
            // Listener classes are reused across many views and told apart by the integer passed
            // with the activity. In this file, no class-and-number pair is attached to two views.
            confirmButton.setOnClickListener(new ThemeIconClickListener(this, 4));
            cancelButton.setOnClickListener(new EdgeStyleClickListener(this, 6));
            // Runs each time backDialog is shown, not once at creation.
            backDialog.setOnShowListener(new ExitAdShowListener(this));
            // Save dialog. A touch outside does not close it, so its three buttons are the only
            // ways out.
            updateThemeDialog = new Dialog(this);
            updateThemeDialog.setContentView(R.layout.dialog_update_theme_edge);
            updateThemeDialog.setCanceledOnTouchOutside(false);
            // Both dialogs are sized to 90 percent of the screen width, truncated to an int: a
            // screen 1080 pixels wide gives 972 pixels.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // requireNonNull fails at this point if the dialog has no window, instead of throwing
            // later.
            Objects.requireNonNull(updateThemeDialog.getWindow()).setLayout((int) (displayMetrics.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            updateThemeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            txtTitleUpdate = (TextView) updateThemeDialog.findViewById(R.id.txtTitleUpdate);
            txtDismissUpdate = (TextView) updateThemeDialog.findViewById(R.id.txtDismissUpdate);
            txtPreviewUpdate = (TextView) updateThemeDialog.findViewById(R.id.txtPreviewUpdate);
            txtUpdate = (TextView) updateThemeDialog.findViewById(R.id.txtUpdate);
            adFrameSave = (FrameLayout) updateThemeDialog.findViewById(R.id.ad_frame_save);
            // activeAction is set by loadThemeFromIntent above. It is null when the intent has a
            // bundle but no "active" extra, which reads as a new theme.
            if ("update".equals(activeAction)) {
                txtTitleUpdate.setText(R.string.text_update_theme);
                txtUpdate.setText(R.string.text_update);
            } else {
                txtTitleUpdate.setText(R.string.text_add_theme);
                txtUpdate.setText(R.string.text_create);
            }
            // Dismiss, preview and confirm of the save dialog all use number 5 with three
            // different listener classes.
            txtDismissUpdate.setOnClickListener(new JalneTorPreviewListener(this, 5));
            txtPreviewUpdate.setOnClickListener(new BackgroundClickListener(this, 5));
            txtUpdate.setOnClickListener(new ThemeOptionClickListener(this, 5));
            // Dialog that collects the theme name, with its own full-height style.
            newThemeDialog = new Dialog(this, R.style.FullHeightDialog);
            newThemeDialog.setContentView(R.layout.dialog_new_theme_edge);
            newThemeDialog.setCanceledOnTouchOutside(false);
            displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            Objects.requireNonNull(newThemeDialog.getWindow()).setLayout((int) (displayMetrics.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            newThemeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The name field and both buttons are looked up after setContentView for the same
            // reason as the other dialog views.
            feedbackEdit = (EditText) newThemeDialog.findViewById(R.id.edtFeedback);
            btnNo = (Button) newThemeDialog.findViewById(R.id.txtNO);
            btnYes = (Button) newThemeDialog.findViewById(R.id.txtYes);
            btnNo.setOnClickListener(new JalneTorEffectListener(this, 0));
            btnYes.setOnClickListener(new ThemeNameClickListener(this, 0));
            // From here on, every control gets its listener. The seek-bar listeners are named
            // after the value they edit: seekBar18 edits the notch top, seekBar17 the notch
            // bottom, and seekBar3 the notch height.
            binding.previewSwitch.setOnCheckedChangeListener(new PanelSlideCheckedListener(this));
            binding.backButton.setOnClickListener(new JalneTorOptionListener(this, 4));
            binding.noCropText.setOnClickListener(new JalneTorPreviewListener(this, 4));
            binding.yesCropText.setOnClickListener(new BackgroundClickListener(this, 4));
            binding.applyButton.setOnClickListener(new ThemeOptionClickListener(this, 4));
            // Attached after loadThemeFromIntent has already set this switch, so the loaded state
            // does not reach the listener; later calls to setChecked do reach it.
            binding.switchNotch.setOnCheckedChangeListener(new NotchCheckedListener(this));
            binding.seekBar18.setOnSeekBarChangeListener(new NotchTopSeekListener(this));
            binding.seekBar17.setOnSeekBarChangeListener(new NotchBottomSeekListener(this));
            binding.seekBar3.setOnSeekBarChangeListener(new NotchHeightSeekListener(this));
            binding.seekBar12.setOnSeekBarChangeListener(new NotchRadiusTopSeekListener(this));
            binding.notchRadiusBottomSeekBar.setOnSeekBarChangeListener(new NotchRadiusBottomSeekListener(this));
            // The hole and infinity switches share EdgeToggleCheckListener, with 1 for the hole
            // and 0 for the infinity cut-out.
            binding.switchHole.setOnCheckedChangeListener(new EdgeToggleCheckListener(this, 1));
            // The circle and round check boxes use number 5, and the U and V boxes of the infinity
            // cut-out use 0, with the same pair of classes.
            binding.checkHoleCircle.setOnClickListener(new EdgeStyleClickListener(this, 5));
            binding.checkHoleRound.setOnClickListener(new EdgeModeClickListener(this, 5));
            // holeXSeekBar and seekBar2 move the hole centre; seekBar5, seekBar6 and
            // holeCornerSeekBar set its radii and corner, matching the order loadThemeFromIntent
            // sets them in.
            binding.holeXSeekBar.setOnSeekBarChangeListener(new HoleXSeekListener(this));
            binding.seekBar2.setOnSeekBarChangeListener(new HoleYSeekListener(this));
            binding.seekBar5.setOnSeekBarChangeListener(new HoleRadiusSeekListener(this));
            binding.seekBar6.setOnSeekBarChangeListener(new HoleRadiusSeekListener2(this));
            binding.holeCornerSeekBar.setOnSeekBarChangeListener(new HoleCornerSeekListener(this));
            binding.switchInfility.setOnCheckedChangeListener(new EdgeToggleCheckListener(this, 0));
            binding.checkInfilityU.setOnClickListener(new EdgeStyleClickListener(this, 0));
            binding.checkInfilityV.setOnClickListener(new EdgeModeClickListener(this, 0));
            // seekBar16's listener edits speed. loadThemeFromIntent sets this bar to twice the
            // speed.
            binding.seekBar16.setOnSeekBarChangeListener(new SpeedSeekListener(this));
            // seekBar7, seekBar8, infilityRadiusBSeekBar and seekBar10 map to infilityHeight,
            // infilityRadiusTop, infilityRadiusBottom and infilityWidth, as loadThemeFromIntent
            // sets them.
            binding.seekBar7.setOnSeekBarChangeListener(new InfilityHeightSeekListener(this));
            binding.seekBar8.setOnSeekBarChangeListener(new InfilityRadiusSeekListener(this));
            binding.infilityRadiusBSeekBar.setOnSeekBarChangeListener(new InfilityRadiusBSeekListener(this));
            binding.seekBar10.setOnSeekBarChangeListener(new InfinityWidthSeekListener(this));
            // seekBar13 pairs with cornerBottom, seekBar14 with cornerTop and seekBar15 with size,
            // as loadThemeFromIntent sets them.
            binding.seekBar13.setOnSeekBarChangeListener(new BottomSeekBarListener(this));
            binding.seekBar14.setOnSeekBarChangeListener(new TopSeekBarListener(this));
            binding.seekBar15.setOnSeekBarChangeListener(new SizeSeekBarListener(this));
            // The six swatches that applyColorsToViews paints. Each has its own listener class,
            // all with the number 0.
            binding.colorSwatch1.setOnClickListener(new ThemeClickListener(this, 0));
            binding.colorSwatch2.setOnClickListener(new JalneTorOptionListener(this, 0));
            binding.colorSwatch3.setOnClickListener(new JalneTorPreviewListener(this, 0));
            binding.colorSwatch4.setOnClickListener(new BackgroundClickListener(this, 0));
            binding.colorSwatch5.setOnClickListener(new ThemeOptionClickListener(this, 0));
            binding.colorSwatch6.setOnClickListener(new JalneTorStyleListener(this, 0));
            // Wires the 50 border-shape icons.
            setTypeClickListeners();
            // Background for the colour-background button: six colours blended left to right.
            int[] gradientColors = {
                    ContextCompat.getColor(this, R.color.color_937EF3),
                    ContextCompat.getColor(this, R.color.color_66DCFD),
                    ContextCompat.getColor(this, R.color.color_35E399),
                    ContextCompat.getColor(this, R.color.color_DAD511),
                    ContextCompat.getColor(this, R.color.color_F9B802),
                    ContextCompat.getColor(this, R.color.color_FFFFFF)
            };
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
            // The corner radius is in pixels, not density-independent units, so it looks smaller
            // on denser screens.
            gradientDrawable.setCornerRadius(15f);
            binding.colorBackgroundButton.setBackground(gradientDrawable);
            binding.colorBackgroundButton.setOnClickListener(new JalneTorStyleListener(this, 4));
            // The three background source buttons use number 4 with three listener classes; the
            // notch, hole and infinity buttons below reuse those classes with 5.
            binding.wallpaperBackgroundButton.setOnClickListener(new ArtThemeClickListener(this, 4));
            binding.photoBackgroundButton.setOnClickListener(new HolidayThemeClickListener(this, 4));
            binding.borderTab.setOnClickListener(new ThemeChoiceClickListener(this, 4));
            binding.designTab.setOnClickListener(new ThemeClickListener(this, 4));
            binding.effectTab.setOnClickListener(new JalneTorOptionListener(this, 5));
            // Initial state: borderTab is marked, the design panel and background section are
            // visible, and preset strip 0 is marked. toggleColorMode below then clears that strip
            // mark.
            highlightPreviewBox(0);
            showShapeGroup(0);
            binding.notchButton.setOnClickListener(new JalneTorStyleListener(this, 5));
            binding.holeButton.setOnClickListener(new ArtThemeClickListener(this, 5));
            binding.infinityButton.setOnClickListener(new HolidayThemeClickListener(this, 5));
            showSelectedTab(0);
            // The eight preset strips. Their listeners run in the same rotated container order as
            // showSelectedTab, so itemContainer5 is strip 0 and itemContainer1 is strip 4.
            binding.itemContainer5.setOnClickListener(new BorderModeZeroListener(this));
            binding.itemContainer6.setOnClickListener(new BorderModeOneListener(this));
            binding.itemContainer7.setOnClickListener(new BorderModeTwoListener(this));
            binding.itemContainer8.setOnClickListener(new JalneTorMode3Listener(this));
            binding.itemContainer1.setOnClickListener(new JalneTorMode4Listener(this));
            binding.itemContainer2.setOnClickListener(new JalneTorMode5Listener(this));
            binding.itemContainer3.setOnClickListener(new JalneTorMode6Listener(this));
            binding.itemContainer4.setOnClickListener(new JalneTorMode7Listener(this));
            // Rotation radio images. setRadioState in loadThemeFromIntent has already checked one
            // of them from the theme's style.
            binding.clockwiseImage.setOnClickListener(new JalneTorEffectListener(this, 5));
            binding.counterClockwiseImage.setOnClickListener(new ThemeNameClickListener(this, 5));
            // Runs while useDefaultColors is still true, so it takes the custom branch: all strips
            // are unmarked, the six theme colours are painted and stored, the custom section is
            // shown, and the flag is left false.
            toggleColorMode();
            binding.customColorCheckImage.setOnClickListener(new ButtonClickListener(this));
            // Read from the static style of EdgeBorderLightView at creation time.
            edgeStyle = EdgeBorderLightView.getStyle();
            // A missing extra gives 0, so a theme whose id is 0 also counts as a match in
            // updateTheme.
            clockUpdateId = getIntent().getIntExtra("checkUpdateClock", 0);
            // The banner goes into the binding's bannerLayout, after the rest of the screen is
            // ready.
            loadBanner(this, this, binding.bannerLayout);
            // Returning here skips the throw below. The throw is reached only through a break out
            // of the labelled block.
            return;
        }
        // getResourceName gives the full "package:id/name" form, so the message names the layout
        // id that was not found.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    // Switches between the theme's own six colours and the preset strips. Starting from onCreate
    // with useDefaultColors true: the strip marks are cleared, the theme colours are painted and
    // stored, the custom section is shown, and the flag becomes false. The next call marks the
    // strip at selectedIndex, copies its colours to preferences and the preview, hides the
    // section, and sets the flag to true.
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void toggleColorMode() {
        if (useDefaultColors) {
            binding.customColorCheckImage.setImageResource(R.drawable.ic_checked_box);
            // -1 matches no case in showSelectedTab, so every strip is drawn unmarked and every
            // check image is hidden.
            showSelectedTab(-1);
            // Puts colorValues back into the preferences and the preview, undoing the strip
            // colours a previous saveCustomColors wrote.
            applyColorsToViews();
            binding.customColorSection.setVisibility(View.VISIBLE);
            useDefaultColors = false;
        } else {
            binding.customColorCheckImage.setImageResource(R.drawable.ic_uncheck);
            // Marks the strip chosen earlier before its colours are copied, so the mark and the
            // active colours agree.
            showSelectedTab(selectedIndex);
            saveCustomColors();
            binding.customColorSection.setVisibility(View.GONE);
            useDefaultColors = true;
        }
    }

    // Paints the six swatches from colorValues, stores the colours as eight-digit hex strings and
    // pushes the array to the preview. colorValues needs at least six entries or this throws. The
    // preference keys follow a fixed permutation: index 3 goes to "color5", index 4 to "color6"
    // and index 5 to "color4". saveCustomColors uses the same permutation, and saveAndFinish reads
    // those keys.
    public final void applyColorsToViews() {
        // toHexString always yields eight hex digits, which Color.parseColor reads as alpha plus
        // RGB, so the round trip keeps the colour together with its alpha byte.
        binding.colorSwatch1.setBackgroundColor(Color.parseColor(toHexString(colorValues[0])));
        binding.colorSwatch2.setBackgroundColor(Color.parseColor(toHexString(colorValues[1])));
        Log.e("color1", toHexString(colorValues[1]));
        binding.colorSwatch3.setBackgroundColor(Color.parseColor(toHexString(colorValues[2])));
        binding.colorSwatch4.setBackgroundColor(Color.parseColor(toHexString(colorValues[3])));
        binding.colorSwatch5.setBackgroundColor(Color.parseColor(toHexString(colorValues[4])));
        binding.colorSwatch6.setBackgroundColor(Color.parseColor(toHexString(colorValues[5])));
        // Written every time, so preferences always hold the colours last painted, whichever
        // branch of toggleColorMode ran.
        PrefsHelper.putString(this, "color1", toHexString(colorValues[0]));
        PrefsHelper.putString(this, "color2", toHexString(colorValues[1]));
        PrefsHelper.putString(this, "color3", toHexString(colorValues[2]));
        PrefsHelper.putString(this, "color5", toHexString(colorValues[3]));
        PrefsHelper.putString(this, "color6", toHexString(colorValues[4]));
        PrefsHelper.putString(this, "color4", toHexString(colorValues[5]));
        // The same array object is handed to the preview's edge; no copy is made here.
        binding.edgeBorderView.edge.setColors(colorValues);
    }

    // Marks one of eight preset strips. Strip index k maps to a container in rotated order: 0 to 3
    // go to itemContainer5 to itemContainer8, and 4 to 7 go to itemContainer1 to itemContainer4.
    // The marked strip gets the white-stroked drawable and its chooseColorImage is shown; every
    // other strip gets the plain drawable. For example, index 2 rounds itemContainer7 and shows
    // chooseColorImage2. Each call reads color_strip eight times, once per container.
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void showSelectedTab(int index) {
        // Every branch sets all eight backgrounds and all eight check images, so the previous mark
        // never lingers.
        if (index == 0) {
            binding.itemContainer5.setBackground(createRoundedGradient(0));
            binding.itemContainer6.setBackground(createGradientSafe(1));
            binding.itemContainer7.setBackground(createGradientSafe(2));
            binding.itemContainer8.setBackground(createGradientSafe(3));
            binding.itemContainer1.setBackground(createGradientSafe(4));
            binding.itemContainer2.setBackground(createGradientSafe(5));
            binding.itemContainer3.setBackground(createGradientSafe(6));
            binding.itemContainer4.setBackground(createGradientSafe(7));

            binding.chooseColorImage.setVisibility(View.VISIBLE);
            binding.chooseColorImage1.setVisibility(View.GONE);
            binding.chooseColorImage2.setVisibility(View.GONE);
            binding.chooseColorImage3.setVisibility(View.GONE);
            binding.chooseColorImage4.setVisibility(View.GONE);
            binding.chooseColorImage5.setVisibility(View.GONE);
            binding.chooseColorImage6.setVisibility(View.GONE);
            binding.chooseColorImage7.setVisibility(View.GONE);
        } else if (index == 1) {
            binding.itemContainer5.setBackground(createGradientSafe(0));
            binding.itemContainer6.setBackground(createRoundedGradient(1));
            binding.itemContainer7.setBackground(createGradientSafe(2));
            binding.itemContainer8.setBackground(createGradientSafe(3));
            binding.itemContainer1.setBackground(createGradientSafe(4));
            binding.itemContainer2.setBackground(createGradientSafe(5));
            binding.itemContainer3.setBackground(createGradientSafe(6));
            binding.itemContainer4.setBackground(createGradientSafe(7));

            binding.chooseColorImage.setVisibility(View.GONE);
            binding.chooseColorImage1.setVisibility(View.VISIBLE);
            binding.chooseColorImage2.setVisibility(View.GONE);
            binding.chooseColorImage3.setVisibility(View.GONE);
            binding.chooseColorImage4.setVisibility(View.GONE);
            binding.chooseColorImage5.setVisibility(View.GONE);
            binding.chooseColorImage6.setVisibility(View.GONE);
            binding.chooseColorImage7.setVisibility(View.GONE);
        } else if (index == 2) {
            binding.itemContainer5.setBackground(createGradientSafe(0));
            binding.itemContainer6.setBackground(createGradientSafe(1));
            binding.itemContainer7.setBackground(createRoundedGradient(2));
            binding.itemContainer8.setBackground(createGradientSafe(3));
            binding.itemContainer1.setBackground(createGradientSafe(4));
            binding.itemContainer2.setBackground(createGradientSafe(5));
            binding.itemContainer3.setBackground(createGradientSafe(6));
            binding.itemContainer4.setBackground(createGradientSafe(7));

            binding.chooseColorImage.setVisibility(View.GONE);
            binding.chooseColorImage1.setVisibility(View.GONE);
            binding.chooseColorImage2.setVisibility(View.VISIBLE);
            binding.chooseColorImage3.setVisibility(View.GONE);
            binding.chooseColorImage4.setVisibility(View.GONE);
            binding.chooseColorImage5.setVisibility(View.GONE);
            binding.chooseColorImage6.setVisibility(View.GONE);
            binding.chooseColorImage7.setVisibility(View.GONE);
        } else if (index == 3) {
            binding.itemContainer5.setBackground(createGradientSafe(0));
            binding.itemContainer6.setBackground(createGradientSafe(1));
            binding.itemContainer7.setBackground(createGradientSafe(2));
            binding.itemContainer8.setBackground(createRoundedGradient(3));
            binding.itemContainer1.setBackground(createGradientSafe(4));
            binding.itemContainer2.setBackground(createGradientSafe(5));
            binding.itemContainer3.setBackground(createGradientSafe(6));
            binding.itemContainer4.setBackground(createGradientSafe(7));

            binding.chooseColorImage.setVisibility(View.GONE);
            binding.chooseColorImage1.setVisibility(View.GONE);
            binding.chooseColorImage2.setVisibility(View.GONE);
            binding.chooseColorImage3.setVisibility(View.VISIBLE);
            binding.chooseColorImage4.setVisibility(View.GONE);
            binding.chooseColorImage5.setVisibility(View.GONE);
            binding.chooseColorImage6.setVisibility(View.GONE);
            binding.chooseColorImage7.setVisibility(View.GONE);
        } else if (index == 4) {
            binding.itemContainer5.setBackground(createGradientSafe(0));
            binding.itemContainer6.setBackground(createGradientSafe(1));
            binding.itemContainer7.setBackground(createGradientSafe(2));
            binding.itemContainer8.setBackground(createGradientSafe(3));
            binding.itemContainer1.setBackground(createRoundedGradient(4));
            binding.itemContainer2.setBackground(createGradientSafe(5));
            binding.itemContainer3.setBackground(createGradientSafe(6));
            binding.itemContainer4.setBackground(createGradientSafe(7));

            binding.chooseColorImage.setVisibility(View.GONE);
            binding.chooseColorImage1.setVisibility(View.GONE);
            binding.chooseColorImage2.setVisibility(View.GONE);
            binding.chooseColorImage3.setVisibility(View.GONE);
            binding.chooseColorImage4.setVisibility(View.VISIBLE);
            binding.chooseColorImage5.setVisibility(View.GONE);
            binding.chooseColorImage6.setVisibility(View.GONE);
            binding.chooseColorImage7.setVisibility(View.GONE);
        } else if (index == 5) {
            binding.itemContainer5.setBackground(createGradientSafe(0));
            binding.itemContainer6.setBackground(createGradientSafe(1));
            binding.itemContainer7.setBackground(createGradientSafe(2));
            binding.itemContainer8.setBackground(createGradientSafe(3));
            binding.itemContainer1.setBackground(createGradientSafe(4));
            binding.itemContainer2.setBackground(createRoundedGradient(5));
            binding.itemContainer3.setBackground(createGradientSafe(6));
            binding.itemContainer4.setBackground(createGradientSafe(7));

            binding.chooseColorImage.setVisibility(View.GONE);
            binding.chooseColorImage1.setVisibility(View.GONE);
            binding.chooseColorImage2.setVisibility(View.GONE);
            binding.chooseColorImage3.setVisibility(View.GONE);
            binding.chooseColorImage4.setVisibility(View.GONE);
            binding.chooseColorImage5.setVisibility(View.VISIBLE);
            binding.chooseColorImage6.setVisibility(View.GONE);
            binding.chooseColorImage7.setVisibility(View.GONE);
        } else if (index == 6) {
            binding.itemContainer5.setBackground( createGradientSafe(0));
            binding.itemContainer6.setBackground(createGradientSafe(1));
            binding.itemContainer7.setBackground(createGradientSafe(2));
            binding.itemContainer8.setBackground(createGradientSafe(3));
            binding.itemContainer1.setBackground(createGradientSafe(4));
            binding.itemContainer2.setBackground(createGradientSafe(5));
            binding.itemContainer3.setBackground(createRoundedGradient(6));
            binding.itemContainer4.setBackground(createGradientSafe(7));

            binding.chooseColorImage.setVisibility(View.GONE);
            binding.chooseColorImage1.setVisibility(View.GONE);
            binding.chooseColorImage2.setVisibility(View.GONE);
            binding.chooseColorImage3.setVisibility(View.GONE);
            binding.chooseColorImage4.setVisibility(View.GONE);
            binding.chooseColorImage5.setVisibility(View.GONE);
            binding.chooseColorImage6.setVisibility(View.VISIBLE);
            binding.chooseColorImage7.setVisibility(View.GONE);
        } else if (index == 7) {
            binding.itemContainer5.setBackground(createGradientSafe(0));
            binding.itemContainer6.setBackground(createGradientSafe(1));
            binding.itemContainer7.setBackground(createGradientSafe(2));
            binding.itemContainer8.setBackground(createGradientSafe(3));
            binding.itemContainer1.setBackground(createGradientSafe(4));
            binding.itemContainer2.setBackground(createGradientSafe(5));
            binding.itemContainer3.setBackground(createGradientSafe(6));
            binding.itemContainer4.setBackground(createRoundedGradient(7));

            binding.chooseColorImage.setVisibility(View.GONE);
            binding.chooseColorImage1.setVisibility(View.GONE);
            binding.chooseColorImage2.setVisibility(View.GONE);
            binding.chooseColorImage3.setVisibility(View.GONE);
            binding.chooseColorImage4.setVisibility(View.GONE);
            binding.chooseColorImage5.setVisibility(View.GONE);
            binding.chooseColorImage6.setVisibility(View.GONE);
            binding.chooseColorImage7.setVisibility(View.VISIBLE);
        }else {
            binding.itemContainer5.setBackground( createGradientSafe(0));
            binding.itemContainer6.setBackground(createGradientSafe(1));
            binding.itemContainer7.setBackground(createGradientSafe(2));
            binding.itemContainer8.setBackground(createGradientSafe(3));
            binding.itemContainer1.setBackground(createGradientSafe(4));
            binding.itemContainer2.setBackground(createGradientSafe(5));
            binding.itemContainer3.setBackground(createGradientSafe(6));
            binding.itemContainer4.setBackground(createGradientSafe(7));

            binding.chooseColorImage.setVisibility(View.GONE);
            binding.chooseColorImage1.setVisibility(View.GONE);
            binding.chooseColorImage2.setVisibility(View.GONE);
            binding.chooseColorImage3.setVisibility(View.GONE);
            binding.chooseColorImage4.setVisibility(View.GONE);
            binding.chooseColorImage5.setVisibility(View.GONE);
            binding.chooseColorImage6.setVisibility(View.GONE);
            binding.chooseColorImage7.setVisibility(View.GONE);
        }



    }
    // Drawable for the marked strip: the six colours of row index as a left-to-right gradient with
    // 30-pixel corners and a 3-pixel white stroke. No exception is caught, so an index past the
    // last row throws.
    public final GradientDrawable createRoundedGradient(int index) {
        // The cast holds because loadColorsFromDb builds its result as an ArrayList.
        ArrayList<Integer> colors = (ArrayList<Integer>) loadColorsFromDb(index);

        // Copies the boxed colours into the int array that GradientDrawable takes; there are
        // always six entries.
        int[] colorArray = new int[colors.size()];
        for (int i = 0; i < colors.size(); i++) {
            colorArray[i] = colors.get(i);
        }

        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                colorArray
        );

        gradient.setCornerRadius(30);
        // The stroke is the only visual difference from createGradientSafe's drawable.
        gradient.setStroke(3, Color.parseColor("#ffffff"));

        return gradient;
    }
    // Drawable for an unmarked strip, with the same gradient and corners but no stroke. Only
    // failures while building the drawable are caught; they become null, which setBackground
    // treats as no background. loadColorsFromDb runs before the try, so its exceptions still
    // propagate.
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final GradientDrawable createGradientSafe(int index) {
        // Khởi tạo danh sách màu
        List<Integer> colorList = new ArrayList<>();
        List<Integer> colors = loadColorsFromDb(index);

        try {
            // Chuyển List<Integer> thành mảng int[]
            int[] colorArray = colors.stream()
                    .mapToInt(Integer::intValue)
                    .toArray();

            // Tạo GradientDrawable với mảng int
            GradientDrawable gradient = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colorArray
            );
            // The 30-pixel radius matches createRoundedGradient, so marking a strip changes only
            // its stroke.
            gradient.setCornerRadius(30);

            return gradient;
        } catch (Exception e) {
            Log.e("Exception", "Exception: " + e.getMessage());
            return null;
        }
    }
    // Runs "SELECT * FROM color_strip" on the database of the Room-generated DAO and maps every
    // row to a ColorStrip. It then returns the six colours of the row at index, in column order
    // color1 to color6. The query has no ORDER BY, so row order is whatever SQLite returns. Any
    // index outside the rows, including every index on an empty table, throws
    // IndexOutOfBoundsException. Each call repeats the full query.
    public final List<Integer> loadColorsFromDb(int index) {
        ColorStripDao_Impl colorStripDao = (ColorStripDao_Impl) ColorStripDatabase.getDatabase(this).colorStripDao();

        // No bind arguments, so the query is acquired with zero parameters.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM color_strip", 0);
        // Room's guard against a blocking query while a suspending transaction is open on this
        // thread.
        colorStripDao.database.assertNotSuspendingTransaction();
        // Not cancellable, with no signal, and without copying the cursor into memory.
        Cursor cursor = DBUtil.query(colorStripDao.database, query, false, null);
        ArrayList<ColorStrip> colorList;
        try {
            // Column positions are resolved once, before the loop. getColumnIndexOrThrow fails if
            // the table lacks any of these columns.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int color1Index = CursorUtil.getColumnIndexOrThrow(cursor, "color1");
            int color2Index = CursorUtil.getColumnIndexOrThrow(cursor, "color2");
            int color3Index = CursorUtil.getColumnIndexOrThrow(cursor, "color3");
            int color4Index = CursorUtil.getColumnIndexOrThrow(cursor, "color4");
            int color5Index = CursorUtil.getColumnIndexOrThrow(cursor, "color5");
            int color6Index = CursorUtil.getColumnIndexOrThrow(cursor, "color6");
            // The row count is only a capacity hint for the list.
            colorList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int color1 = cursor.getInt(color1Index);
                int color2 = cursor.getInt(color2Index);
                int color3 = cursor.getInt(color3Index);
                int color4 = cursor.getInt(color4Index);
                int color5 = cursor.getInt(color5Index);
                int color6 = cursor.getInt(color6Index);
                ColorStrip strip = new ColorStrip(color1, color2, color3, color4, color5, color6);
                // id is not a constructor argument, so it is set on the instance afterwards.
                strip.id = cursor.getInt(idIndex);
                colorList.add(strip);
            }
        } finally {
            cursor.close();
            query.release();
        }

        List<Integer> items = new ArrayList<>();

        // Only the selected row is returned; the other strips are read and dropped.
        items.add(colorList.get(index).color1);
        items.add(colorList.get(index).color2);
        items.add(colorList.get(index).color3);
        items.add(colorList.get(index).color4);
        items.add(colorList.get(index).color5);
        items.add(colorList.get(index).color6);

        return items;
    }



    // 0 marks borderTab, 1 marks designTab and anything else marks effectTab. The other two get
    // plain white, so exactly one box is marked.
    public final void highlightPreviewBox(int index) {
        if (index == 0) {
            binding.borderTab.setBackgroundResource(R.drawable.bg_boder_item_preview);
            binding.designTab.setBackgroundColor(Color.parseColor("#ffffffff"));
            binding.effectTab.setBackgroundColor(Color.parseColor("#ffffffff"));
        } else if (index == 1) {
            binding.borderTab.setBackgroundColor(Color.parseColor("#ffffffff"));
            binding.designTab.setBackgroundResource(R.drawable.bg_boder_item_preview);
            binding.effectTab.setBackgroundColor(Color.parseColor("#ffffffff"));
        } else {
            binding.borderTab.setBackgroundColor(Color.parseColor("#ffffffff"));
            binding.designTab.setBackgroundColor(Color.parseColor("#ffffffff"));
            binding.effectTab.setBackgroundResource(R.drawable.bg_boder_item_preview);
        }
    }


    // Shows one editing group. 0 shows the design panel with the background section, 1 shows the
    // effect panel with its detail panel, and any other value shows the border panel with its
    // detail panel. Each branch sets all six views, so no earlier state leaks through.
    // highlightPreviewBox maps its 0, 1 and other values to borderTab, designTab and effectTab.
    public final void showShapeGroup(int index) {
        if (index == 0) {
            binding.designPanel.setVisibility(View.VISIBLE);
            binding.backgroundSection.setVisibility(View.VISIBLE);
            binding.borderPanel.setVisibility(View.GONE);
            binding.effectPanel.setVisibility(View.GONE);
            binding.borderDetailPanel.setVisibility(View.GONE);
            binding.effectDetailPanel.setVisibility(View.GONE);
        } else if (index == 1) {
            binding.designPanel.setVisibility(View.GONE);
            binding.backgroundSection.setVisibility(View.GONE);
            binding.borderPanel.setVisibility(View.GONE);
            binding.effectPanel.setVisibility(View.VISIBLE);
            binding.borderDetailPanel.setVisibility(View.GONE);
            binding.effectDetailPanel.setVisibility(View.VISIBLE);
        } else {
            binding.designPanel.setVisibility(View.GONE);
            binding.backgroundSection.setVisibility(View.GONE);
            binding.borderPanel.setVisibility(View.VISIBLE);
            binding.effectPanel.setVisibility(View.GONE);
            binding.borderDetailPanel.setVisibility(View.VISIBLE);
            binding.effectDetailPanel.setVisibility(View.GONE);
        }
    }


    // Formats a colour int as "#" plus at least eight uppercase hex digits. %X prints a negative
    // int as its unsigned 32-bit value, so 0xFFEB1111 gives "#FFEB1111". A small value is
    // left-padded: 0x1234 gives "#001234", then "00001234" after padding, then "#00001234".
    public final String toHexString(int intValue) {
        String hex8 = String.format("#%06X", intValue);
        // %X already prints uppercase, so this call changes nothing in practice.
        String result = hex8.toUpperCase();
        String hex = result.substring(1, result.length());
        // Pads to eight digits, the alpha-plus-RGB width. Values that already print eight digits
        // are left alone.
        while (hex.length() <= 7) {
            hex = "0" + hex;
        }
        hex = "#" + hex;
        return hex;

    }

    // Makes the preset strip at selectedIndex the active colours. It writes all six to the colour
    // preference keys, sets them on the preview, and notifies the overlay through a local
    // broadcast when the window-manager flag is set.
    public final void saveCustomColors() {
        List<Integer> savedColors = loadColorsFromDb(selectedIndex);
        // Masking with 0xFFFFFF drops the alpha byte, so 0xFFEB1111 becomes "#EB1111". This string
        // is only logged.
        String hex = String.format("#%06X", (savedColors.get(0) & 0xFFFFFF));
        // Six entries in column order, the same length colorValues is read at.
        int[] editedColors = new int[]{
                savedColors.get(0),
                savedColors.get(1),
                savedColors.get(2),
                savedColors.get(3),
                savedColors.get(4),
                savedColors.get(5),
        };
        // 0xFFFFFFFF is the int -1, so the mask leaves the value unchanged and an opaque colour
        // keeps its alpha: 0xFFEB1111 is stored as "#FFEB1111".
        String hexEdit1 = String.format("#%06X", (savedColors.get(0) & 0xFFFFFFFF));
        PrefsHelper.putString(this, "color1", hexEdit1);
        String hexEdit2 = String.format("#%06X", (savedColors.get(1) & 0xFFFFFFFF));
        PrefsHelper.putString(this, "color2", hexEdit2);
        String hexEdit3 = String.format("#%06X", (savedColors.get(2) & 0xFFFFFFFF));
        PrefsHelper.putString(this, "color3", hexEdit3);
        // Same key permutation as applyColorsToViews: the fourth colour goes to "color5", the
        // fifth to "color6" and the sixth to "color4".
        String hexEdit5 = String.format("#%06X", (savedColors.get(3) & 0xFFFFFFFF));
        PrefsHelper.putString(this, "color5", hexEdit5);
        String hexEdit6 = String.format("#%06X", (savedColors.get(4) & 0xFFFFFFFF));
        PrefsHelper.putString(this, "color6", hexEdit6);
        String hexEdit4 = String.format("#%06X", (savedColors.get(5) & 0xFFFFFFFF));
        PrefsHelper.putString(this, "color4", hexEdit4);
        binding.edgeBorderView.edge.setColors(editedColors);
        // The "ChangeWindowManager" flag lives in a preferences file read directly here. The
        // "Color" broadcast goes out only when the flag is true.
        boolean checkChangeBorder = getSharedPreferences("DUONGCV", MODE_PRIVATE).getBoolean("ChangeWindowManager", false);
        if (checkChangeBorder) {
            Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Color");
            // Sent through LocalBroadcastManager, so only receivers registered in this process get
            // it.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
        Log.e("aeeeee", hex);
    }

    // 0 checks clockwiseImage and any other value checks counterClockwiseImage. Called with the theme's
    // style.
    public final void setRadioState(int type) {
        if (type == 0) {
            binding.clockwiseImage.setImageResource(R.drawable.ic_check_rdo);
            binding.counterClockwiseImage.setImageResource(R.drawable.ic_uncheck_rdo);
        } else {
            binding.clockwiseImage.setImageResource(R.drawable.ic_uncheck_rdo);
            binding.counterClockwiseImage.setImageResource(R.drawable.ic_check_rdo);
        }
    }

    // Doubles single quotes so a value can sit inside a quoted SQL literal.
    private static String escapeSql(String value) {
        // A null value stays null, and the string concatenation then writes the four letters null
        // between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    // Overwrites row themeId in Themes with the current fields. Colours come from colorValues when
    // useDefaultColors is false and from the strip at selectedIndex otherwise. Either way, the six
    // colour columns get eight hex digits without the "#". It then builds themeToSave, pushes the
    // style to the running border when this theme is the one named by clockUpdateId, and always
    // sends the "Send_data" local broadcast.
    public final void updateTheme() {
        // notchCheck is stored as the text '1' or '0'.
        int checkNotch = isNotchChecked ? 1 : 0;
        // Read before the branch, so selectedIndex must name an existing row even when the custom
        // colours are used.
        List<Integer> savedColors = loadColorsFromDb(selectedIndex);

        if (!useDefaultColors) {
            Log.e("updatedtb", "true");
            // substring(1) drops the "#", so each column holds digits only, such as "FFEB1111".
            String hexEdit1 = toHexString(colorValues[0]).substring(1);
            String hexEdit2 = toHexString(colorValues[1]).substring(1);
            String hexEdit3 = toHexString(colorValues[2]).substring(1);
            String hexEdit5 = toHexString(colorValues[3]).substring(1);
            String hexEdit6 = toHexString(colorValues[4]).substring(1);
            String hexEdit4 = toHexString(colorValues[5]).substring(1);

            Log.e("color1", hexEdit2.toString());

            // The style comes from the preview's static state, not from the field, and is copied
            // into both currentTheme and style before the row is written.
            currentTheme.style = EdgeBorderLightViewEdit.getStyle();
            style = EdgeBorderLightViewEdit.getStyle();

            // Drops the first character of colorBg. An empty colorBg throws
            // StringIndexOutOfBoundsException here.
            String colorBgSub = colorBg.substring(1);
            // Every value is quoted as text. Strings go through escapeSql, while numbers and hex
            // digits are inserted as they are. The colour columns follow the colour indexes:
            // color4 gets the fourth colour, color5 the fifth and color6 the sixth.
            themeDatabase.execQuery("UPDATE Themes SET " +
                    "title ='" + escapeSql(title) + "'," +
                    "speed ='" + speed + "'," +
                    "size ='" + size + "'," +
                    "cornerTop ='" + cornerTop + "'," +
                    "cornerBottom ='" + cornerBottom + "'," +
                    "color1 ='" + hexEdit1 + "'," +
                    "color2 ='" + hexEdit2 + "'," +
                    "color3 ='" + hexEdit3 + "'," +
                    "color4 ='" + hexEdit5 + "'," +
                    "color5 ='" + hexEdit6 + "'," +
                    "color6 ='" + hexEdit4 + "'," +
                    "shape ='" + escapeSql(shape) + "'," +
                    "checkBackground ='" + background + "'," +
                    "colorBg ='" + escapeSql(colorBgSub) + "'," +
                    "linkBg ='" + escapeSql(linkBg) + "'," +
                    "notchTop ='" + notchTop + "'," +
                    "notchBottom ='" + notchBottom + "'," +
                    "notchHeight ='" + notchHeight + "'," +
                    "notchRadiusBottom ='" + notchRadiusBottom + "'," +
                    "notchRadiusTop ='" + notchRadiusTop + "'," +
                    "notchCheck ='" + checkNotch + "'," +
                    "holeX ='" + holeX + "'," +
                    "holeY ='" + holeY + "'," +
                    "holeRadiusX ='" + holeRadiusX + "'," +
                    "holeRadiusY ='" + holeRadiusY + "'," +
                    "holeCorner ='" + holeCorner + "'," +
                    "holeShape ='" + escapeSql(holeShape) + "'," +
                    "infilityWidth ='" + infilityWidth + "'," +
                    "infilityHeight ='" + infilityHeight + "'," +
                    "infilityRadiusTop ='" + infilityRadiusTop + "'," +
                    "infilityRadiusBottom ='" + infilityRadiusBottom + "'," +
                    "infilityShape ='" + escapeSql(infilityShape) + "'," +
                    "style ='" + style + "'" +
                    " WHERE Id ='" + themeId + "'");
            // Holds the same values just written, with colorValues passed as the colour array.
            themeToSave = new ThemeItem(title, speed, size, cornerTop, cornerBottom, colorValues, shape, background, colorBgSub, linkBg,
                    notchTop, notchBottom, notchHeight, notchRadiusBottom, notchRadiusTop,
                    checkNotch != 0, holeX, holeY, holeRadiusX, holeRadiusY,
                    holeCorner, holeShape, infilityWidth, infilityHeight, infilityRadiusTop,
                    infilityRadiusBottom, infilityShape, style);
        } else {
            // Preset branch: the six colours come from the strip row rather than from the
            // swatches.
            Log.e("updatedtb", "false");

            // The 0xFFFFFFFF mask does not change an int, so each strip colour reaches toHexString
            // as stored.
            String hexEdit1 = toHexString(savedColors.get(0) & 0xFFFFFFFF).substring(1);
            String hexEdit2 = toHexString(savedColors.get(1) & 0xFFFFFFFF).substring(1);
            String hexEdit3 = toHexString(savedColors.get(2) & 0xFFFFFFFF).substring(1);
            String hexEdit5 = toHexString(savedColors.get(3) & 0xFFFFFFFF).substring(1);
            String hexEdit6 = toHexString(savedColors.get(4) & 0xFFFFFFFF).substring(1);
            String hexEdit4 = toHexString(savedColors.get(5) & 0xFFFFFFFF).substring(1);

            currentTheme.style = EdgeBorderLightViewEdit.getStyle();
            style = EdgeBorderLightViewEdit.getStyle();
            // Same first-character drop as in the custom branch, with the same failure on an empty
            // string.
            String colorBgSub = colorBg.substring(1);

            // Identical column list and quoting to the custom branch; only the colour digits
            // differ.
            themeDatabase.execQuery("UPDATE Themes SET " +
                    "title ='" + escapeSql(title) + "'," +
                    "speed ='" + speed + "'," +
                    "size ='" + size + "'," +
                    "cornerTop ='" + cornerTop + "'," +
                    "cornerBottom ='" + cornerBottom + "'," +
                    "color1 ='" + hexEdit1 + "'," +
                    "color2 ='" + hexEdit2 + "'," +
                    "color3 ='" + hexEdit3 + "'," +
                    "color4 ='" + hexEdit5 + "'," +
                    "color5 ='" + hexEdit6 + "'," +
                    "color6 ='" + hexEdit4 + "'," +
                    "shape ='" + escapeSql(shape) + "'," +
                    "checkBackground ='" + background + "'," +
                    "colorBg ='" + escapeSql(colorBgSub) + "'," +
                    "linkBg ='" + escapeSql(linkBg) + "'," +
                    "notchTop ='" + notchTop + "'," +
                    "notchBottom ='" + notchBottom + "'," +
                    "notchHeight ='" + notchHeight + "'," +
                    "notchRadiusBottom ='" + notchRadiusBottom + "'," +
                    "notchRadiusTop ='" + notchRadiusTop + "'," +
                    "notchCheck ='" + checkNotch + "'," +
                    "holeX ='" + holeX + "'," +
                    "holeY ='" + holeY + "'," +
                    "holeRadiusX ='" + holeRadiusX + "'," +
                    "holeRadiusY ='" + holeRadiusY + "'," +
                    "holeCorner ='" + holeCorner + "'," +
                    "holeShape ='" + escapeSql(holeShape) + "'," +
                    "infilityWidth ='" + infilityWidth + "'," +
                    "infilityHeight ='" + infilityHeight + "'," +
                    "infilityRadiusTop ='" + infilityRadiusTop + "'," +
                    "infilityRadiusBottom ='" + infilityRadiusBottom + "'," +
                    "infilityShape ='" + escapeSql(infilityShape) + "'," +
                    "style ='" + style + "'" + " WHERE Id ='" + themeId + "'");

            // The strip's colours, in the order of the row just written, with the first repeated
            // as the seventh as in every theme's colours.
            int[] stripColors = {savedColors.get(0), savedColors.get(1), savedColors.get(2), savedColors.get(3),
                    savedColors.get(4), savedColors.get(5), savedColors.get(0)};
            // Carries the strip colours as seven entries, so receivers of the ThemeItem see the
            // same layout as for any other theme.
            themeToSave = new ThemeItem(title, speed, size, cornerTop, cornerBottom, stripColors, shape, background, colorBgSub, linkBg,
                    notchTop, notchBottom, notchHeight, notchRadiusBottom, notchRadiusTop,
                    checkNotch != 0, holeX, holeY, holeRadiusX, holeRadiusY,
                    holeCorner, holeShape, infilityWidth, infilityHeight, infilityRadiusTop,
                    infilityRadiusBottom, infilityShape, style);
        }

        // Applies only when the edited theme is the one named by the "checkUpdateClock" extra. The
        // rotation direction, shape and style go to PathDotView and preferences, and the overlay
        // gets a "Border" broadcast when the window-manager flag is set.
        if (clockUpdateId == themeId) {
            PathDotView.rotationDirection = style;
            // The rotation matrix is rebuilt after the direction changes so PathDotView uses the
            // new value.
            PathDotView.updateRotationMatrix();

            PrefsHelper.putString(this, "shape", shape);
            PrefsHelper.putInt("style", style, this);

            boolean checkChangeBorder = getSharedPreferences("DUONGCV", MODE_PRIVATE).getBoolean("ChangeWindowManager", false);
            if (checkChangeBorder) {
                Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Border");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        }

        // Sent after every update, whether or not the block above ran.
        Intent intent = new Intent("Send_data");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    // Appends a new row to Themes with the same values and colour rules as updateTheme. The VALUES
    // list names no columns, so its 34 entries must match the table's column order: null for the
    // first column, then title, speed, size, the two corners, six colours, shape, the background
    // flag, background colour and link, five notch values, the notch flag, five hole values, the
    // hole shape, four infility values, the infility shape and style. Unlike updateTheme, it sends
    // no broadcasts.
    public final void insertTheme() {
        int checkNotch = isNotchChecked ? 1 : 0;
        // As in updateTheme, the strip is read up front, so selectedIndex must name an existing
        // row.
        List<Integer> savedColors = loadColorsFromDb(selectedIndex);

        if (!useDefaultColors) {
            String hexEdit1 = toHexString(colorValues[0]).substring(1);
            String hexEdit2 = toHexString(colorValues[1]).substring(1);
            String hexEdit3 = toHexString(colorValues[2]).substring(1);
            String hexEdit5 = toHexString(colorValues[3]).substring(1);
            String hexEdit6 = toHexString(colorValues[4]).substring(1);
            String hexEdit4 = toHexString(colorValues[5]).substring(1);

            currentTheme.style = EdgeBorderLightViewEdit.getStyle();
            style = EdgeBorderLightViewEdit.getStyle();

            String colorBgSub = colorBg.substring(1);

            // The first value is a bare null rather than a quoted string, leaving that column for
            // the database to fill.
            themeDatabase.execQuery("INSERT INTO Themes VALUES(" +
                    "null" + "," +
                    "'" + escapeSql(title) + "'," +
                    "'" + speed + "'," +
                    "'" + size + "'," +
                    "'" + cornerTop + "'," +
                    "'" + cornerBottom + "'," +
                    "'" + hexEdit1 + "'," +
                    "'" + hexEdit2 + "'," +
                    "'" + hexEdit3 + "'," +
                    "'" + hexEdit5 + "'," +
                    "'" + hexEdit6 + "'," +
                    "'" + hexEdit4 + "'," +
                    "'" + escapeSql(shape) + "'," +
                    "'" + background + "'," +
                    "'" + escapeSql(colorBgSub) + "'," +
                    "'" + escapeSql(linkBg) + "'," +
                    "'" + notchTop + "'," +
                    "'" + notchBottom + "'," +
                    "'" + notchHeight + "'," +
                    "'" + notchRadiusBottom + "'," +
                    "'" + notchRadiusTop + "'," +
                    "'" + checkNotch + "'," +
                    "'" + holeX + "'," +
                    "'" + holeY + "'," +
                    "'" + holeRadiusX + "'," +
                    "'" + holeRadiusY + "'," +
                    "'" + holeCorner + "'," +
                    "'" + escapeSql(holeShape) + "'," +
                    "'" + infilityWidth + "'," +
                    "'" + infilityHeight + "'," +
                    "'" + infilityRadiusTop + "'," +
                    "'" + infilityRadiusBottom + "'," +
                    "'" + escapeSql(infilityShape) + "'," +
                    "'" + style + "'" + ")");

            // themeToSave gets its values from the fields here, not from the inserted row, so it
            // holds no database id.
            themeToSave = new ThemeItem(title, speed, size, cornerTop, cornerBottom, colorValues, shape, background, colorBgSub, linkBg,
                    notchTop, notchBottom, notchHeight, notchRadiusBottom, notchRadiusTop,
                    checkNotch != 0, holeX, holeY, holeRadiusX, holeRadiusY,
                    holeCorner, holeShape, infilityWidth, infilityHeight, infilityRadiusTop,
                    infilityRadiusBottom, infilityShape, style);
        } else {

            // Preset colours for a new row, converted the same way as in updateTheme.
            String hexEdit1 = toHexString(savedColors.get(0) & 0xFFFFFFFF).substring(1);
            String hexEdit2 = toHexString(savedColors.get(1) & 0xFFFFFFFF).substring(1);
            String hexEdit3 = toHexString(savedColors.get(2) & 0xFFFFFFFF).substring(1);
            String hexEdit5 = toHexString(savedColors.get(3) & 0xFFFFFFFF).substring(1);
            String hexEdit6 = toHexString(savedColors.get(4) & 0xFFFFFFFF).substring(1);
            String hexEdit4 = toHexString(savedColors.get(5) & 0xFFFFFFFF).substring(1);

            currentTheme.style = EdgeBorderLightViewEdit.getStyle();
            style = EdgeBorderLightViewEdit.getStyle();
            String colorBgSub = colorBg.substring(1);

            themeDatabase.execQuery("INSERT INTO Themes VALUES(" +
                    "null" + "," +
                    "'" + escapeSql(title) + "'," +
                    "'" + speed + "'," +
                    "'" + size + "'," +
                    "'" + cornerTop + "'," +
                    "'" + cornerBottom + "'," +
                    "'" + hexEdit1 + "'," +
                    "'" + hexEdit2 + "'," +
                    "'" + hexEdit3 + "'," +
                    "'" + hexEdit5 + "'," +
                    "'" + hexEdit6 + "'," +
                    "'" + hexEdit4 + "'," +
                    "'" + escapeSql(shape) + "'," +
                    "'" + background + "'," +
                    "'" + escapeSql(colorBgSub) + "'," +
                    "'" + escapeSql(linkBg) + "'," +
                    "'" + notchTop + "'," +
                    "'" + notchBottom + "'," +
                    "'" + notchHeight + "'," +
                    "'" + notchRadiusBottom + "'," +
                    "'" + notchRadiusTop + "'," +
                    "'" + checkNotch + "'," +
                    "'" + holeX + "'," +
                    "'" + holeY + "'," +
                    "'" + holeRadiusX + "'," +
                    "'" + holeRadiusY + "'," +
                    "'" + holeCorner + "'," +
                    "'" + escapeSql(holeShape) + "'," +
                    "'" + infilityWidth + "'," +
                    "'" + infilityHeight + "'," +
                    "'" + infilityRadiusTop + "'," +
                    "'" + infilityRadiusBottom + "'," +
                    "'" + escapeSql(infilityShape) + "'," +
                    "'" + style + "'" + ")");

            // The strip's colours, in the order of the row just written, with the first repeated
            // as the seventh as in every theme's colours.
            int[] stripColors = {savedColors.get(0), savedColors.get(1), savedColors.get(2), savedColors.get(3),
                    savedColors.get(4), savedColors.get(5), savedColors.get(0)};
            themeToSave = new ThemeItem(title, speed, size, cornerTop, cornerBottom, stripColors, shape, background, colorBgSub, linkBg,
                    notchTop, notchBottom, notchHeight, notchRadiusBottom, notchRadiusTop,
                    checkNotch != 0, holeX, holeY, holeRadiusX, holeRadiusY,
                    holeCorner, holeShape, infilityWidth, infilityHeight, infilityRadiusTop,
                    infilityRadiusBottom, infilityShape, style);
        }
    }

    // Turns one cut-out on or off: 0 is the notch, 1 the hole, and any other value the infinity
    // cut-out. Turning one on also turns off each of the other two whose flag shows it on, and
    // resets that flag to true. Each path updates the icon, the options panel, the field, the
    // preference key and the preview, then sends a "Notch" broadcast when the window-manager flag
    // is set.
    public final void toggleEffectMode(int effectType) {
        if (effectType == 0) {
            // A true flag means the notch is off now, so this branch turns it on. Trace: isNotchOn
            // is true, isNotchChecked becomes true, "checknotch" is stored as true, and isNotchOn
            // becomes false for the next call.
            if (isNotchOn) {
                // Only the active cut-out's icon uses the coloured drawable; the other two are
                // switched to their white versions.
                binding.notchIcon.setImageResource(R.drawable.ic_notch);
                binding.holeIcon.setImageResource(R.drawable.ic_hole_white);
                binding.infinityIcon.setImageResource(R.drawable.ic_infinity_white);

                // The hole is on, so it is removed from the preferences, the field and the preview
                // before the notch appears.
                if (!isHoleOn) {
                    binding.holeOptions.setVisibility(View.GONE);
                    PrefsHelper.putString(this, "holesharp", "No");
                    holeShape = "No";
                    binding.edgeBorderView.setHole("No", holeX, holeY, holeRadiusX, holeRadiusY, holeCorner);
                    isHoleOn = true;
                }
                if (!isInfilityOn) {
                    binding.infilityOptions.setVisibility(View.GONE);
                    PrefsHelper.putString(this, "infilitysharp", "No");
                    infilityShape = "No";
                    binding.edgeBorderView.setInfility("No", infilityWidth, infilityHeight, infilityRadiusTop, infilityRadiusBottom);
                    isInfilityOn = true;
                }

                binding.notchOptions.setVisibility(View.VISIBLE);
                // Copied before isNotchOn is flipped below, so isNotchChecked takes the value true
                // here.
                isNotchChecked = isNotchOn;
                PrefsHelper.putBoolean("checknotch", isNotchOn, this);
                isNotchOn = false;

                // The preview gets every notch dimension together with the new on state, so it
                // redraws from current fields.
                binding.edgeBorderView.setNotch(isNotchChecked, notchTop, notchBottom, notchHeight, notchRadiusTop, notchRadiusBottom);

                boolean checkChangeBorder = getSharedPreferences("DUONGCV", MODE_PRIVATE).getBoolean("ChangeWindowManager", false);
                if (checkChangeBorder) {
                    Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }
            } else {
                binding.notchIcon.setImageResource(R.drawable.ic_notch_white);
                binding.notchOptions.setVisibility(View.GONE);
                // isNotchOn is false in this branch, so the notch is stored and drawn as off. The
                // flag is set back to true only after the broadcast.
                isNotchChecked = isNotchOn;
                PrefsHelper.putBoolean("checknotch", isNotchOn, this);
                binding.edgeBorderView.setNotch(isNotchChecked, notchTop, notchBottom, notchHeight, notchRadiusTop, notchRadiusBottom);

                boolean checkChangeBorder = getSharedPreferences("DUONGCV", MODE_PRIVATE).getBoolean("ChangeWindowManager", false);
                if (checkChangeBorder) {
                    Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }
                isNotchOn = true;
            }
        } else if (effectType == 1) {
            // Turning the hole on resets it to a circle, whatever shape was saved before.
            if (isHoleOn) {
                binding.holeIcon.setImageResource(R.drawable.ic_hole);
                binding.notchIcon.setImageResource(R.drawable.ic_notch_white);
                binding.infinityIcon.setImageResource(R.drawable.ic_infinity_white);

                // The notch is showing, so it is stored and drawn as off before the hole appears.
                if (!isNotchOn) {
                    binding.notchOptions.setVisibility(View.GONE);
                    PrefsHelper.putBoolean("checknotch", false, this);
                    isNotchChecked = false;

                    binding.edgeBorderView.setNotch(false, notchTop, notchBottom, notchHeight, notchRadiusTop, notchRadiusBottom);
                    isNotchOn = true;
                }
                if (!isInfilityOn) {
                    binding.infilityOptions.setVisibility(View.GONE);
                    PrefsHelper.putString(this, "infilitysharp", "No");
                    infilityShape = "No";
                    binding.edgeBorderView.setInfility("No", infilityWidth, infilityHeight, infilityRadiusTop, infilityRadiusBottom);
                    isInfilityOn = true;
                }

                binding.holeOptions.setVisibility(View.VISIBLE);
                // The hole always starts as a circle. checkHoleRound is cleared, checkHoleCircle
                // is set and holeRoundOptions is hidden, as in the "circle" case of loadThemeFromIntent.
                if (binding.checkHoleRound.isChecked()) {
                    binding.checkHoleRound.setChecked(false);
                }
                binding.holeRoundOptions.setVisibility(View.GONE);
                binding.holeSizeLabel.setText(getResources().getString(R.string.Hole_radius));
                binding.checkHoleCircle.setChecked(true);
                PrefsHelper.putString(this, "holesharp", "circle");
                holeShape = "circle";
                // The preview receives the full hole geometry with the circle shape, so the radii
                // and corner set earlier are kept.
                binding.edgeBorderView.setHole("circle", holeX, holeY, holeRadiusX, holeRadiusY, holeCorner);


                boolean checkChangeBorder = getSharedPreferences("DUONGCV", MODE_PRIVATE).getBoolean("ChangeWindowManager", false);
                if (checkChangeBorder) {
                    Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }
                // Flag false now means the hole is showing, and the next call turns it off.
                isHoleOn = false;
            } else {
                binding.holeIcon.setImageResource(R.drawable.ic_hole_white);
                binding.holeOptions.setVisibility(View.GONE);

                // Turning off sets the shape to "No" in all three places rather than clearing the
                // hole's dimensions, so turning it back on reuses them.
                PrefsHelper.putString(this, "holesharp", "No");
                holeShape = "No";
                binding.edgeBorderView.setHole("No", holeX, holeY, holeRadiusX, holeRadiusY, holeCorner);

                boolean checkChangeBorder = getSharedPreferences("DUONGCV", MODE_PRIVATE).getBoolean("ChangeWindowManager", false);
                if (checkChangeBorder) {
                    Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }
                isHoleOn = true;
            }
        } else {
            // A true flag means the infinity cut-out is off, so this branch turns it on.
            if (isInfilityOn) {
                binding.infinityIcon.setImageResource(R.drawable.ic_infinity);
                binding.holeIcon.setImageResource(R.drawable.ic_hole_white);
                binding.notchIcon.setImageResource(R.drawable.ic_notch_white);

                if (!isNotchOn) {
                    binding.notchOptions.setVisibility(View.GONE);
                    // This setChecked fires switchNotch's NotchCheckedListener, because the
                    // listener is attached by now and the state changes.
                    binding.switchNotch.setChecked(false);
                    PrefsHelper.putBoolean("checknotch", false, this);
                    isNotchChecked = false;
                    binding.edgeBorderView.setNotch(false, notchTop, notchBottom, notchHeight, notchRadiusTop, notchRadiusBottom);
                    isNotchOn = true;
                }
                // The hole is showing, so it is stored and drawn as "No" before the infinity
                // cut-out appears.
                if (!isHoleOn) {
                    binding.holeOptions.setVisibility(View.GONE);
                    PrefsHelper.putString(this, "holesharp", "No");
                    binding.holeOptions.setVisibility(View.GONE);
                    holeShape = "No";
                    binding.edgeBorderView.setHole("No", holeX, holeY, holeRadiusX, holeRadiusY, holeCorner);
                    isHoleOn = true;
                }

                binding.infilityOptions.setVisibility(View.VISIBLE);
                PrefsHelper.putString(this, "infilitysharp", "infilityU");
                // The infinity cut-out always starts with the U shape: checkInfilityU on,
                // checkInfilityV off.
                binding.checkInfilityU.setChecked(true);
                binding.checkInfilityV.setChecked(false);
                infilityShape = "infilityU";
                // The four infinity dimensions keep their current values; only the shape is reset
                // to U.
                binding.edgeBorderView.setInfility("infilityU", infilityWidth, infilityHeight, infilityRadiusTop, infilityRadiusBottom);


                boolean checkChangeBorder = getSharedPreferences("DUONGCV", MODE_PRIVATE).getBoolean("ChangeWindowManager", false);
                if (checkChangeBorder) {
                    Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }
                isInfilityOn = false;
            } else {
                // Turning off stores "No" and keeps the dimensions, as with the hole.
                binding.infilityOptions.setVisibility(View.GONE);
                PrefsHelper.putString(this, "infilitysharp", "No");
                infilityShape = "No";
                binding.infinityIcon.setImageResource(R.drawable.ic_infinity_white);
                binding.edgeBorderView.setInfility(infilityShape, infilityWidth, infilityHeight, infilityRadiusTop, infilityRadiusBottom);

                boolean checkChangeBorder = getSharedPreferences("DUONGCV", MODE_PRIVATE).getBoolean("ChangeWindowManager", false);
                if (checkChangeBorder) {
                    Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }
                isInfilityOn = true;
            }
        }
    }

    // Finalises the edit. It copies every working preference key to a "finish_" twin as a
    // snapshot, writes the theme through updateTheme or insertTheme, posts a sticky ThemeEvent,
    // opens SuccessFullyScreenActivity with the saved ThemeItem, and finishes. finish does not
    // pass through onBackPressed and shouldRunWallpaper stays true, so onStop still sends the
    // live-wallpaper broadcast.
    public void saveAndFinish() {
        // Lấy WallpaperInfo từ WallpaperManager
        WallpaperInfo info = WallpaperManager.getInstance(this).getWallpaperInfo();

        // Kiểm tra xem dịch vụ viền sóng có đang chạy hay không
        boolean isServiceRunning = isServiceRunning(MyWallpaperWindowEdgeService.class);

        // Đọc các giá trị từ SharedPreferences
        int sizeBG = PrefsHelper.getInt("background", this);
        String color1 = PrefsHelper.getString("backgroundcolor", this);
        String link = PrefsHelper.getString("backgroundlink", this);
        String shape = PrefsHelper.getString("shape", this);
        // Shape and background values are copied first, before the colour keys.
        PrefsHelper.putString(this, "finish_shape", shape);
        PrefsHelper.putInt("finish_background", sizeBG, this);
        PrefsHelper.putString(this, "finish_backgroundcolor", color1);
        PrefsHelper.putString(this, "finish_backgroundlink", link);

        // Đọc các giá trị color1, color2, v.v. từ SharedPreferences
        String color1Shape = PrefsHelper.getString("color1", this);
        String color2Shape = PrefsHelper.getString("color2", this);
        String color3Shape = PrefsHelper.getString("color3", this);
        String color5Shape = PrefsHelper.getString("color5", this);
        String color6Shape = PrefsHelper.getString("color6", this);
        String color4Shape = PrefsHelper.getString("color4", this);
        // A colour key that was never written falls back to a fixed default colour, so every
        // "finish_color" key ends up non-null. Colours written by applyColorsToViews or
        // saveCustomColors carry eight digits, and the defaults carry six.
        if (color1Shape == null) {
            color1Shape = "#EB1111";
        }
        if (color2Shape == null) {
            color2Shape = "#1A11EB";
        }
        if (color3Shape == null) {
            color3Shape = "#EB11DA";
        }
        if (color5Shape == null) {
            color5Shape = "#11D6EB";
        }
        if (color6Shape == null) {
            color6Shape = "#EBDA11";
        }
        if (color4Shape == null) {
            color4Shape = "#11EB37";
        }
        // These working keys were filled by loadThemeFromIntent and changed by the editing paths,
        // so they hold the values on screen.
        int speed = PrefsHelper.getInt("speed", this);
        int size = PrefsHelper.getInt("size", this);
        int top = PrefsHelper.getInt("top", this);
        int bottom = PrefsHelper.getInt("bottom", this);
        SharedPreferences temp = getSharedPreferences("DUONGCV", MODE_PRIVATE);
        // "checknotch" is read directly from the same preferences file as the window-manager flag,
        // with false as the default.
        boolean checkNotch = temp.getBoolean("checknotch", false);
        int notchtop = PrefsHelper.getInt("notchtop", this);
        int notchradiustop = PrefsHelper.getInt("notchradiustop", this);
        int notchradiusbottom = PrefsHelper.getInt("notchradiusbottom", this);
        int notchbottom = PrefsHelper.getInt("notchbottom", this);
        int notchheight = PrefsHelper.getInt("notchheight", this);
        String holesharp = PrefsHelper.getString("holesharp", this);
        // The hole shape falls back to "No". "infilitysharp" has no fallback and is copied even
        // when null.
        if (holesharp == null) {
            holesharp = "No";
        }
        int holex = PrefsHelper.getInt("holex", this);
        int holey = PrefsHelper.getInt("holey", this);
        int holeradius = PrefsHelper.getInt("holeradius", this);
        int holeradiusy = PrefsHelper.getInt("holeradiusy", this);
        int holecorner = PrefsHelper.getInt("holecorner", this);
        String infilitysharp = PrefsHelper.getString("infilitysharp", this);
        int infilitywidth = PrefsHelper.getInt("infilitywidth", this);
        int infilityheight = PrefsHelper.getInt("infilityheight", this);
        int infilityradius = PrefsHelper.getInt("infilityradius", this);
        int infilityradiusb = PrefsHelper.getInt("infilityradiusb", this);

        // Lưu các giá trị vào SharedPreferences ở dạng finish_
        PrefsHelper.putInt("finish_size", size, this);
        PrefsHelper.putInt("finish_top", top, this);
        PrefsHelper.putInt("finish_bottom", bottom, this);
        PrefsHelper.putInt("finish_notchtop", notchtop, this);
        PrefsHelper.putInt("finish_notchradiustop", notchradiustop, this);
        PrefsHelper.putInt("finish_notchradiusbottom", notchradiusbottom, this);
        PrefsHelper.putInt("finish_notchbottom", notchbottom, this);
        PrefsHelper.putInt("finish_notchheight", notchheight, this);
        PrefsHelper.putInt("finish_holex", holex, this);
        PrefsHelper.putInt("finish_holey", holey, this);
        PrefsHelper.putInt("finish_holeradius", holeradius, this);
        PrefsHelper.putInt("finish_holeradiusy", holeradiusy, this);
        PrefsHelper.putInt("finish_holecorner", holecorner, this);
        PrefsHelper.putInt("finish_infilitywidth", infilitywidth, this);
        PrefsHelper.putInt("finish_infilityheight", infilityheight, this);
        PrefsHelper.putInt("finish_infilityradius", infilityradius, this);
        PrefsHelper.putInt("finish_infilityradiusb", infilityradiusb, this);
        PrefsHelper.putString(this, "finish_color1", color1Shape);
        PrefsHelper.putString(this, "finish_color2", color2Shape);
        PrefsHelper.putString(this, "finish_color3", color3Shape);
        PrefsHelper.putString(this, "finish_color5", color5Shape);
        PrefsHelper.putString(this, "finish_color6", color6Shape);
        PrefsHelper.putString(this, "finish_color4", color4Shape);
        PrefsHelper.putString(this, "finish_holesharp", holesharp);
        PrefsHelper.putString(this, "finish_infilitysharp", infilitysharp);
        PrefsHelper.putInt("finish_speed", speed, this);
        PrefsHelper.putBoolean("finish_checknotch", checkNotch, this);

        // Kiểm tra xem service có đang chạy không (cho Wallpaper)
        if ((info != null && info.getPackageName().equals(getPackageName())) || isServiceRunning) {
            canExit = true;
            if ("update".equals(activeAction)) {
                updateTheme();
            } else {
                insertTheme();
            }
        } else {
            canExit = true;
            if ("update".equals(activeAction)) {
                updateTheme();
            } else {
                insertTheme();
            }
        }
        EventBus eventBus = EventBus.getDefault();
        ThemeEvent themeEvent = new ThemeEvent(true);
        // postSticky keeps this as the latest ThemeEvent, so subscribers that register after this
        // activity finishes still receive it.
        eventBus.postSticky(themeEvent);
        Intent intent = new Intent(this, SuccessFullyScreenActivity.class);
        Bundle bundle = new Bundle();
        // themeToSave was set by whichever of the two save methods ran just above.
        bundle.putSerializable("theme", themeToSave);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
        // onNavigate runs after startActivity and before finish.
        onNavigate();
        finish();
    }


    // Attaches one listener object to each of the 50 border-shape icons. The classes and numbers
    // here do not repeat any pair used in onCreate.
    public final void setTypeClickListeners() {
        binding.lineImage.setOnClickListener(new ArtThemeClickListener(this, 0));
        binding.flowerArtImage.setOnClickListener(new BackgroundClickListener(this, 1));
        binding.flowerArt1Image.setOnClickListener(new ThemeClickListener(this, 2));
        binding.flowerArt2Image.setOnClickListener(new JalneTorEffectListener(this, 3));
        binding.birdImage.setOnClickListener(new ThemeIconClickListener(this, 3));
        binding.dolphinImage.setOnClickListener(new EdgeStyleClickListener(this, 4));
        binding.treeImage.setOnClickListener(new EdgeModeClickListener(this, 4));
        binding.emojiImage.setOnClickListener(new JalneTorEffectListener(this, 4));
        binding.cloudsImage.setOnClickListener(new ThemeNameClickListener(this, 4));
        binding.moon1Image.setOnClickListener(new ThemeChoiceClickListener(this, 3));
        binding.christmasTreeImage.setOnClickListener(new HolidayThemeClickListener(this, 0));
        binding.skullImage.setOnClickListener(new ThemeIconClickListener(this, 0));
        binding.butterflyImage.setOnClickListener(new EdgeStyleClickListener(this, 1));
        binding.dragonImage.setOnClickListener(new EdgeModeClickListener(this, 1));
        binding.handImage.setOnClickListener(new JalneTorEffectListener(this, 1));
        binding.footImage.setOnClickListener(new ThemeNameClickListener(this, 1));
        binding.spaceshipImage.setOnClickListener(new ThemeChoiceClickListener(this, 0));
        binding.starImage.setOnClickListener(new ThemeClickListener(this, 1));
        binding.bladeImage.setOnClickListener(new JalneTorOptionListener(this, 1));
        binding.art1Image.setOnClickListener(new JalneTorPreviewListener(this, 1));
        binding.art2Image.setOnClickListener(new ThemeOptionClickListener(this, 1));
        binding.art3Image.setOnClickListener(new JalneTorStyleListener(this, 1));
        binding.art4Image.setOnClickListener(new ArtThemeClickListener(this, 1));
        binding.skull2Image.setOnClickListener(new HolidayThemeClickListener(this, 1));
        binding.heartImage.setOnClickListener(new ThemeIconClickListener(this, 1));
        binding.dotImage.setOnClickListener(new EdgeStyleClickListener(this, 2));
        binding.sunImage.setOnClickListener(new EdgeModeClickListener(this, 2));
        binding.moonImage.setOnClickListener(new JalneTorEffectListener(this, 2));
        binding.snowImage.setOnClickListener(new ThemeNameClickListener(this, 2));
        binding.pineTreeImage.setOnClickListener(new ThemeChoiceClickListener(this, 1));
        binding.devilImage.setOnClickListener(new JalneTorOptionListener(this, 2));
        binding.fireImage.setOnClickListener(new JalneTorPreviewListener(this, 2));
        binding.pinwheelImage.setOnClickListener(new BackgroundClickListener(this, 2));
        binding.smallHeartImage.setOnClickListener(new ThemeOptionClickListener(this, 2));
        binding.arrowImage.setOnClickListener(new JalneTorStyleListener(this, 2));
        binding.musicImage.setOnClickListener(new ArtThemeClickListener(this, 2));
        binding.devilFruitImage.setOnClickListener(new HolidayThemeClickListener(this, 2));
        binding.starBigImage.setOnClickListener(new ThemeIconClickListener(this, 2));
        binding.crapFlowerImage.setOnClickListener(new EdgeStyleClickListener(this, 3));
        binding.appleImage.setOnClickListener(new EdgeModeClickListener(this, 3));
        binding.angelImage.setOnClickListener(new ThemeNameClickListener(this, 3));
        binding.drumImage.setOnClickListener(new ThemeChoiceClickListener(this, 2));
        binding.batmanImage.setOnClickListener(new ThemeClickListener(this, 3));
        binding.teddyImage.setOnClickListener(new JalneTorOptionListener(this, 3));
        binding.planeImage.setOnClickListener(new JalneTorPreviewListener(this, 3));
        binding.pizzaImage.setOnClickListener(new BackgroundClickListener(this, 3));
        binding.starfishImage.setOnClickListener(new ThemeOptionClickListener(this, 3));
        binding.catFootprintsImage.setOnClickListener(new JalneTorStyleListener(this, 3));
        binding.crownImage.setOnClickListener(new ArtThemeClickListener(this, 3));
        binding.lightningImage.setOnClickListener(new HolidayThemeClickListener(this, 3));
    }

    // Debounce. A click within 500 ms of the last accepted click returns true without moving
    // lastClickTime, so a burst of taps stays blocked until 500 ms after the accepted one. Trace:
    // a click accepted at 1000, a tap at 1300 returns true, and a tap at 1600 returns false and
    // becomes the new reference.
    public boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    // Saves shape under "shape", resets all 50 icons to a white tint and the plain item
    // background, then gives the matching icon the highlighted background. A name outside the list
    // highlights nothing, and a null shape throws at the first equals. Finally it starts a
    // BitmapDecodeTask for the shape with a z_2 callback built from the preview and the shape.
    public final void applyIconTints() {
        String selectedShape = shape;
        PrefsHelper.putString(this, "shape", shape);
        // The tint is reset on every icon, so the selected icon is shown by its background alone.
        binding.lineImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.dotImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.heartImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.sunImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.moonImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.snowImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.flowerArtImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.birdImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.moon1Image.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.flowerArt1Image.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.flowerArt2Image.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.dolphinImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.treeImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.emojiImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.cloudsImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.christmasTreeImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.skullImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.butterflyImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.dragonImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.handImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.footImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.spaceshipImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.starImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.bladeImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.art1Image.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.art2Image.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.art3Image.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.art4Image.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.skull2Image.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.pineTreeImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.devilImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.fireImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.pinwheelImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.smallHeartImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.arrowImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.musicImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.devilFruitImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.starBigImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.crapFlowerImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.appleImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.angelImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.drumImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.batmanImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.teddyImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.planeImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.pizzaImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.starfishImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.catFootprintsImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.crownImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.lightningImage.setColorFilter(ContextCompat.getColor(this, R.color.white));

        // Every background is reset before the match below, so at most one icon ends up
        // highlighted.
        binding.lineImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.dotImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.heartImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.sunImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.moonImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.snowImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.flowerArtImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.birdImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.moon1Image.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.flowerArt1Image.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.flowerArt2Image.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.dolphinImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.treeImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.emojiImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.cloudsImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.christmasTreeImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.skullImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.butterflyImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.dragonImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.handImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.footImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.spaceshipImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.starImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.bladeImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.art1Image.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.art2Image.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.art3Image.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.art4Image.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.skull2Image.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.pineTreeImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.devilImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.fireImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.pinwheelImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.smallHeartImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.arrowImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.musicImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.devilFruitImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.starBigImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.crapFlowerImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.appleImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.angelImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.drumImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.batmanImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.teddyImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.planeImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.pizzaImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.starfishImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.catFootprintsImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.crownImage.setBackgroundResource(R.drawable.bg_item_border_style);
        binding.lightningImage.setBackgroundResource(R.drawable.bg_item_border_style);

        // Names must match exactly, case included. Some differ from the view names, such as "pine"
        // for pineTreeImage and "chrismistree" for christmasTreeImage.
        if (selectedShape.equals("line")) {
            binding.lineImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("heart")) {
            binding.heartImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("dot")) {
            binding.dotImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("sun")) {
            binding.sunImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("moon")) {
            binding.moonImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("snow")) {
            binding.snowImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("flowerart")) {
            binding.flowerArtImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("bird")) {
            binding.birdImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("moon1")) {
            binding.moon1Image.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("flowerart1")) {
            binding.flowerArt1Image.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("flowerart2")) {
            binding.flowerArt2Image.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("dolphin")) {
            binding.dolphinImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("tree")) {
            binding.treeImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("emoji")) {
            binding.emojiImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("clouds")) {
            binding.cloudsImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("chrismistree")) {
            binding.christmasTreeImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("skull")) {
            binding.skullImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("butterfly")) {
            binding.butterflyImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("dragon")) {
            binding.dragonImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("hand")) {
            binding.handImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("foot")) {
            binding.footImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("spaceship")) {
            binding.spaceshipImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("star")) {
            binding.starImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("blade")) {
            binding.bladeImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("art1")) {
            binding.art1Image.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("art2")) {
            binding.art2Image.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("art3")) {
            binding.art3Image.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("art4")) {
            binding.art4Image.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("skull2")) {
            binding.skull2Image.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("pine")) {
            binding.pineTreeImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("devil")) {
            binding.devilImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("fire")) {
            binding.fireImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("pinwheel")) {
            binding.pinwheelImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("smallheart")) {
            binding.smallHeartImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("arrow")) {
            binding.arrowImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("music")) {
            binding.musicImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("devilfruit")) {
            binding.devilFruitImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("starbig")) {
            binding.starBigImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("crapflower")) {
            binding.crapFlowerImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("apple")) {
            binding.appleImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("angel")) {
            binding.angelImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("drum")) {
            binding.drumImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("batman")) {
            binding.batmanImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("teddy")) {
            binding.teddyImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("plane")) {
            binding.planeImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("pizza")) {
            binding.pizzaImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("starfish")) {
            binding.starfishImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("catfootprints")) {
            binding.catFootprintsImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("crown")) {
            binding.crownImage.setBackgroundResource(R.drawable.bg_border_item_border);
        } else if (selectedShape.equals("lightning")) {
            binding.lightningImage.setBackgroundResource(R.drawable.bg_border_item_border);
        }
        // The shape is captured in a local, so the decode task works on the value current at this
        // call.
        EdgeBorderLightViewEdit edgeView = binding.edgeBorderView;
        String currentShape = shape;
        Objects.requireNonNull(edgeView);
        // An empty Void array is passed because the task takes no arguments; the shape and view
        // reach it through its constructor.
        new BitmapDecodeTask(edgeView.getContext(), currentShape, new com.applovin.exoplayer2.a.z_2(edgeView, currentShape)).execute(new Void[0]);
    }

    // Loads the theme from the "bundle" extra into the fields, copies them to the working
    // preference keys that saveAndFinish later snapshots, and configures the preview, switches and
    // seek bars. It runs inside onCreate before any listener is attached, so its setChecked and
    // setProgress calls do not trigger editing listeners. The intent must carry the bundle with a
    // serializable "theme"; without it, theme is null and the first field read throws
    // NullPointerException.
    public final void loadThemeFromIntent() {
        ThemeItem theme;
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            theme = (ThemeItem) bundle.getSerializable("theme");
            currentTheme = theme;
            // Only "update" shows the update label and copies the title. null or any other value
            // shows the create label.
            String action = intent.getStringExtra("active");
            activeAction = action;
            if (action != null && action.equals("update")) {
                binding.applyText.setText(getResources().getString(R.string.text_update));
                title = theme.title;
            } else {
                binding.applyText.setText(getResources().getString(R.string.text_create));
            }
            // themeId is set for both update and create, and updateTheme uses it as the row to
            // overwrite.
            themeId = theme.id;
        } else {
            theme = null;
        }
        isNotchChecked = theme.checkNotch;
        notchTop = theme.notchTop;
        notchBottom = theme.notchBottom;
        notchRadiusTop = theme.notchRadiusTop;
        notchRadiusBottom = theme.notchRadiusBottom;
        notchHeight = theme.notchHeight;
        holeShape = theme.holeShape;
        holeX = theme.holeX;
        holeY = theme.holeY;
        holeRadiusX = theme.holeRadiusX;
        holeRadiusY = theme.holeRadiusY;
        holeCorner = theme.holeCorner;
        infilityShape = theme.infilityShape;
        infilityWidth = theme.infilityWidth;
        infilityHeight = theme.infilityHeight;
        infilityRadiusTop = theme.infilityRadiusTop;
        infilityRadiusBottom = theme.infilityRadiusBottom;
        size = theme.size;
        speed = theme.speed;
        cornerTop = theme.cornerTop;
        cornerBottom = theme.cornerBottom;
        // The theme's array is kept as is, not copied, so colorValues and currentTheme.colors are
        // the same object.
        colorValues = theme.colors;
        shape = theme.shape;
        background = theme.checkBackground;
        colorBg = theme.backgroundColor;
        linkBg = theme.backgroundLink;
        Log.e("linkBG 1:", linkBg);
        style = theme.style;
        // Checks the matching rotation image before the listeners exist.
        setRadioState(style);
        EdgeBorderLightViewEdit.currentStyle = style;
        // These keys are the working copy that saveAndFinish reads back. "holeradius" stores
        // holeRadiusX and "infilityradius" stores infilityRadiusTop.
        PrefsHelper.putInt("size", size, this);
        PrefsHelper.putInt("top", cornerTop, this);
        PrefsHelper.putInt("bottom", cornerBottom, this);
        PrefsHelper.putInt("notchtop", notchTop, this);
        PrefsHelper.putInt("notchradiustop", notchRadiusTop, this);
        PrefsHelper.putInt("notchradiusbottom", notchRadiusBottom, this);
        PrefsHelper.putInt("notchbottom", notchBottom, this);
        PrefsHelper.putInt("notchheight", notchHeight, this);
        PrefsHelper.putInt("holex", holeX, this);
        PrefsHelper.putInt("holey", holeY, this);
        PrefsHelper.putInt("holeradius", holeRadiusX, this);
        PrefsHelper.putInt("holeradiusy", holeRadiusY, this);
        PrefsHelper.putInt("holecorner", holeCorner, this);
        PrefsHelper.putInt("infilitywidth", infilityWidth, this);
        PrefsHelper.putInt("infilityheight", infilityHeight, this);
        PrefsHelper.putInt("infilityradius", infilityRadiusTop, this);
        PrefsHelper.putInt("infilityradiusb", infilityRadiusBottom, this);
        PrefsHelper.putString(this, "holesharp", holeShape);
        PrefsHelper.putString(this, "infilitysharp", infilityShape);
        PrefsHelper.putInt("speed", speed, this);
        // Stored from the theme before any toggle, so saving without touching the notch keeps the
        // theme's notch state.
        PrefsHelper.putBoolean("checknotch", isNotchChecked, this);
        PrefsHelper.putString(this, "shape", shape);
        PrefsHelper.putInt("background", background, this);
        PrefsHelper.putString(this, "backgroundcolor", colorBg);
        PrefsHelper.putString(this, "backgroundlink", linkBg);
        PrefsHelper.putInt("style", style, this);
        // applyBackground receives colorBg with its first character, while the database write
        // drops that character.
        binding.backgroundView.applyBackground(background, colorBg, linkBg);
        Log.e("checkbackgroudn", background + " " + colorBg + " " + linkBg + " ");
        // Paints the swatches and stores the theme's colours under the colour keys before onCreate
        // calls toggleColorMode.
        applyColorsToViews();
        // Highlights the theme's shape icon and starts decoding its bitmap for the preview.
        applyIconTints();
        // The notch panel starts visible and the flag true; the branch below then settles both
        // from isNotchChecked.
        isNotchOn = true;
        binding.notchOptions.setVisibility(View.VISIBLE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The notch left and right bars go up to half the screen width minus 200 pixels: a screen
        // 1080 pixels wide gives 340.
        int startWidth = displayMetrics.widthPixels / 2;
        int maxWidth2 = startWidth - 200;
        // Ranges are set before progress because SeekBar clamps progress to its current max.
        // Setting a saved value first could cut it down to the old max. seekBar12 and notchRadiusBottomSeekBar
        // keep the max from the layout.
        binding.seekBar18.setMax(maxWidth2);
        binding.seekBar17.setMax(maxWidth2);
        binding.seekBar3.setMax(150);
        binding.seekBar18.setProgress(notchTop);
        binding.seekBar17.setProgress(notchBottom);
        binding.seekBar12.setProgress(notchRadiusTop);
        binding.notchRadiusBottomSeekBar.setProgress(notchRadiusBottom);
        binding.seekBar3.setProgress(notchHeight);
        if (!isNotchChecked) {
            binding.notchIcon.setImageResource(R.drawable.ic_notch_white);
            binding.notchOptions.setVisibility(View.GONE);
        } else {
            // The notch is on, so the flag drops to false, meaning the next toggle turns it off.
            isNotchOn = false;
            binding.switchNotch.setChecked(true);
            binding.notchIcon.setImageResource(R.drawable.ic_notch);
            binding.notchOptions.setVisibility(View.VISIBLE);
        }
        // The preview always gets the loaded notch state, on or off.
        binding.edgeBorderView.setNotch(isNotchChecked, notchTop, notchBottom, notchHeight, notchRadiusTop, notchRadiusBottom);

        isHoleOn = true;
        // A null shape becomes "No" for drawing only; the switch, icon and panels keep their
        // layout defaults.
        if (holeShape == null) {
            holeShape = "No";
        } else if (holeShape.equals("No")) {
            binding.switchHole.setChecked(false);
            binding.holeIcon.setImageResource(R.drawable.ic_hole_white);
            binding.holeOptions.setVisibility(View.GONE);
            // Unchecking round before checking circle leaves only the circle option selected,
            // matching what toggleEffectMode does when the hole is turned on.
            if (binding.checkHoleRound.isChecked()) {
                binding.checkHoleRound.setChecked(false);
            }
            binding.holeRoundOptions.setVisibility(View.GONE);
            binding.checkHoleCircle.setChecked(true);
        } else {
            // Any shape other than "No" turns the hole on. Only "circle" and "round" also set the
            // sub-options, so any other string shows the panel with its layout defaults.
            isHoleOn = false;
            binding.switchHole.setChecked(true);
            binding.holeIcon.setImageResource(R.drawable.ic_hole);
            binding.holeOptions.setVisibility(View.VISIBLE);
            if (holeShape.equals("circle")) {
                binding.holeSizeLabel.setText(getResources().getString(R.string.txt_hole_radius));
                binding.checkHoleCircle.setChecked(true);
                binding.checkHoleRound.setChecked(false);
                binding.holeRoundOptions.setVisibility(View.GONE);
                binding.holeRoundLabel.setVisibility(View.GONE);
                binding.holeCornerSeekBar.setVisibility(View.GONE);
            } else if (holeShape.equals("round")) {
                // A rounded hole shows the corner controls and relabels the size bar as a width.
                binding.holeSizeLabel.setText(getResources().getString(R.string.hole_width));
                binding.holeRoundOptions.setVisibility(View.VISIBLE);
                binding.holeRoundLabel.setVisibility(View.VISIBLE);
                binding.holeCornerSeekBar.setVisibility(View.VISIBLE);
                binding.checkHoleCircle.setChecked(false);
                binding.checkHoleRound.setChecked(true);
            }
        }

        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);
        // The hole centre bars span the full screen in pixels, X up to the width and Y up to the
        // height. SeekBar clamps progress to its max, so a saved centre beyond the current screen
        // shows at the edge while holeX and holeY keep their values.
        int maxWidth = displayMetrics2.widthPixels;
        int maxHeight = displayMetrics2.heightPixels;
        binding.holeXSeekBar.setMax(maxWidth);
        binding.holeXSeekBar.setProgress(holeX);
        binding.seekBar2.setMax(maxHeight);
        binding.seekBar2.setProgress(holeY);
        // Both radius bars get their 200 maximum before their progress, so a saved radius up to
        // 200 is shown unclamped.
        binding.seekBar5.setMax(200);
        binding.seekBar6.setMax(200);
        binding.seekBar6.setProgress(holeRadiusY);
        binding.seekBar5.setProgress(holeRadiusX);
        binding.holeCornerSeekBar.setMax(70);
        binding.holeCornerSeekBar.setProgress(holeCorner);
        // The preview is drawn from the fields, not from the bars, so a clamped bar does not
        // change the drawn hole.
        binding.edgeBorderView.setHole(holeShape, holeX, holeY, holeRadiusX, holeRadiusY, holeCorner);

        isInfilityOn = true;
        // As with the hole: null is drawn as "No" without the view setup of the "No" branch. Only
        // "infilityU" and "infilityV" change infilityRadiusBSeekBar's visibility.
        if (infilityShape == null) {
            infilityShape = "No";
        } else if (infilityShape.equals("No")) {
            binding.switchInfility.setChecked(false);
            binding.infinityIcon.setImageResource(R.drawable.ic_infinity_white);
            binding.infilityOptions.setVisibility(View.GONE);
            if (binding.checkInfilityV.isChecked()) {
                binding.checkInfilityV.setChecked(false);
            }
            binding.checkInfilityU.setChecked(true);
        } else {
            // The infinity cut-out is on, so its flag drops to false and the next toggle turns it
            // off.
            isInfilityOn = false;
            binding.switchInfility.setChecked(true);
            binding.infinityIcon.setImageResource(R.drawable.ic_infinity);
            binding.infilityOptions.setVisibility(View.VISIBLE);
            if (infilityShape.equals("infilityU")) {
                binding.infilityVLabel.setVisibility(View.GONE);
                binding.infilityRadiusBSeekBar.setVisibility(View.GONE);
                binding.checkInfilityU.setChecked(true);
                binding.checkInfilityV.setChecked(false);
            } else if (infilityShape.equals("infilityV")) {
                binding.checkInfilityU.setChecked(false);
                binding.checkInfilityV.setChecked(true);
                binding.infilityVLabel.setVisibility(View.VISIBLE);
                binding.infilityRadiusBSeekBar.setVisibility(View.VISIBLE);
            }
        }
        // Infinity width goes up to 150, and height and both radii up to 100. Ranges are set
        // before progress, as with the notch bars.
        binding.seekBar10.setMax(150);
        binding.seekBar7.setMax(100);
        binding.seekBar8.setMax(100);
        binding.infilityRadiusBSeekBar.setMax(100);
        binding.seekBar10.setProgress(infilityWidth);
        binding.seekBar7.setProgress(infilityHeight);
        binding.seekBar8.setProgress(infilityRadiusTop);
        binding.infilityRadiusBSeekBar.setProgress(infilityRadiusBottom);
        // The preview receives the shape after null has been replaced by "No".
        binding.edgeBorderView.setInfility(infilityShape, infilityWidth, infilityHeight, infilityRadiusTop, infilityRadiusBottom);

        // Size and the corner bars keep the maxima from the layout.
        binding.seekBar15.setProgress(size);
        // seekBar16 shows speed doubled, so a speed of 15 sits at 30.
        binding.seekBar16.setProgress(speed * 2);
        binding.seekBar14.setProgress(cornerTop);
        binding.seekBar13.setProgress(cornerBottom);
        // The border size, speed and corners go to the preview's edge after all bars are set, so
        // the first frame matches the loaded theme.
        binding.edgeBorderView.edge.setBorderSize(size);
        binding.edgeBorderView.edge.setSpeed(speed);
        binding.edgeBorderView.edge.setCorners(cornerTop, cornerBottom);
    }

    // Explanation dialog at 90 percent of the screen width that cannot be cancelled. Its tv_go
    // control gets a PermissionRateClickListener holding this dialog and the number 0.
    public final void showPermissionDialog() {
        Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_permission, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        // A fully transparent window background lets the inflated layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        int widthLcdLand = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        dialog.getWindow().setLayout(widthLcdLand, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvGoTapped = (TextView) view.findViewById(R.id.tv_go);
        tvGoTapped.setOnClickListener(new PermissionRateClickListener(this, dialog, 0));
        dialog.show();
    }

    // Opens the system chooser for an image with request code 1234, which onActivityResult
    // matches. It then calls onNavigate and AppOpenManager.disableAppResumeWithActivity for this
    // activity class.
    public final void openImagePicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.Select_Picture)), 1234);
        onNavigate();
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainJalneTorActivity.class);


    }

    // Same as openImagePicker.
    public void reopenImagePicker() {
        openImagePicker();
    }

    // Handles only the picker's 1234 result with RESULT_OK. Any other result does nothing except
    // the AppOpenManager call at the end, which runs on every path.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1234&&resultCode==RESULT_OK)
        {
            AppOpenManager.getInstance().disableAppResumeWithActivity(MainJalneTorActivity.class);
            String imageUriString = data.getData().toString();

            // The crop layout becomes visible before the image arrives, so the overlay appears
            // first and the bitmap fills in when Glide delivers it.
            binding.cropLayout.setVisibility(View.VISIBLE);
            binding.cropView.setShowCropOverlay(true);
            int width = PrefsHelper.getInt("width", this);
            int height = PrefsHelper.getInt("height", this);
            // The crop box is fixed to the ratio of the values stored under "width" and "height".
            binding.cropView.setAspectRatio(width, height);
            binding.cropView.setFixedAspectRatio(true);
            // Glide decodes the Uri string off the main thread and delivers the bitmap to the
            // target on the main thread.
            RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap().load(imageUriString);
            builder.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Bitmap bitmap = (Bitmap) resource;
                    // Halves both sides before display: a 4000 by 3000 image reaches the crop view
                    // as 2000 by 1500, and int truncation turns an odd width of 1001 into 500.
                    binding.cropView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, (int) ((double) bitmap.getWidth() * 0.5), (int) ((double) bitmap.getHeight() * 0.5), true));
                }


                // The crop view holds the scaled bitmap created above rather than Glide's
                // resource, so nothing is released here.
                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });

        }
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainJalneTorActivity.class);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Codes 1111 and 1112 count refusals. Any refusal opens the explanation dialog, and none
        // opens the picker. An empty result array, as after an interrupted request, counts as no
        // refusal and opens the picker.
        if (requestCode == 1111||requestCode == 1112) {
            int check=0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    check++;
                }
            }
            if (check>0) {
                // Some permissions are not granted, show an explanation dialog
                showPermissionDialog();
            } else {
                openImagePicker();
            }
        }
        // Code 56789 opens the picker only when the first result is a grant; a refusal does
        // nothing.
        if (requestCode == 56789 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openImagePicker();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Tells the running edge service that the app is in the foreground. onStop sends the same
    // action with false.
    @Override
    public void onStart() {
        super.onStart();
        if (isServiceRunning(MyWallpaperWindowEdgeService.class)) {
            Intent microphoneService = new Intent(this, MyWallpaperWindowEdgeService.class);
            microphoneService.setAction("app_running");
            microphoneService.putExtra("value_app_running", true);
            startService(microphoneService);
        }
    }

    // Sends the live-wallpaper "run" broadcast unless a back exit cleared shouldRunWallpaper, then
    // tells the edge service, if it is running, that the app left the foreground.
    @Override
    public void onStop() {
        super.onStop();
        //change wallpaper services
        if (shouldRunWallpaper) {
            Intent i = IntentFactory.createIntent("actionsetlivewallpaper", "actionStoplivewallpaper", "run");
            LocalBroadcastManager.getInstance(this).sendBroadcast(i);

        }
        if (isServiceRunning(MyWallpaperWindowEdgeService.class)) {
            Intent microphoneService = new Intent(this, MyWallpaperWindowEdgeService.class);
            microphoneService.setAction("app_running");
            microphoneService.putExtra("value_app_running", false);
            startService(microphoneService);
        }
    }

    // Scans the running services for one whose class name equals serviceClass's name.
    // Integer.MAX_VALUE asks for every entry the system will return.
    public final boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    // Applies WindowHelper again each time the window regains focus, the same call onCreate makes.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            WindowHelper.apply(getWindow());
        }
    }

    // Runs a single pass from startAlpha to endAlpha over duration milliseconds, with no repeat.
    // Each frame goes to a TranslationAnimatorListener built for layout. The animator is not kept,
    // so it cannot be cancelled from here.
    public void pulseLayout(final LinearLayout layout, float startAlpha, float endAlpha, int duration) {
        final ValueAnimator alphaAnimator = ValueAnimator.ofFloat(startAlpha, endAlpha);
        alphaAnimator.setDuration(duration);
        alphaAnimator.addUpdateListener(new TranslationAnimatorListener(layout));
        alphaAnimator.setRepeatCount(0);
        alphaAnimator.start();
    }

    // Builds the library colour picker with alpha and brightness bars. Choose goes to a
    // ColorPickedListener bound to this activity, Dismiss to the shared DialogDismissListener, and
    // a cancel to NoOpCancelListener.
    public final void showColorPickerDialog() {
        ColorPickerDialog.Builder alertDialogBuilder = new ColorPickerDialog.Builder(this, 4);
        String titleText = getString(R.string.Choose_color);
        alertDialogBuilder.setTitle(titleText);
        ColorPickerView colorPickerView = alertDialogBuilder.getColorPickerView();
        if (colorPickerView != null) {
            // Gives the picker a preference name, which the library uses to keep its last
            // selection between openings.
            colorPickerView.setPreferenceName("MyColorPickerDialog");
        }
        String string = getResources().getString(R.string.Choose);
        ColorPickedListener colorPickedListener = new ColorPickedListener(this);
        alertDialogBuilder.setPositiveButton(string, colorPickedListener);
        String string2 = getResources().getString(R.string.Dismiss);
        DialogDismissListener dialogDismissListener = DialogDismissListener.INSTANCE;
        alertDialogBuilder.setNegativeButton(string2, dialogDismissListener);
        alertDialogBuilder.attachAlphaSlideBar(true);
        alertDialogBuilder.attachBrightnessSlideBar(true);
        alertDialogBuilder.setOnCancelListener(NoOpCancelListener.INSTANCE);
        // create and show run together, so a new dialog is built on every call.
        alertDialogBuilder.create().show();
    }
}
