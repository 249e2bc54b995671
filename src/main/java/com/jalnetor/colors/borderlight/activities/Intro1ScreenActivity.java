package com.jalnetor.colors.borderlight.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnetor.colors.borderlight.R;

import app.listeners.IntroClickListener;
import app.listeners.OnboardingClickListener;

/**
 * First page of the activity-per-page onboarding; both next controls open Intro2.
 */
public class Intro1ScreenActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro1_screen);
        findViewById(R.id.txt_next).setOnClickListener(new IntroClickListener(this, 0));
        findViewById(R.id.iv_next).setOnClickListener(new OnboardingClickListener(this, 0));
    }
}
