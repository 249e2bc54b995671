/*
 * Shows a success screen with a native ad and an animated image. The continue button appears only
 * after a 3-second delay. Continue opens ViewScreenActivity, passing the ThemeItem received in the
 * "bundle" extra, and closes this screen. The theme is read at the end of onCreate, before any
 * click can happen.
 */
package com.jalnetor.colors.borderlight.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvora.ads.service.AdmobApi;
import com.bumptech.glide.Glide;
import com.jalnetor.colors.borderlight.R;

import ads.loader.AdPlacements;

import base.BaseActivity;
import model.ThemeItem;
import utils.AppInitializer;
import utils.WindowHelper;

public class SuccessFullyScreenActivity extends BaseActivity {
    /**
     * Null when no "bundle" extra arrived; it is forwarded as is, so the next screen may receive a
     * null theme.
     */
    public ThemeItem theme;
    public ImageView ivGif;
    public TextView tvContinue, tvTitle;
    public FrameLayout frAdsLanguage;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AppInitializer.initialize(this);
        setContentView(R.layout.activity_success_fully_screen);

        ivGif = findViewById(R.id.iv_gif_success);
        tvContinue = findViewById(R.id.tv_success);
        tvTitle = findViewById(R.id.tv_title);

        frAdsLanguage = findViewById(R.id.fr_ads_language);

        // The ad goes into fr_ads_language with the ads_native3 layout; the last argument passes
        // whether the "native_success" placement is enabled.
        adsLoader.loadNativeAd2(this,
                AdmobApi.getInstance().getListIDByName("native_success"),
                frAdsLanguage,
                R.layout.ads_native3,
                AdPlacements.isEnabled(this, "native_success")
        );


        Glide.with(this).load(R.drawable.ic_succes).into(ivGif);
        tvContinue.setVisibility(View.GONE);

        // Handler() binds to the main looper here, so the button is shown on the UI thread three
        // seconds after creation.
        new Handler().postDelayed(() -> tvContinue.setVisibility(View.VISIBLE), 3000);

        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SuccessFullyScreenActivity.this,ViewScreenActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("theme", theme);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                // finish() removes this screen, so back from the theme view does not return to it.
                finish();
            }
        });
        // Reading the theme after the listener is set is enough, because the button cannot be
        // tapped until the delayed show runs after onCreate.
        Bundle bundle = this.getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            theme = (ThemeItem) bundle.getSerializable("theme");
        } else {
            theme = null;

        }
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (z) {
            WindowHelper.apply(getWindow());
        }
    }

}
