/*
 * Handles two dialog buttons for the main screens. Action 0 closes a permission dialog, requests
 * storage permissions and opens this app's system settings page. Any other action is the "not now"
 * button of a rating dialog, which may also close the app. The dialog is held to be dismissed on
 * click.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.welvora.ads.util.AppOpenManager;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;
import com.jalnetor.colors.borderlight.activities.MainScreenActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import base.BaseActivity;
import utils.ActivityHelper;

/**
 * The activity is kept as Object and cast per action: 0 expects MainJalneTorActivity, and
 * anything else expects MainScreenActivity.
 */
public final class PermissionRateClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Object target;
    public final int action;

    public PermissionRateClickListener(BaseActivity activity,Dialog dialog, int action) {
        this.action = action;
        this.target = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MainJalneTorActivity this_ = (MainJalneTorActivity) target;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(this_);
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainJalneTorActivity.class);
                dialog.dismiss();
                // Activity.requestPermissions exists only from API 23, so older versions skip
                // straight to settings; request code 1112 comes back in the activity's permission
                // result callback.
                if (Build.VERSION.SDK_INT >= 23) {
                    this_.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1112);
                }
                // Settings opens right after the request without waiting for its result; the
                // package URI points the details page at this app.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", this_.getApplicationContext().getPackageName(), null));
                this_.startActivity(intent);
                this_.onNavigate();
                break;
            }
            default: {
                MainScreenActivity activity = (MainScreenActivity) target;
                Dialog dialog = this.dialog;
                // When ratingShown is true, "not now" also closes the app by running beforeExit
                // and finishing all activities in the affinity; otherwise only the dialog closes.
                if (activity.ratingShown) {
                    dialog.dismiss();
                    ActivityHelper.beforeExit(activity);
                    activity.finishAffinity();
                } else {
                    dialog.dismiss();
                }
                // rate_not_now is logged on both paths, after the dialog is dismissed.
                Bundle bundle = new Bundle();
                FirebaseAnalytics.getInstance(activity).logEvent("rate_not_now", bundle);
                break;
            }
        }
    }
}
