/*
 * Shows a full-screen preview of one border-light theme passed in through the launching intent.
 * onCreate reads the ThemeItem, shrinks its notch, hole, infinity and border sizes for the smaller
 * preview, writes the scaled values to preferences, and pushes the same settings into two edge
 * views. Only one of those views stays visible, chosen by the theme's style, while a background
 * view and a banner fill the rest of the screen. Window setup from WindowHelper runs at creation
 * and again whenever the window regains focus.
 */
package com.jalnetor.colors.borderlight.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.exoplayer2.a.z_2;
import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.views.EdgeBorderLightView;
import com.jalnetor.colors.borderlight.views.EdgeBorderLightViewCustom;
import com.jalnetor.colors.borderlight.views.EdgeBorderLightViewEdit;
import com.jalnetor.colors.borderlight.views.RadioImageEdgeView;

import app.listeners.IntroClickListener;
import model.ThemeItem;
import utils.AppInitializer;
import utils.PrefsHelper;
import utils.WindowHelper;
import wallpaper.task.BitmapDecodeTask;

public class ViewScreenActivity extends base.BaseActivity {
    public EdgeBorderLightViewCustom jalneTorCustomView;
    public EdgeBorderLightView jalneTorView;
    public RadioImageEdgeView backgroundImageView;

    /**
     * The fields below hold the theme's values after scaling, not the raw values stored in the
     * theme.
     */
    public int size;
    public boolean checkNotch = false;
    public int notchTop;
    public int notchBottom;
    public int notchRadiusTop;
    public int notchRadiusBottom;
    public int notchHeight;
    public String holeSharp;
    public int holeX;
    public int holeY;
    public int holeRadiusY;
    public int holeRadius;
    public int holeCorner;
    public String infilitySharp;
    public int infilityWidth;
    public int infilityHeight;
    public int infilityRadiusBottom;
    public int infilityRadius;
    public int speed;
    public int top;
    public int bottom;
    public int[] colors;
    public String shape;
    public int background;
    public String backgroundColor;
    public String backgroundLink;
    public int style = 0;
    public ThemeItem theme;
    public static final int DEFAULT_VALUE = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitializer.init(this);
        WindowHelper.apply(getWindow());
        Log.e("ViewScreenActivity", "onCreate: ");
        setContentView(R.layout.activity_view_screen);
        jalneTorCustomView = findViewById(R.id.itemThemeEdlightingCustom);
        jalneTorView = findViewById(R.id.itemThemeEdlighting);
        backgroundImageView = findViewById(R.id.imgBackground);

        TextView tvHome = findViewById(R.id.tv_home);
        tvHome.setOnClickListener(new IntroClickListener(this, 3));

        // The theme arrives as a Serializable under the key theme, inside a bundle extra named
        // bundle; every read below uses the theme set here.
        Bundle b = getIntent().getBundleExtra("bundle");
        if (b != null)
            theme = (ThemeItem) b.getSerializable("theme");
        else theme = null;

        // The preview uses scaled-down theme dimensions
        checkNotch = theme.checkNotch;
        // Integer casts truncate: a notchTop of 100 gives 100 / 1.75 = 57.14, stored as 57.
        notchTop = (int) (theme.notchTop / 1.75);
        notchBottom = (int) (theme.notchBottom / 1.75);
        notchRadiusTop = (int) (theme.notchRadiusTop / 1.75);
        notchRadiusBottom = (int) (theme.notchRadiusBottom / 1.75);
        notchHeight = (int) (theme.notchHeight / 1.75);
        holeSharp = theme.holeShape;
        // The hole position uses its own divisors, 1.5 for x and 1.7 for y, while its radii and
        // corner use 1.75; for example holeX 90 gives 60 and holeY 85 gives 50.
        holeX = (int) (theme.holeX / 1.5);
        holeY = (int) (theme.holeY / 1.7);
        holeRadius = (int) (theme.holeRadiusX / 1.75);
        holeRadiusY = (int) (theme.holeRadiusY / 1.75);
        holeCorner = (int) (theme.holeCorner / 1.75);
        infilitySharp = theme.infilityShape;
        infilityWidth = (int) (theme.infilityWidth / 1.75);
        infilityHeight = (int) (theme.infilityHeight / 1.75);
        infilityRadius = (int) (theme.infilityRadiusTop / 1.75);
        infilityRadiusBottom = (int) (theme.infilityRadiusBottom / 1.75);
        size = (int) (theme.size / 1.75);
        // Speed, corner values, colors, shape and the background settings are copied without
        // scaling.
        speed = theme.speed;
        top = theme.cornerTop;
        bottom = theme.cornerBottom;
        colors = theme.colors;
        shape = theme.shape;
        background = theme.checkBackground;
        backgroundColor = theme.backgroundColor;
        backgroundLink = theme.backgroundLink;
        Log.e("linkBG 1:", backgroundLink);
        style = theme.style;
        // currentStyle is a static field, so this sets the style for the EdgeBorderLightViewEdit
        // class as a whole rather than for one view.
        EdgeBorderLightViewEdit.currentStyle = style;

        // The scaled values, not the theme's originals, are what get written under these keys.
        PrefsHelper.putInt("size", size, this);
        PrefsHelper.putInt("top", top, this);
        PrefsHelper.putInt("bottom", bottom, this);
        PrefsHelper.putInt("notchtop", notchTop, this);
        PrefsHelper.putInt("notchradiustop", notchRadiusTop, this);
        PrefsHelper.putInt("notchradiusbottom", notchRadiusBottom, this);
        PrefsHelper.putInt("notchbottom", notchBottom, this);
        PrefsHelper.putInt("notchheight", notchHeight, this);
        PrefsHelper.putInt("holex", holeX, this);
        PrefsHelper.putInt("holey", holeY, this);
        PrefsHelper.putInt("holeradius", holeRadius, this);
        PrefsHelper.putInt("holeradiusy", holeRadiusY, this);
        PrefsHelper.putInt("holecorner", holeCorner, this);
        PrefsHelper.putInt("infilitywidth", infilityWidth, this);
        PrefsHelper.putInt("infilityheight", infilityHeight, this);
        PrefsHelper.putInt("infilityradius", infilityRadius, this);
        PrefsHelper.putInt("infilityradiusb", infilityRadiusBottom, this);
        PrefsHelper.putString(this, "holesharp", holeSharp);
        PrefsHelper.putString(this, "infilitysharp", infilitySharp);
        PrefsHelper.putInt("speed", speed, this);
        PrefsHelper.putBoolean("checknotch", checkNotch, this);
        PrefsHelper.putString(this, "shape", shape);
        PrefsHelper.putInt("background", background, this);
        PrefsHelper.putString(this, "backgroundcolor", backgroundColor);
        PrefsHelper.putString(this, "backgroundlink", backgroundLink);
        PrefsHelper.putInt("style", style, this);

        // The stored color has no leading hash, so one is added before it reaches the background
        // view.
        backgroundImageView.applyBackground(background, "#" + backgroundColor, backgroundLink);

        Log.e("checkbackgroudn", background + " " + backgroundColor + " " + backgroundLink + " ");

        // Every setting is applied to both edge views through their edge field, so whichever one
        // is shown has identical settings.
        jalneTorCustomView.edge.setColors(colors);
        jalneTorView.edge.setColors(colors);

        // One decode task is started per view, each given its own view and the same shape name.
        new BitmapDecodeTask(jalneTorCustomView.getContext(), shape, new z_2(jalneTorCustomView, shape)).execute();
        new BitmapDecodeTask(jalneTorView.getContext(), shape, new z_2(jalneTorView, shape)).execute();

        jalneTorCustomView.edge.setNotch(checkNotch, notchTop, notchBottom, notchHeight, notchRadiusTop, notchRadiusBottom);
        jalneTorView.edge.setNotch(checkNotch, notchTop, notchBottom, notchHeight, notchRadiusTop, notchRadiusBottom);

        jalneTorCustomView.edge.setHole(holeSharp, holeX, holeY, holeRadius, holeRadiusY, holeCorner);
        jalneTorView.edge.setHole(holeSharp, holeX, holeY, holeRadius, holeRadiusY, holeCorner);

        jalneTorCustomView.edge.setInfinity(infilitySharp, infilityWidth, infilityHeight, infilityRadius, infilityRadiusBottom);
        jalneTorView.edge.setInfinity(infilitySharp, infilityWidth, infilityHeight, infilityRadius, infilityRadiusBottom);

        jalneTorCustomView.edge.setBorderSize(size);
        jalneTorView.edge.setBorderSize(size);

        jalneTorCustomView.edge.setSpeed(speed);
        jalneTorView.edge.setSpeed(speed);

        jalneTorCustomView.edge.setCorners(top, bottom);
        jalneTorView.edge.setCorners(top, bottom);

        // Style 0 shows the plain edge view and any other style shows the custom one; the hidden
        // view is set to GONE so it takes no layout space.
        if (theme.style == 0) {
            jalneTorView.setVisibility(View.VISIBLE);
            jalneTorCustomView.setVisibility(View.GONE);
        } else {
            jalneTorView.setVisibility(View.GONE);
            jalneTorCustomView.setVisibility(View.VISIBLE);
        }
        // adsLoader is inherited from the base activity; the banner is placed in the ll_banner
        // frame.
        adsLoader.loadBanner(this, (FrameLayout) findViewById(R.id.ll_banner));
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus does nothing; only regaining it reapplies the window settings.
        if (hasFocus) {
            WindowHelper.apply(getWindow());
        }

    }
}
