/*
 * Dispatches click actions by kind. Kind 0 chooses option 0 on the second intro screen, and kind 1
 * requests media or storage permissions on the permission screen. Any other kind asks the theme
 * fragment's ads loader to show an interstitial, passing a CustomThemeLauncher as the follow-up.
 */
package app.listeners;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.jalnetor.colors.borderlight.activities.Intro2ScreenActivity;
import com.jalnetor.colors.borderlight.activities.PermissionActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui2.CustomThemeLauncher;
import app.ui2.ThemeFragment;
import ads.loader.AdPlacements;

public final class PermissionFlowClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PermissionFlowClickListener(Object clickable, int i) {
        this.kind = i;
        this.target = clickable;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intro2ScreenActivity intro2ScreenActivity = (Intro2ScreenActivity) this.target;
                int i = Intro2ScreenActivity.DEFAULT_VALUE;
                intro2ScreenActivity.selectOption(0);
                intro2ScreenActivity.selectedOption = 0;
                return;
            }
            case 1: {
                PermissionActivity permissionActivity = (PermissionActivity) this.target;
                int i = PermissionActivity.DEFAULT_VALUE;
                // The request is skipped once permissionGranted is true, but the analytics event
                // below is logged on every click.
                if (!permissionActivity.permissionGranted) {
                    // API 33 and later request the separate video, images and audio permissions;
                    // older versions ask for write and read storage.
                    if (Build.VERSION.SDK_INT >= 33) {
                        permissionActivity.permissionLauncher.launch(new String[]{permissionActivity.videoPermission, permissionActivity.imagesPermission, permissionActivity.audioPermission}, null);
                    } else {
                        permissionActivity.permissionLauncher.launch(new String[]{permissionActivity.writeStoragePermission, permissionActivity.readStoragePermission}, null);
                    }
                }
                FirebaseAnalytics.getInstance(permissionActivity).a.zzy("permission_allow_click", new Bundle());
                return;
            }
        }
        ThemeFragment themeFragment = (ThemeFragment) this.target;
        // Whether the ad is shown depends on the "inter_create" placement setting read through the
        // fragment's context.
        themeFragment.adsLoader.showInterstitial(AdPlacements.isEnabled(themeFragment.requireContext(), "inter_create"), themeFragment.requireActivity(), new CustomThemeLauncher(themeFragment));
    }

}
