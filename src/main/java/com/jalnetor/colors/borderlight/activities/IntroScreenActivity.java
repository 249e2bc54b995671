/*
 * Shows a three-page guide in a ViewPager2 whose neighbouring pages stay visible beside the
 * current one, with a margin and scale transformer applied to them. A page callback rewrites the
 * next button for each page: its label, its click listener and the dot highlight. The skip button
 * is hidden on the last page. updateDots takes a 1-based page number and resizes and recolours
 * three ImageView dots. onCreate styles the window with a white background and a transparent
 * status bar with dark icons before inflating the layout.
 */
package com.jalnetor.colors.borderlight.activities;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.jalnetor.colors.borderlight.R;

import utils.AppInitializer;
import utils.WindowHelper;
import app.listeners.GuideAdapter;
import app.listeners.IndexedClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.PageClickListener;
import app.listeners.PageScaleTransformer;
import model.GuideItem;

import java.util.ArrayList;

public class IntroScreenActivity extends AppCompatActivity {
    public static final int INITIAL_PAGE = 0;

    public ViewPager2 viewPager;
    public TextView skipText, nextText;
    /**
     * One item per page, in page order. All three share the ic_guide_1 drawable and differ only in
     * their string.
     */
    public ArrayList<GuideItem> guideItems;
    /**
     * Dot images loaded by Glide; updateDots sets their pixel sizes and margins.
     */
    public ImageView dot1, dot2, dot3;

    /**
     * The pager's page callback; the next-button listeners it creates reach this activity through
     * it.
     */
    public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        /**
         * Inside the anonymous subclass below, "this" is the callback rather than the activity, so
         * this field is the route from the callback to the activity.
         */
        public final IntroScreenActivity activity = IntroScreenActivity.this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();

        if (window != null) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
            // The white drawable then shows through the transparent status bar.
            int colorInt = Color.parseColor("#FFFFFF");
            ColorDrawable colorDrawable = new ColorDrawable(colorInt);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(colorDrawable);

            // setSystemUiVisibility replaces any earlier flags with only the light-status-bar
            // flag, which draws dark status icons over the white background.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        setContentView(R.layout.activity_intro_screen);

        // Runs after setContentView here, the reverse of the order in IntroActivity.
        AppInitializer.initialize(this);

        skipText = findViewById(R.id.tv_skip);
        nextText = findViewById(R.id.tv_next);
        viewPager = findViewById(R.id.view_pager);
        dot1 = findViewById(R.id.iv_dot1);
        dot2 = findViewById(R.id.iv_dot2);
        dot3 = findViewById(R.id.iv_dot3);

        // Dots are 1-based while pager positions are 0-based: position p maps to updateDots(p +
        // 1). This call sets the first page's indicator before any page callback runs.
        updateDots(1);

        guideItems = new ArrayList<>();
        guideItems.add(new GuideItem(R.drawable.ic_guide_1, getResources().getString(R.string.Professional_Excel_Reader)));
        guideItems.add(new GuideItem(R.drawable.ic_guide_1, getResources().getString(R.string.Manager_Excel_Tools)));
        guideItems.add(new GuideItem(R.drawable.ic_guide_1, getResources().getString(R.string.Convenience_for_work)));



        GuideAdapter adapter = new GuideAdapter(guideItems, IntroScreenActivity.this);
        viewPager.setAdapter(adapter);
        // Turning off padding and child clipping lets the adjacent pages draw outside the pager's
        // bounds, so they peek in at the sides. A limit of 3 keeps all three pages laid out.
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);
        viewPager.setOffscreenPageLimit(3);
        // The pager's first child is its inner RecyclerView, which is where the overscroll effect
        // has to be set.
        viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // CompositePageTransformer applies its transformers in the order they were added: first a
        // 100 px gap between pages, then the scaling.
        compositePageTransformer.addTransformer(new MarginPageTransformer(100));
        compositePageTransformer.addTransformer(PageScaleTransformer.INSTANCE);

        viewPager.setPageTransformer(compositePageTransformer);
        viewPager.registerOnPageChangeCallback(new PageChangeCallback() {
            @SuppressLint("InvalidAnalyticsName")
            @Override
            public void onPageSelected(int position) {
                // Each case installs a new click listener on nextText, replacing the previous one,
                // so what the button does depends on the current page. Position 2 changes the
                // label to get_started, hides skip and gives the button MainMenuClickListener. The
                // listeners receive the callback itself, not the activity.
                switch (position) {
                    case 0:
                        nextText.setText(getResources().getString(R.string.NEXT));
                        skipText.setVisibility(View.VISIBLE);
                        updateDots(1);
                        nextText.setOnClickListener(new PageClickListener(this, position));
                        break;
                    case 1:
                        nextText.setText(getResources().getString(R.string.NEXT));
                        updateDots(2);
                        nextText.setOnClickListener(new IndexedClickListener(this, position, 0));
                        skipText.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        nextText.setText(getResources().getString(R.string.get_started));
                        updateDots(3);
                        nextText.setOnClickListener(new MainMenuClickListener(this, 1));
                        skipText.setVisibility(View.GONE);
                        break;
                }
            }
        });


        // Set once here. The callback hides skip on the last page and shows it again on the first
        // two.
        skipText.setOnClickListener(new MultiActionClickListener(this, 1));



    }

    /**
     * Index 1 to 3 names the active dot. That dot loads the "cricle" drawable at 17×17 px, and the
     * others load "ic_un_cricle" at 10×10 px. dot2 always gets 10 px side margins, whether active
     * or not, so the spacing between the three dots stays even. For example, index 3 gives dot3
     * 17×17 with no margins, dot1 10×10, and dot2 10×10 with margins.
     */
    public final void updateDots(int index) {
        int activeDot = R.drawable.cricle;
        int inactiveDot = R.drawable.ic_un_cricle;

        int size = 10;
        int margin = 10;

        LinearLayout.LayoutParams dotParams;
        switch (index) {
            case 1:
                Glide.with(this).load(activeDot).into(dot1);
                Glide.with(this).load(inactiveDot).into(dot2);
                Glide.with(this).load(inactiveDot).into(dot3);

                dotParams = new LinearLayout.LayoutParams(17, 17);
                dot1.setLayoutParams(dotParams);

                dotParams = new LinearLayout.LayoutParams(size, size);
                dotParams.setMargins(margin, 0, margin, 0);
                dot2.setLayoutParams(dotParams);

                dotParams = new LinearLayout.LayoutParams(size, size);
                dot3.setLayoutParams(dotParams);
                return;
            case 2:

                Glide.with(this).load(inactiveDot).into(dot1);

                Glide.with(this).load(activeDot).into(dot2);
                Glide.with(this).load(inactiveDot).into(dot3);


                dotParams = new LinearLayout.LayoutParams(17, 17);
                dotParams.setMargins(margin, 0, margin, 0);
                dot2.setLayoutParams(dotParams);

                dotParams = new LinearLayout.LayoutParams(size, size);
                dot1.setLayoutParams(dotParams);

                dotParams = new LinearLayout.LayoutParams(size, size);
                dot3.setLayoutParams(dotParams);
                return;
            case 3:
                Glide.with(this).load(inactiveDot).into(dot1);
                Glide.with(this).load(inactiveDot).into(dot2);
                Glide.with(this).load(activeDot).into(dot3);

                dotParams = new LinearLayout.LayoutParams(17, 17);
                dot3.setLayoutParams(dotParams);

                dotParams = new LinearLayout.LayoutParams(size, size);
                dot1.setLayoutParams(dotParams);

                dotParams = new LinearLayout.LayoutParams(size, size);
                dotParams.setMargins(margin, 0, margin, 0);
                dot2.setLayoutParams(dotParams);
                return;

            // Any other index, including 0, leaves images and sizes as they were.
            default:
                return;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // WindowHelper.apply runs only when focus is gained, not when it is lost.
        if (hasFocus) {
            WindowHelper.apply(getWindow());
        }
    }
}
