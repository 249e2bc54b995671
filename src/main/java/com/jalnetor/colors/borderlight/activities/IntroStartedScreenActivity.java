/*
 * Shows a single "get started" screen. Its button gets an ActionClickListener built with this
 * activity and the value 1, and the window styling from WindowHelper is reapplied whenever the
 * screen regains focus.
 */
package com.jalnetor.colors.borderlight.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnetor.colors.borderlight.R;

import utils.AppInitializer;
import utils.WindowHelper;
import app.listeners.ActionClickListener;

public class IntroStartedScreenActivity extends AppCompatActivity {
    public static final int INITIAL_PAGE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppInitializer runs before the layout is inflated, matching IntroActivity's order.
        AppInitializer.initialize(this);

        setContentView(R.layout.activity_intro_started_screen);

        TextView startedButton = findViewById(R.id.btn_get_start);
        startedButton.setOnClickListener(new ActionClickListener(this, 1));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            WindowHelper.apply(getWindow());
        }
    }
}
