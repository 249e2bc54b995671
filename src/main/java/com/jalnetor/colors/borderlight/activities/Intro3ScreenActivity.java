package com.jalnetor.colors.borderlight.activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnetor.colors.borderlight.R;

import app.listeners.ActionClickListener;
import app.listeners.Intro3DialogClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MainMenuRatingListener;
import app.listeners.OnboardingClickListener3;

/**
 * Onboarding page choosing a style (rows 0 to 3). Next hands the style and the direction chosen
 * on Intro2 ("check") on to Intro4.
 */
public class Intro3ScreenActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public int checkStyle = DEFAULT_VALUE;
    public int checkClock;
    public ImageView[] styleImages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro3_screen);
        checkClock = getIntent().getIntExtra("check", DEFAULT_VALUE);
        styleImages = new ImageView[]{findViewById(R.id.img_style1), findViewById(R.id.img_style2),
                findViewById(R.id.img_style3), findViewById(R.id.img_style4)};
        findViewById(R.id.lin_style1).setOnClickListener(new MainMenuClickListener(this, 0));
        findViewById(R.id.lin_style2).setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.lin_style3).setOnClickListener(new MainMenuRatingListener(this, 0));
        findViewById(R.id.lin_style4).setOnClickListener(new Intro3DialogClickListener(this, 0));
        findViewById(R.id.txt_next).setOnClickListener(new OnboardingClickListener3(this, 0));
        selectStyle(checkStyle);
    }

    /** Shows style row index as the checked one. */
    public void selectStyle(int index) {
        for (int i = 0; i < styleImages.length; i++) {
            styleImages[i].setImageResource(i == index ? R.drawable.ic_check_rdo : R.drawable.ic_uncheck_rdo);
        }
    }
}
