package com.jalnetor.colors.borderlight.activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnetor.colors.borderlight.R;

import app.listeners.DialogActionClickListener;
import app.listeners.Intro2ClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.OnboardingClickListener2;
import app.listeners.PermissionFlowClickListener;

/**
 * Onboarding page choosing the direction: option 0 clockwise, 1 counter-clockwise. Next hands the
 * choice on to Intro3.
 */
public class Intro2ScreenActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public int selectedOption = DEFAULT_VALUE;
    public ImageView clockwiseImage, counterClockwiseImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro2_screen);
        clockwiseImage = findViewById(R.id.img_Clockwise);
        counterClockwiseImage = findViewById(R.id.img_counter_clockwise);
        clockwiseImage.setOnClickListener(new MultiActionClickListener(this, 0));
        findViewById(R.id.lin_clockwise).setOnClickListener(new PermissionFlowClickListener(this, 0));
        counterClockwiseImage.setOnClickListener(new Intro2ClickListener(this, 0));
        findViewById(R.id.lin_counter_clockwise).setOnClickListener(new DialogActionClickListener(this, 0));
        findViewById(R.id.txt_next).setOnClickListener(new OnboardingClickListener2(this, 0));
        selectOption(selectedOption);
    }

    /** Shows option as the checked one. */
    public void selectOption(int option) {
        clockwiseImage.setImageResource(option == 0 ? R.drawable.ic_check_rdo : R.drawable.ic_uncheck_rdo);
        counterClockwiseImage.setImageResource(option == 1 ? R.drawable.ic_check_rdo : R.drawable.ic_uncheck_rdo);
    }
}
