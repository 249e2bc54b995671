/*
 * Shows the in-app language settings screen. It lists eight fixed languages in a RecyclerView
 * through LanguageAdapter and passes the language code stored under "KEY_LANGUAGE" in the "data"
 * preferences to the adapter as the current selection. It also loads a banner ad and reapplies
 * window styling whenever focus returns. Pressing back always leads to MainScreenActivity.
 */
package com.jalnetor.colors.borderlight.languageactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.SettingsLanguageListener;
import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.activities.MainScreenActivity;

import helpers.LanguageItemFactory;
import app.listeners.ActionClickListener;

import java.util.ArrayList;
import java.util.List;

import app.ui.LanguageAdapter;

import base.BaseActivity;

import models.LanguageItem;

import utils.AppInitializer;
import utils.WindowHelper;

public class LanguageActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public List<LanguageItem> languages;
    public RecyclerView languageList;
    public ImageView backButton;

    @Override
    public void onBackPressed() {
        // Back opens MainScreenActivity explicitly and finishes this screen rather than only
        // popping the stack, so leaving lands on the main screen whatever opened this one.
        Intent intent = new Intent(LanguageActivity.this, MainScreenActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // getWindow can return null before the activity is attached, so the status bar styling is
        // skipped in that case instead of throwing.
        if (window != null) {
            Drawable background = getResources().getDrawable(R.drawable.statusbar);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        AppInitializer.init(this);
        setContentView(R.layout.activity_language);
        languageList = findViewById(R.id.recyclerView);
        backButton = findViewById(R.id.btn_back);
        // English is added directly and the other seven go through LanguageItemFactory; insertion
        // order is the order shown on screen.
        languages = new ArrayList<>();
        languages.add(new LanguageItem("English","en"));
        LanguageItemFactory.addLanguage("Hindi","hi",languages);
        LanguageItemFactory.addLanguage("Spanish","es",languages);
        LanguageItemFactory.addLanguage("Portuguese","pt",languages);
        LanguageItemFactory.addLanguage("Indonesian","in",languages);
        LanguageItemFactory.addLanguage("German","de",languages);
        LanguageItemFactory.addLanguage("French","fr",languages);
        LanguageItemFactory.addLanguage("Chinese","zh",languages);
        backButton.setOnClickListener(new ActionClickListener(this,5));


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        LanguageAdapter languageAdapter=new LanguageAdapter(languages,new SettingsLanguageListener(this, 1),this);
        // When no language has been saved yet, "en" is used, so English appears selected on first
        // visit.
        languageAdapter.setSelectedLanguage(getBaseContext().getSharedPreferences("data", Context.MODE_PRIVATE).getString("KEY_LANGUAGE","en"));
        languageList.setLayoutManager(linearLayoutManager);
        languageList.setAdapter(languageAdapter);
        // adsLoader is inherited from BaseActivity; the banner needs the ll_banner container from
        // the layout set above.
        adsLoader.loadBanner(this, (FrameLayout) findViewById(R.id.ll_banner));

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Styling is reapplied on every regain of focus, not just once in onCreate.
        if (hasFocus) {
            WindowHelper.apply(getWindow());
        }
    }

}
