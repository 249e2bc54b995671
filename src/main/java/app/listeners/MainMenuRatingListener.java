/*
 * Routes a click to one of four actions by code. Code 0 picks intro style 2, code 1 logs and shows
 * the settings tab, and code 2 closes a dialog held by a ThemeAdapter. Any other code opens the
 * rating dialog from settings. The rating branch logs two events, flags the fragment's
 * pendingRefresh and calls the app-open manager for MainScreenActivity. It then builds a dialog at
 * 90% of screen width whose rating bar starts at five stars, and gives the bar and both buttons
 * their own listeners.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welvora.ads.util.AppOpenManager;
import app.ui.MultiModeClickListener;
import app.ui.ThemeAdapter;
import app.ui2.DismissListener;
import app.ui2.RateClickListener;
import app.ui2.RatingChangeListener;
import app.ui2.SettingFragment;
import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.activities.Intro3ScreenActivity;
import com.jalnetor.colors.borderlight.activities.MainScreenActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

public final class MainMenuRatingListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 opens the rating dialog.
     */
    public final int action;
    public final Object target;

    public MainMenuRatingListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Intro3ScreenActivity activity4 = (Intro3ScreenActivity) target;
                int defaultValue5 = Intro3ScreenActivity.DEFAULT_VALUE;
                activity4.selectStyle(2);
                activity4.checkStyle = 2;
                return;
            case 1:
                MainScreenActivity activity3 = (MainScreenActivity) target;
                boolean defaultFlag = MainScreenActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity3);
                Log.e("setEnableView", "setEnableView: lnSetting");
                Bundle bundle = new Bundle();
                FirebaseAnalytics.getInstance(activity3).logEvent("home_more_click", bundle);
                // Settings is tab index 2; themes use 0 and my-theme uses 1 in the other menu
                // listeners.
                activity3.getSupportFragmentManager().beginTransaction().replace(R.id.frameTheme, new SettingFragment()).commit();
                activity3.selectTab(2);
                return;
            case 2:
                ((ThemeAdapter) target).dialog.dismiss();
                return;
            default:
                SettingFragment fragment = (SettingFragment) target;
                int DEFAULT_VALUE5 = SettingFragment.DEFAULT_VALUE;
                // Two events are logged on each open, the settings click and the dialog being
                // shown, each with an empty bundle.
                Context context = fragment.requireContext();
                if (context != null) {
                    Bundle bundle2 = new Bundle();
                    FirebaseAnalytics.getInstance(context).logEvent("setting_rate_click", bundle2);
                }
                Context context2 = fragment.requireContext();
                if (context2 != null) {
                    Bundle bundle3 = new Bundle();
                    FirebaseAnalytics.getInstance(context2).logEvent("rate_show", bundle3);
                }
                fragment.pendingRefresh = Boolean.TRUE;
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainScreenActivity.class);
                Dialog dialog = new Dialog(fragment.requireContext());
                View layout = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_rating, null, false);
                dialog.requestWindowFeature(1);
                dialog.setContentView(layout);
                // Cancelable, so back or a touch outside closes it; DismissListener still runs
                // then, because a cancel also dismisses.
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setOnDismissListener(DismissListener.INSTANCE);
                // Width is 90% of the screen in pixels, cut to an int: on a 1080-pixel-wide
                // screen, 1080 × 0.9 = 972. The -2 keeps the height at WRAP_CONTENT.
                int width = (int) (fragment.getResources().getDisplayMetrics().widthPixels * 0.9d);
                dialog.getWindow().setLayout(width, -2);
                TextView tvNotNow = layout.findViewById(R.id.tv_notnow);
                TextView btnRate = layout.findViewById(R.id.btn_rate);
                ImageView imgRate = layout.findViewById(R.id.img_rate);
                RatingBar ratingBar = layout.findViewById(R.id.rtb);
                // Starts at 5.0 stars, set before the change listener is attached so this first
                // value does not fire it.
                ratingBar.setRating(5.0F);
                // The change listener gets the layout, the image, the rate button and the not-now
                // label.
                ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(layout, imgRate, btnRate, tvNotNow));
                // Not-now uses MultiModeClickListener code 1 with the fragment and dialog; rate
                // also gets the rating bar.
                tvNotNow.setOnClickListener(new MultiModeClickListener(fragment, dialog, 1));
                btnRate.setOnClickListener(new RateClickListener(fragment, ratingBar, dialog));
                dialog.show();
        }
    }
}
