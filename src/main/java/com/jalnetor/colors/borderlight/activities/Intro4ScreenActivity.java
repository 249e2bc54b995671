package com.jalnetor.colors.borderlight.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnetor.colors.borderlight.R;

import app.listeners.LanguageSelectListener;

/**
 * Last page of the activity-per-page onboarding; next opens the permission screen.
 */
public class Intro4ScreenActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro4_screen);
        findViewById(R.id.txt_next).setOnClickListener(new LanguageSelectListener(this, 0));
    }
}
