/*
 * Runs a four-page onboarding pager whose dot indicators and Next/Start labels follow the selected
 * page, and logs an "onboardingN_view" analytics event for each page shown. onCreate also loads a
 * native ad into adsContainer and, when the "inter_intro" placement is enabled and consent is
 * granted, preloads an interstitial through the inherited adsLoader. showInterThenProceed later
 * reads that same loader's interstitialAd and shows it before navigating. If any of its three
 * gates fails, it navigates right away. System bars are hidden in immersive mode on creation and
 * again on every window focus change.
 */
package com.jalnetor.colors.borderlight.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;
import utils.AppInitializer;
import app.listeners.DispatchClickListener;
import app.listeners.IntroClickListener;
import app.listeners.IntroNavigator;
import app.listeners.OnboardingClickListener;
import app.listeners.OnboardingClickListener2;
import app.ui.PagerFragmentAdapter;
import app.ui2.IntroFourFragment;
import app.ui2.IntroOneFragment;
import app.ui2.IntroThreeFragment;
import app.ui2.IntroTwoFragment;
import ads.loader.AdPlacements;
import ads.loader.AdsLoader;
import ads.loader.InterCloseCallback;
import ads.loader.InterLoadCallback;

import com.welvora.ads.service.AdmobApi;
import com.welvora.ads.util.Admob;
import com.welvora.ads.util.AdsConsentManager;
import com.jalnetor.colors.borderlight.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Objects;
import java.util.Vector;

public class IntroActivity extends BaseActivity  {

    /**
     * Page the pager opens on. onCreate paints dot1 active and shows nextText by hand to match
     * page 0, so changing this also means changing that initial indicator setup.
     */
    public static final int INITIAL_PAGE = 0;

    public ViewPager viewPager;
    public PagerFragmentAdapter pagerAdapter;

    /**
     * Page indicators: after each page change exactly one holds dot_viewpager and the other three
     * hold un_intro_radius.
     */
    public TextView dot1, dot2, dot3, dot4;
    /**
     * startText is visible only on the last page and nextText only on the others; startButton and
     * nextIcon get listeners but their visibility is never changed here.
     */
    public TextView startButton, nextIcon, nextText, startText;

    public FrameLayout adsContainer;

    /**
     * Three nested gates must all pass: interstitials globally enabled, the "inter_intro"
     * placement enabled, and ad consent given. Only then is the ad shown, with the navigator
     * handed to InterCloseCallback rather than run here. For example, with the placement enabled
     * but consent false, navigator.invoke() runs at once and no ad is attempted.
     */
    public final void showInterThenProceed() {
        Log.e("fsfsdafsdfsd", "onClick: 3" );
        AdsLoader adsLoader = this.adsLoader;
        boolean inter = AdPlacements.isEnabled(this, "inter_intro");

        IntroNavigator navigator = new IntroNavigator(this);

        // Throws NullPointerException before any gate is checked if the inherited loader was never
        // set, so navigation does not happen in that case.
        Objects.requireNonNull(adsLoader);
        if (AdPlacements.isInterEnabled(this)) {
            if (inter) {
                if (AdsConsentManager.getConsentResult(this)) {
                    Admob.getInstance().setOpenActivityAfterShowInterAds(false);

                    Admob.getInstance().showInterAds(this, adsLoader.interstitialAd, new InterCloseCallback(navigator));
                } else {
                    navigator.invoke();
                }
            } else {
                navigator.invoke();
            }
        } else {
            navigator.invoke();
        }
    }


    /**
     * finishAffinity finishes this activity together with those below it in the task, so back
     * leaves the onboarding flow instead of returning to an earlier screen.
     */
    @Override
    public void onBackPressed() {
         finishAffinity();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binding and analytics need the layout, so setContentView must stay ahead of the
        // findViewById calls. AppInitializer runs before both.
        super.onCreate(savedInstanceState);
        AppInitializer.initialize(this);
        setContentView(R.layout.activity_intro);

        dot1 = findViewById(R.id.ciDot1);
        dot2 = findViewById(R.id.ciDot2);
        dot3 = findViewById(R.id.ciDot3);
        dot4 = findViewById(R.id.ciDot4);
        startButton = findViewById(R.id.tv_start);
        nextIcon = findViewById(R.id.iv_next);
        viewPager = findViewById(R.id.view_pager);
        adsContainer = findViewById(R.id.fr_ads);
        nextText = findViewById(R.id.txt_next);
        startText = findViewById(R.id.txt_start);

        // The first page's view event is logged here by hand because the page listener is only
        // registered at the end of onCreate and never sees the initial selection.
        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(this).logEvent("onboarding1_view", bundle);
        // Fragment order fixes page order: positions 0 to 3 here are the four cases in
        // onPageSelected below.
        Vector<Fragment> fragments = new Vector<>();


        fragments.add(Fragment.instantiate(this, IntroOneFragment.class.getName()));
        fragments.add(Fragment.instantiate(this, IntroTwoFragment.class.getName()));
        fragments.add(Fragment.instantiate(this, IntroThreeFragment.class.getName()));
        fragments.add(Fragment.instantiate(this, IntroFourFragment.class.getName()));

        pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragments);

        // The same immersive flags are applied again in onWindowFocusChanged, because
        // setSystemUiVisibility only holds until the system changes the bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(INITIAL_PAGE);
        // Mirrors case 0 of the page switch, since no page callback fires for the starting page.
        startText.setVisibility(View.GONE);
        nextText.setVisibility(View.VISIBLE);
        dot1.setBackgroundResource(R.drawable.dot_viewpager);
        dot2.setBackgroundResource(R.drawable.un_intro_radius);
        dot3.setBackgroundResource(R.drawable.un_intro_radius);
        dot4.setBackgroundResource(R.drawable.un_intro_radius);

        // Load native ad using Admob API
        this.adsLoader.loadNativeAd2(this, AdmobApi.getInstance().getListIDNativeIntro(), adsContainer, R.layout.ads_native2, AdPlacements.isEnabled(this, "native_intro"));
        AdsLoader loader = this.adsLoader;
        boolean inter = AdPlacements.isEnabled(this, "inter_intro");


        // The interstitial preload checks only the placement and consent, while
        // showInterThenProceed also checks AdPlacements.isInterEnabled before showing.
        Objects.requireNonNull(loader);
        if (inter && AdsConsentManager.getConsentResult(this)) {
            List<String> listIDInterIntro = AdmobApi.getInstance().getListIDInterIntro();
            // The callback receives the same loader whose interstitialAd field
            // showInterThenProceed later passes to showInterAds.
            InterLoadCallback callback = new InterLoadCallback(loader);

            com.welvora.ads.util.Admob.getInstance().loadInterAdsFloor(this, listIDInterIntro, callback);


        }
        startButton.setOnClickListener(new DispatchClickListener(this, 1));


        nextIcon.setOnClickListener(new OnboardingClickListener(this, 1));

        nextText.setOnClickListener(new IntroClickListener(this, 1));




        startText.setOnClickListener(new OnboardingClickListener2(this, 1));




        // Added after setCurrentItem, so it reacts only to later swipes and programmatic page
        // changes.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                IntroActivity activity = IntroActivity.this;
                // Pages count from 1, as in the "onboarding1_view" logged in onCreate.
                String eventName = "onboarding" + (position + 1) + "_view";
                if (activity != null) {
                    Bundle params = new Bundle();
                    FirebaseAnalytics.getInstance(activity).logEvent(eventName, params);
                }
                // Each case makes the dot for the selected page active. Only position 3, the last
                // of four, swaps nextText for startText. For example, selecting position 2 logs
                // "onboarding3_view" and highlights dot3. Any position outside 0 to 3 matches no
                // case and leaves the views unchanged.
                switch (position) {
                    case 0:
                        startText.setVisibility(View.GONE);
                        nextText.setVisibility(View.VISIBLE);
                        dot1.setBackgroundResource(R.drawable.dot_viewpager);
                        dot2.setBackgroundResource(R.drawable.un_intro_radius);
                        dot3.setBackgroundResource(R.drawable.un_intro_radius);
                        dot4.setBackgroundResource(R.drawable.un_intro_radius);
                        break;
                    case 1:
                        startText.setVisibility(View.GONE);
                        nextText.setVisibility(View.VISIBLE);
                        dot1.setBackgroundResource(R.drawable.un_intro_radius);
                        dot2.setBackgroundResource(R.drawable.dot_viewpager);
                        dot3.setBackgroundResource(R.drawable.un_intro_radius);
                        dot4.setBackgroundResource(R.drawable.un_intro_radius);
                        break;
                    case 2:
                        startText.setVisibility(View.GONE);
                        nextText.setVisibility(View.VISIBLE);
                        dot1.setBackgroundResource(R.drawable.un_intro_radius);
                        dot2.setBackgroundResource(R.drawable.un_intro_radius);
                        dot3.setBackgroundResource(R.drawable.dot_viewpager);
                        dot4.setBackgroundResource(R.drawable.un_intro_radius);
                        break;
                    case 3:
                        startText.setVisibility(View.VISIBLE);
                        nextText.setVisibility(View.GONE);
                        dot1.setBackgroundResource(R.drawable.un_intro_radius);
                        dot2.setBackgroundResource(R.drawable.un_intro_radius);
                        dot3.setBackgroundResource(R.drawable.un_intro_radius);
                        dot4.setBackgroundResource(R.drawable.dot_viewpager);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Unlike the other two intro screens, the flags are reapplied on every focus change, whether
     * focus is gained or lost.
     */
    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
