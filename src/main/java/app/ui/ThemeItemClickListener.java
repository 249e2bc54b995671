/*
 * The edit action for a ThemeAdapter row, created on each bind with that row's ThemeItem. Both
 * paths start MainJalneTorActivity with the same extras: the serialized theme inside a bundle, the
 * adapter's selectedThemeId as checkUpdateClock and active set to update. Both then set the
 * checkrun preference to true, and ThemeLaunchAction repeats this setup for the delayed path.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import ads.loader.AdPlacements;
import ads.loader.AdsLoader;
import model.ThemeItem;
import utils.PrefsHelper;

/**
 * Opens MainJalneTorActivity for a theme. With an AdsLoader present, the launch is passed to
 * showInterstitial as a ThemeLaunchAction. Without one, it starts at once.
 */
public final class ThemeItemClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    public final ThemeItem theme;

    public ThemeItemClickListener(ThemeAdapter adapter, ThemeItem theme) {
        this.adapter = adapter;
        this.theme = theme;
    }

    @Override
    public final void onClick(View view) {
        ThemeAdapter adapter = this.adapter;
        ThemeItem theme = this.theme;
        AdsLoader ads = adapter.interstitialAd;
        Activity activity = adapter.activity;
        if (ads != null) {
            // AdPlacements.isEnabled with the inter_create key supplies the first argument to
            // showInterstitial, and the launch itself waits in ThemeLaunchAction.
            ads.showInterstitial(AdPlacements.isEnabled(activity, "inter_create"), adapter.activity, new ThemeLaunchAction(adapter, theme));
        } else {
            Intent intent = new Intent(adapter.context, MainJalneTorActivity.class);
            Bundle bundle = new Bundle();
            // The theme sits in a Bundle stored under the extra key bundle, so a reader must fetch
            // that Bundle first. putSerializable requires ThemeItem to be Serializable.
            bundle.putSerializable("theme", theme);
            intent.putExtra("bundle", bundle);
            intent.putExtra("checkUpdateClock", adapter.selectedThemeId);
            intent.putExtra("active", "update");
            adapter.context.startActivity(intent);
            PrefsHelper.putBoolean("checkrun", true, adapter.context);
        }
    }
}
