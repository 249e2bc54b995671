/*
 * Shows the first-run language picker with the same eight languages as the settings screen, but
 * puts the device's current language first. It logs an analytics open event, fills the list
 * through StartLanguageAdapter and wires the done button to LanguageSelectListener. It also loads
 * a native ad into fr_ads_language, gated by the "native_lang" placement flag. Back exits the
 * whole task, not just this screen.
 */
package com.jalnetor.colors.borderlight.languageactivity;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvora.ads.service.AdmobApi;
import com.applovin.exoplayer2.a.x_2;
import com.jalnetor.colors.borderlight.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import helpers.LanguageItemFactory;
import app.listeners.LanguageSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.ui.StartLanguageAdapter;

import ads.loader.AdPlacements;

import base.BaseActivity;

import models.LanguageItem;

import utils.AppInitializer;
import utils.WindowHelper;

public class LanguageStartActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public String selectedCode = "";
    public String systemLanguage = "";

    public List<LanguageItem> languages;
    public ImageView doneButton;
    public FrameLayout adsContainer;
    public RecyclerView languageList;

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and every activity below it in the task, so back
        // leaves the app instead of returning to an earlier screen.
        finishAffinity();
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitializer.init(this);
        Window window = getWindow();
        if (window != null) {
            Drawable background = getResources().getDrawable(R.drawable.statusbar);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }

        FirebaseAnalytics.getInstance(this).logEvent("language_fo_open", new Bundle());
        setContentView(R.layout.activity_language_start);

        languageList = findViewById(R.id.recyclerView);
        doneButton = findViewById(R.id.btn_done);

        // getLanguage gives only the language part of the locale, without region, so a device set
        // to French (Canada) yields "fr" and still matches the French entry.
        systemLanguage = Locale.getDefault().getLanguage();
        String[] allowedLanguages = {"fr", "pt", "es", "de", "hi", "in", "en", "zh"};
        if (Arrays.asList(allowedLanguages).contains("")) {
            selectedCode = "";
        }
        languages = new ArrayList<>();
        languages.add(new LanguageItem("English", "en"));
        LanguageItemFactory.addLanguage("Hindi", "hi", languages);
        LanguageItemFactory.addLanguage("Spanish", "es", languages);
        LanguageItemFactory.addLanguage("Portuguese", "pt", languages);
        LanguageItemFactory.addLanguage("Indonesian", "in", languages);
        LanguageItemFactory.addLanguage("German", "de", languages);
        LanguageItemFactory.addLanguage("French", "fr", languages);
        LanguageItemFactory.addLanguage("Chinese", "zh", languages);

        // Move the entry matching the system language to the top of the list
        int indext = 0;
        // s records whether a match was found, because indext alone cannot tell "no match" apart
        // from a normal index: after a full loop with no match indext equals the list size, 8.
        boolean s = false;
        for (LanguageItem item : languages) {
            if (item.code.toLowerCase().equals(systemLanguage.toLowerCase())) {
                s = true;
                break;
            }
            indext++;
        }
        // Example: device language "de" stops the loop at index 5. German is removed and
        // reinserted at 0, giving German, English, Hindi, Spanish, Portuguese, Indonesian, French,
        // Chinese. "en" stops at 0, so nothing moves. "ja" leaves s false, so nothing moves.
        if (indext > 0 && s) {
            LanguageItem item = languages.get(indext);
            // Removal by index before add(0, item) keeps the list at eight entries with no
            // duplicate.
            languages.remove(indext);
            languages.add(0, item);
        }

        // Logs the raw device language under the tag initData, at error level.
        Log.e("initData", systemLanguage);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        StartLanguageAdapter languageAdapter = new StartLanguageAdapter(languages, new x_2(this), this);
        languageList.setLayoutManager(linearLayoutManager);
        // The adapter receives the list only after reordering, so the moved entry is the first row
        // shown.
        languageList.setAdapter(languageAdapter);

        doneButton.setOnClickListener(new LanguageSelectListener(this, 1));

        adsContainer = findViewById(R.id.fr_ads_language);
        // The ad unit IDs come from AdmobApi and the last argument is the "native_lang" placement
        // flag, so the same call covers both the enabled and disabled case.
        adsLoader.loadNativeAd2(this, AdmobApi.getInstance().getListIDNativeLanguage(), adsContainer,
                R.layout.ads_native, AdPlacements.isEnabled(this, "native_lang"));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Window styling is reapplied whenever this window regains focus.
            WindowHelper.apply(getWindow());
        }
    }
}
