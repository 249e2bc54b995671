package app.borderlight.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ActivityShowThemesJalnetorBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FrameLayout linBanner;
    @NonNull
    public final ImageView imgMyTheme;
    @NonNull
    public final ImageView imgSetting;
    @NonNull
    public final ImageView imgTheme;
    @NonNull
    public final LinearLayout lnMyTheme;
    @NonNull
    public final LinearLayout lnSetting;
    @NonNull
    public final LinearLayout lnTheme;
    @NonNull
    public final TextView txtMyTheme;
    @NonNull
    public final TextView txtSetting;
    @NonNull
    public final TextView txtTheme;
    @NonNull
    public final View viewStatusbar;

    /**
     * Takes every view of activity_show_themes_jalnetor in id order and keeps the banner host, the
     * three tabs with their icons and labels, and the status-bar spacer.
     */
    public ActivityShowThemesJalnetorBinding(@NonNull RelativeLayout rootView, @NonNull View bannerHome,
            @NonNull LinearLayout btnlay, @NonNull FrameLayout frameTheme, @NonNull ImageView imgMyTheme,
            @NonNull ImageView imgSetting, @NonNull ImageView imgTheme, @NonNull FrameLayout linBanner,
            @NonNull LinearLayout linHome, @NonNull RelativeLayout main, @NonNull LinearLayout lnMyTheme,
            @NonNull LinearLayout lnSetting, @NonNull LinearLayout lnTheme, @NonNull TextView txtMyTheme,
            @NonNull TextView txtSetting, @NonNull TextView txtTheme, @NonNull View viewStatusbar) {
        this.rootView = rootView;
        this.linBanner = linBanner;
        this.imgMyTheme = imgMyTheme;
        this.imgSetting = imgSetting;
        this.imgTheme = imgTheme;
        this.lnMyTheme = lnMyTheme;
        this.lnSetting = lnSetting;
        this.lnTheme = lnTheme;
        this.txtMyTheme = txtMyTheme;
        this.txtSetting = txtSetting;
        this.txtTheme = txtTheme;
        this.viewStatusbar = viewStatusbar;
    }
}
