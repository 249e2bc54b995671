/*
 * Hands native ad setup to the activity's adsLoader when a dialog is shown, so the work waits
 * until the dialog is on screen.
 */
package app.listeners;

import android.content.DialogInterface;

import com.welvora.ads.service.AdmobApi;
import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import ads.loader.AdPlacements;

public class ExitAdShowListener implements DialogInterface.OnShowListener {
    public final MainJalneTorActivity activity;

    public ExitAdShowListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        int i = MainJalneTorActivity.DEFAULT_ZERO;
        // The activity is passed as both context arguments; ad IDs come from AdmobApi's list named
        // native_exit, the shimmer and ad layouts go as resource IDs, and AdPlacements gives the
        // enabled flag for that same name.
        activity.adsLoader.createNativeManager(activity, activity, AdmobApi.getInstance().getListIDByName("native_exit"), activity.adFrameLanguage, R.layout.custom_ads_native_shimer, R.layout.ads_native, AdPlacements.isEnabled(activity, "native_exit"));
    }
}
