/*
 * Routes one click to one of six screen-level actions, picked by the action code fixed at
 * construction. The stored target is cast to the screen type that code expects, so pairing a code
 * with the wrong target throws ClassCastException only when the view is clicked. Codes 0 to 4 pick
 * an intro style, leave the started intro for the main screen, show the my-theme tab, open app
 * settings from the permission dialog, or open the policy screen from settings. Any other code
 * acts as back on the language screen. Several branches write public fields of the target.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.welvora.ads.util.AppOpenManager;
import com.welvora.ads.util.manager.native_ad.NativeManager;
import app.ui2.SettingFragment;
import app.ui2.ThemeFragment;
import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.activities.Intro3ScreenActivity;
import com.jalnetor.colors.borderlight.activities.IntroStartedScreenActivity;
import com.jalnetor.colors.borderlight.activities.MainScreenActivity;
import com.jalnetor.colors.borderlight.activities.PermissionActivity;
import com.jalnetor.colors.borderlight.activities.PolicyJalneTorScreenActivity;
import com.jalnetor.colors.borderlight.languageactivity.LanguageActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 4 take the default branch, so they are
     * never a no-op.
     */
    public final int action;
    /**
     * Held as Object because each branch casts it to a different type; it must match the class
     * expected by the action code.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Intro3ScreenActivity activity3 = (Intro3ScreenActivity) target;
                int defaultValue7 = Intro3ScreenActivity.DEFAULT_VALUE;
                activity3.selectStyle(1);
                activity3.checkStyle = 1;
                return;
            case 1:
                IntroStartedScreenActivity activity1 = (IntroStartedScreenActivity) target;
                int DEFAULT_VALUE2 = IntroStartedScreenActivity.INITIAL_PAGE;
                Objects.requireNonNull(activity1);
                Log.e("fsfsdafsdfsd", "onClick: 1");
                // finish runs after startActivity so the started intro leaves the back stack and
                // back from the main screen does not return to it.
                activity1.startActivity(new Intent(activity1, MainScreenActivity.class));
                activity1.finish();
                return;
            case 2:
                MainScreenActivity activity = (MainScreenActivity) target;
                boolean defaultFlag = MainScreenActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity);
                Log.e("setEnableView", "setEnableView: lnMyTheme");
                Bundle bundle = new Bundle();
                // Logs the tab click before swapping ThemeFragment into frameTheme and marking tab
                // 1 selected.
                FirebaseAnalytics.getInstance(activity).logEvent("home_mytheme_click", bundle);
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.frameTheme, new ThemeFragment()).commit();
                activity.selectTab(1);
                return;
            case 3:
                PermissionActivity activity2 = (PermissionActivity) target;
                int DEFAULT_VALUE5 = PermissionActivity.DEFAULT_VALUE;
                // Dismisses the permission dialog before leaving for the system app-details page
                // of this package.
                Dialog dialog = activity2.dialog;
                dialog.dismiss();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity2.getPackageName(), null));
                // The result comes back to the activity tagged with its requestCode field, so that
                // value must stay the same until the result arrives.
                activity2.startActivityForResult(intent, activity2.requestCode);
                // nativeManager and adsContainer may be null, so each is checked before use.
                NativeManager nativeManager = activity2.nativeManager;
                if (nativeManager != null) {
                    nativeManager.setReloadAds();
                }
                // Calls the app-open manager's disableAppResumeWithActivity for PermissionActivity
                // right after the switch to system settings is started.
                AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity.class);
                FrameLayout frameLayout = activity2.adsContainer;
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.VISIBLE);
                }
                return;
            case 4:
                SettingFragment fragment = (SettingFragment) target;
                // Flags the fragment before it starts the policy screen; the feedback and rating
                // branches of the other menu listeners set the same flag.
                fragment.pendingRefresh = Boolean.TRUE;
                Context context = fragment.requireContext();
                if (context != null) {
                    Bundle bundle2 = new Bundle();
                    FirebaseAnalytics.getInstance(context).logEvent("setting_privacy_policy_click", bundle2);
                }
                // Same app-open manager call as in the permission branch, here for
                // MainScreenActivity, which hosts SettingFragment in frameTheme.
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainScreenActivity.class);
                fragment.startActivity(new Intent(fragment.getActivity(), PolicyJalneTorScreenActivity.class));
                return;
            default:
                // Every code other than 0 to 4 lands here and forwards to the language screen's
                // own back handling.
                LanguageActivity activity4 = (LanguageActivity) target;
                int DEFAULT_INDEX2 = LanguageActivity.DEFAULT_INDEX;
                activity4.onBackPressed();
        }
    }
}
