/*
 * Hosts the app's main screen: it builds the view binding by hand, loads the theme list fragment
 * and drives a three-tab bottom bar. Permission handling and ads are linked: the collapsible
 * banner loads only once PermissionUtils reports every permission present, either at start or in
 * one of the two result launchers. A permission dialog is shown again while permissions are
 * missing. Back presses either open a rating dialog, on certain launch counts, or need a second
 * press within two seconds to exit. onStop sends a local broadcast unless "checkrun" was set, and
 * it finishes the app after a rating hand-off.
 */
package com.jalnetor.colors.borderlight.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBindings;

import com.welvora.ads.service.AdmobApi;
import com.welvora.ads.util.AdsConsentManager;
import com.welvora.ads.util.AppOpenManager;
import com.jalnetor.colors.borderlight.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.borderlight.ui.ActivityShowThemesJalnetorBinding;

import app.listeners.ActionClickListener;
import app.listeners.IntroClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MainMenuRatingListener;
import app.listeners.OnboardingClickListener;
import app.listeners.OnboardingClickListener2;
import app.listeners.PermissionRateClickListener;
import app.listeners.RateSubmitClickListener;
import app.listeners.RatingStarsChangeListener;

import ads.loader.AdPlacements;
import base.BaseActivity;
import intents.IntentFactory;
import setup.ActivitySetup;
import utils.ActivityHelper;
import utils.AppInitializer;
import utils.PermissionUtils;
import utils.PrefsHelper;

import app.ui2.ThemeFragment2;

import java.util.Map;
import java.util.Objects;

@SuppressLint({"WrongConstant"})
public class MainScreenActivity extends BaseActivity {

    public ActivityShowThemesJalnetorBinding binding;
    public boolean ratingShown = false;
    public Dialog exitDialog;
    public static boolean firstLoad = true;
    public static final boolean DEFAULT_FLAG = false;
    public boolean feedbackSent = false;

    public Dialog permissionDialog;

    // Builds a new non-cancelable, title-less dialog each call and stores it in the activity's
    // field, so the launchers and prepareSettings act on the latest one; its only exit is the
    // tv_go button.
    public static void showPermissionDialog(MainScreenActivity mainScreenActivity) {
        mainScreenActivity.permissionDialog = new Dialog(mainScreenActivity);
        @SuppressLint("WrongConstant") View inflate = LayoutInflater.from(mainScreenActivity).inflate(R.layout.layout_dialog_permission, null, false);
        mainScreenActivity.permissionDialog.requestWindowFeature(1);
        mainScreenActivity.permissionDialog.setContentView(inflate);
        mainScreenActivity.permissionDialog.setCancelable(false);
        mainScreenActivity.permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The dialog takes 90% of screen width, e.g. 1080 px gives 972; the -2 height on the next
        // line is WRAP_CONTENT.
        int i = (int) (mainScreenActivity.getResources().getDisplayMetrics().widthPixels * 0.9);
        mainScreenActivity.permissionDialog.getWindow().setLayout(i, -2);
        ((TextView) inflate.findViewById(R.id.tv_go)).setOnClickListener(new OnboardingClickListener2(mainScreenActivity, 2));
        mainScreenActivity.permissionDialog.show();
    }

    // Registered as a field initializer so registration happens before the activity starts, as the
    // Activity Result API requires. On return it re-checks permissions rather than trusting the
    // result code.
    public ActivityResultLauncher overlayPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (!PermissionUtils.hasPermissions(MainScreenActivity.this)) {
                Log.e("xxxxxxxx", "onActivityResult:1 " + result);
                // Reuses the stored dialog if one exists; it was only dismissed, not discarded, by
                // prepareSettings.
                if (permissionDialog != null) {
                    permissionDialog.show();
                } else {
                    showPermissionDialog(MainScreenActivity.this);
                }
            } else {
                if (permissionDialog != null && permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                    Log.e("xxxxxxxx", "onActivityResult: 3" + result);
                }
                Log.e("xxxxxxxx", "onActivityResult: 2" + result);
                adsLoader.loadCollapsibleBanner(MainScreenActivity.this, AdmobApi.getInstance().getListIDCollapseBannerAll(), binding.linBanner);
            }
        }
    });

    // Receives one boolean per requested permission. A single denial shows the permission dialog.
    // An empty map leaves allGranted true and goes straight to the banner load.
    public ActivityResultLauncher permissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            boolean allGranted = true;
            for (Boolean isGranted : result.values()) {
                Log.e("xxxxxxxx", "onActivityResult: " + result);
                if (!isGranted) {
                    allGranted = false;
                }
            }

            if (!allGranted) {
                showPermissionDialog(MainScreenActivity.this);
            } else {
                if (permissionDialog != null && permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
                adsLoader.loadCollapsibleBanner(MainScreenActivity.this, AdmobApi.getInstance().getListIDCollapseBannerAll(), binding.linBanner);
            }
        }
    });
    // Set by onRateHandled and read once in onStop, which clears it after finishing the task.
    public boolean finishOnStop = false;
    // True only during the two seconds after a first back press; a delayed post clears it.
    public boolean backPressedOnce = false;

    // Same failure as generated view binding code when a required view is absent.
    private static NullPointerException missingView(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The permission dialog is closed before the settings page opens; overlayPermissionLauncher
    // shows it again on return while a permission is still missing.
    public void prepareSettings() {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    // After the rating sent the user to the mail or store app, the app closes once it is hidden.
    public void onRateHandled() {
        finishOnStop = true;
    }

    // On the first press it arms the flag and shows a toast. A second press within 2000 ms runs
    // the exit hook, the normal back handling and finishAffinity, closing every activity in this
    // task.
    public final void handleDoubleBackExit() {
        if (backPressedOnce) {
            ActivityHelper.onAppExit(this);
            super.onBackPressed();
            finishAffinity();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, getString(R.string.please_click), Toast.LENGTH_SHORT).show();
            new Handler(Looper.getMainLooper()).postDelayed(() -> backPressedOnce = false, 2000);
        }
    }

    // Disables the container of the tab already shown, so tapping it again fires no listener. Any
    // value other than 0 or 1 is treated as Settings.
    public void updateTabEnabled(int currentTab) {
        if (currentTab == 0) {
            // Khi ở Theme (0)
            binding.lnTheme.setEnabled(false);   // Theme -> disable
            binding.lnMyTheme.setEnabled(true);    // My Theme -> enable
            binding.lnSetting.setEnabled(true);    // Settings -> enable
        } else if (currentTab == 1) {
            // Khi ở My Theme (1)
            binding.lnTheme.setEnabled(true);    // Theme -> enable
            binding.lnMyTheme.setEnabled(false);   // My Theme -> disable
            binding.lnSetting.setEnabled(true);    // Settings -> enable
        } else {
            // Khi ở Settings (2)
            binding.lnTheme.setEnabled(true);    // Theme -> enable
            binding.lnMyTheme.setEnabled(true);    // My Theme -> enable
            binding.lnSetting.setEnabled(false);   // Settings -> disable
        }
    }

    // Unlike updateTabEnabled, an index outside 0 to 2 matches no branch and changes nothing. The
    // chosen tab gets the gradient icon and #B074EE text; the other two revert to plain icons and
    // black text.
    public final void selectTab(int index) {

        if (index == 0) {
            this.binding.imgTheme.setImageResource(R.drawable.ic_theme_gradiant);
            this.binding.imgMyTheme.setImageResource(R.drawable.ic_my_theme);
            this.binding.imgSetting.setImageResource(R.drawable.ic_setting);

            this.binding.txtTheme.setTextColor(Color.parseColor("#B074EE"));
            this.binding.txtMyTheme.setTextColor(Color.parseColor("#000000"));
            this.binding.txtSetting.setTextColor(Color.parseColor("#000000"));


            updateTabEnabled(0);
        }
        if (index == 1) {
            this.binding.imgTheme.setImageResource(R.drawable.ic_theme);
            this.binding.imgMyTheme.setImageResource(R.drawable.ic_my_theme_gradiant);
            this.binding.imgSetting.setImageResource(R.drawable.ic_setting);

            this.binding.txtTheme.setTextColor(Color.parseColor("#000000"));
            this.binding.txtMyTheme.setTextColor(Color.parseColor("#B074EE"));
            this.binding.txtSetting.setTextColor(Color.parseColor("#000000"));

            updateTabEnabled(1);
        }
        if (index == 2) {
            this.binding.imgTheme.setImageResource(R.drawable.ic_theme);
            this.binding.imgMyTheme.setImageResource(R.drawable.ic_my_theme);
            this.binding.imgSetting.setImageResource(R.drawable.ic_setting_gradiant);

            this.binding.txtTheme.setTextColor(Color.parseColor("#000000"));
            this.binding.txtMyTheme.setTextColor(Color.parseColor("#000000"));
            this.binding.txtSetting.setTextColor(Color.parseColor("#B074EE"));
            updateTabEnabled(2);


        }

    }

    @Override
    public void onBackPressed() {
        // When the helper says to skip rating, back always goes to the double-press exit.
        if (ActivityHelper.shouldSkipRating(this)) {
            handleDoubleBackExit();
            return;
        }

        // "counts" is the splash's launch count. The rating dialog appears only when it is
        // exactly 2, 5, 7 or 10; any other value goes to the double-back exit.
        int countRemain = getSharedPreferences("data", Context.MODE_PRIVATE).getInt("counts", 1);

        // E.g. counts 5 shows the dialog on every back press of that launch, since nothing here
        // changes the count; counts 3 falls to the double-back exit.
        if (countRemain == 2 || countRemain == 5 || countRemain == 7 || countRemain == 10) {
            ratingShown = true;
            Bundle bundle = new Bundle();
            FirebaseAnalytics.getInstance(MainScreenActivity.this).logEvent("rate_show", bundle);
            // Calls the app-open manager for this activity class before the rating dialog appears.
            AppOpenManager.getInstance().disableAppResumeWithActivity(MainScreenActivity.class);
            Dialog dialog = new Dialog(MainScreenActivity.this);
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_rating, null, false);
            dialog.requestWindowFeature(1);
            dialog.setContentView(inflate);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            int i = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            dialog.getWindow().setLayout(i, -2);

            TextView tvnotnow = (TextView) inflate.findViewById(R.id.tv_notnow);
            TextView textView1 = (TextView) inflate.findViewById(R.id.btn_rate);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.img_rate);
            RatingBar ratingBar = (RatingBar) inflate.findViewById(R.id.rtb);
            // The bar starts at five stars; the change listener receives the image and both
            // buttons so it can update them as stars change.
            ratingBar.setRating(5.0f);
            ratingBar.setOnRatingBarChangeListener(new RatingStarsChangeListener(this, inflate, imageView, textView1, tvnotnow));

            // The dialog is non-cancelable, so these two buttons are its only ways out.
            tvnotnow.setOnClickListener(new PermissionRateClickListener(this, dialog, 1));
            textView1.setOnClickListener(new RateSubmitClickListener(this, ratingBar, dialog));
            dialog.show();
        } else {
            handleDoubleBackExit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ActivitySetup.prepare runs before super.onCreate; keep this order when editing.
        ActivitySetup.prepare(this);
        super.onCreate(savedInstanceState);
        AppInitializer.initialize(this);

        // Each required child is looked up by ID, and a missing one throws missingView's exception
        // naming the resource. The cast on root assumes the layout's top element is a
        // RelativeLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_show_themes_jalnetor, null, false);
        View bannerHome = ViewBindings.findChildViewById(view, R.id.banner_home);
        if (bannerHome == null) throw missingView(view, R.id.banner_home);
        LinearLayout btnlay = ViewBindings.findChildViewById(view, R.id.btnlay);
        if (btnlay == null) throw missingView(view, R.id.btnlay);
        FrameLayout frameTheme = ViewBindings.findChildViewById(view, R.id.frameTheme);
        if (frameTheme == null) throw missingView(view, R.id.frameTheme);
        ImageView imgMyTheme = ViewBindings.findChildViewById(view, R.id.imgMyTheme);
        if (imgMyTheme == null) throw missingView(view, R.id.imgMyTheme);
        ImageView imgSetting = ViewBindings.findChildViewById(view, R.id.imgSetting);
        if (imgSetting == null) throw missingView(view, R.id.imgSetting);
        ImageView imgTheme = ViewBindings.findChildViewById(view, R.id.imgTheme);
        if (imgTheme == null) throw missingView(view, R.id.imgTheme);
        FrameLayout linBanner = ViewBindings.findChildViewById(view, R.id.lin_banner);
        if (linBanner == null) throw missingView(view, R.id.lin_banner);
        LinearLayout linHome = ViewBindings.findChildViewById(view, R.id.lin_home);
        if (linHome == null) throw missingView(view, R.id.lin_home);
        RelativeLayout root = (RelativeLayout) view;
        LinearLayout lnMyTheme = ViewBindings.findChildViewById(view, R.id.lnMyTheme);
        if (lnMyTheme == null) throw missingView(view, R.id.lnMyTheme);
        LinearLayout lnSetting = ViewBindings.findChildViewById(view, R.id.lnSetting);
        if (lnSetting == null) throw missingView(view, R.id.lnSetting);
        LinearLayout lnTheme = ViewBindings.findChildViewById(view, R.id.lnTheme);
        if (lnTheme == null) throw missingView(view, R.id.lnTheme);
        TextView txtMyTheme = ViewBindings.findChildViewById(view, R.id.txtMyTheme);
        if (txtMyTheme == null) throw missingView(view, R.id.txtMyTheme);
        TextView txtSetting = ViewBindings.findChildViewById(view, R.id.txtSetting);
        if (txtSetting == null) throw missingView(view, R.id.txtSetting);
        TextView txtTheme = ViewBindings.findChildViewById(view, R.id.txtTheme);
        if (txtTheme == null) throw missingView(view, R.id.txtTheme);
        View viewStatusbar = ViewBindings.findChildViewById(view, R.id.viewStatusbar);
        if (viewStatusbar == null) throw missingView(view, R.id.viewStatusbar);

        // root is passed twice, both as the binding's root and as the layout argument after
        // linHome.
        binding = new ActivityShowThemesJalnetorBinding(root, bannerHome, btnlay, frameTheme, imgMyTheme,
                imgSetting, imgTheme, linBanner, linHome, root, lnMyTheme, lnSetting, lnTheme, txtMyTheme,
                txtSetting, txtTheme, viewStatusbar);
        // The inflated root becomes the content, so every binding field refers to views on screen.
        setContentView(root);

        SharedPreferences sharedReferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = sharedReferences.edit();
        // Raises the "intros" count by one per creation, e.g. 0 becomes 1 on the first run.
        // commit() writes synchronously, unlike the apply() used just below.
        mEditor.putInt("intros", sharedReferences.getInt("intros", 0) + 1);
        mEditor.commit();


        AdmobApi.getInstance().loadInterAll(this);

        SharedPreferences sharedPreferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorSP = sharedPreferences.edit();
        // Writes "PERMISSION" true on every creation, whatever the permission state.
        editorSP.putBoolean("PERMISSION", true);
        editorSP.apply();

        // The banner slot is shown only when both consent and the "collapsible_banner" placement
        // allow it. Otherwise it is GONE, though the banner load below still runs.
        if (AdsConsentManager.getConsentResult(this) && AdPlacements.isEnabled(this, "collapsible_banner")) {
            binding.linBanner.setVisibility(View.VISIBLE);
        } else {
            binding.linBanner.setVisibility(View.GONE);
        }


        Log.e("TAG", "onCreate: " + getSharedPreferences("EDGEPREFS", Context.MODE_PRIVATE).getBoolean("ChangeWindowManager", false));

        // Without permissions the banner waits for permissionsLauncher's callback; with them it
        // loads now, so each path loads it once all permissions are granted.
        if (!PermissionUtils.hasPermissions(this)) {
            permissionsLauncher.launch(PermissionUtils.getPermissions(), null);
        } else {
            adsLoader.loadCollapsibleBanner(this, AdmobApi.getInstance().getListIDCollapseBannerAll(), binding.linBanner);
        }

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getRealSize gives the full display including system bars, e.g. 1080 x 2400, stored as
        // "width" and "height".
        display.getRealSize(size);
        int height = size.y;
        int width = size.x;
        PrefsHelper.putInt("height", height, this);
        PrefsHelper.putInt("width", width, this);
        DisplayMetrics displayMetrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Sizes the spacer view to the platform's status_bar_height dimension at full width.
        binding.viewStatusbar.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android"))));

        ThemeFragment2 themeFragment = new ThemeFragment2();
        // The theme fragment fills frameTheme, and selectTab(0) marks the first tab to match it.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameTheme, themeFragment).commit();
        selectTab(0);
        binding.lnTheme.setOnClickListener(new MainMenuClickListener(this, 2));
        binding.lnMyTheme.setOnClickListener(new ActionClickListener(this, 2));
        binding.lnSetting.setOnClickListener(new MainMenuRatingListener(this, 1));

        // The exit dialog is built once per creation at 90% of screen width; this method does not
        // show it.
        exitDialog = new Dialog(this);
        DisplayMetrics displayMetrics1 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics1);

        int widthDialog = displayMetrics1.widthPixels;
        Window window = exitDialog.getWindow();
        // Fails at once with a NullPointerException if the dialog has no window, before any layout
        // call.
        Objects.requireNonNull(window);
        // Inflate layout cho dialog
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_exit, null, false);
        exitDialog.requestWindowFeature(1);
        exitDialog.setContentView(inflate);
        // Các thuộc tính khác của dialog
        exitDialog.setCancelable(false);
        window.setLayout((int) (widthDialog * 0.9), -2);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // These lookups work only because setContentView on the dialog ran above; swapping the
        // order would give null buttons.
        TextView tvYes = exitDialog.findViewById(R.id.btnExit);
        TextView tvNo = exitDialog.findViewById(R.id.btnNo);
        tvYes.setOnClickListener(new OnboardingClickListener(this, 2));
        tvNo.setOnClickListener(new IntroClickListener(this, 2));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // firstLoad is static, so resetting it here affects the next instance of this activity as
        // well.
        firstLoad = true;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onResume() {
        Log.e("TAG", "onResume: asdsada");
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("MySharePreferencesEdge", "onStop: ");

        // Unless "checkrun" was set true since the last stop, a local broadcast from IntentFactory
        // goes out. The flag is then reset at the end of this method, so each stop sends it unless
        // something sets it again.
        if (!PrefsHelper.getBoolean("checkrun", this)) {
            Intent intent3 = IntentFactory.createIntent("actionsetlivewallpaper", "actionStoplivewallpaper", "run");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent3);
        }
        // Consumes the flag set by onRateHandled: once the app is hidden after the rating
        // hand-off, the whole task finishes, and the flag is cleared for any later stop.
        if (finishOnStop) {
            finishAffinity();
            finishOnStop = false;
        }

        PrefsHelper.putBoolean("checkrun", false, this);

    }


}
