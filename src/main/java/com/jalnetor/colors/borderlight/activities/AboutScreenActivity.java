package com.jalnetor.colors.borderlight.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnetor.colors.borderlight.R;

import app.listeners.DispatchClickListener;
import utils.AppInitializer;

/**
 * About page opened from the settings: the app's name, and a control back to the main screen.
 */
public class AboutScreenActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitializer.initialize(this);
        setContentView(R.layout.activity_about_screen);
        findViewById(R.id.btn_back).setOnClickListener(new DispatchClickListener(this, 0));
    }
}
