/*
 * The delayed form of the theme editor launch, which runs when invoke is called;
 * ThemeItemClickListener hands it to AdsLoader.showInterstitial. It builds the same intent as the
 * listener's direct path, with the theme serialized in a nested bundle, selectedThemeId as
 * checkUpdateClock and active set to update, and then sets checkrun.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import kotlin.jvm.functions.Function0;
import model.ThemeItem;
import utils.PrefsHelper;

public final class ThemeLaunchAction implements Function0 {
    public final ThemeAdapter adapter;
    public final ThemeItem theme;

    public ThemeLaunchAction(ThemeAdapter adapter, ThemeItem theme) {
        this.adapter = adapter;
        this.theme = theme;
    }

    @Override
    public final Object invoke() {
        ThemeAdapter adapter = this.adapter;
        ThemeItem theme = this.theme;
        Intent intent = new Intent(adapter.context, MainJalneTorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("theme", theme);
        intent.putExtra("bundle", bundle);
        intent.putExtra("checkUpdateClock", adapter.selectedThemeId);
        intent.putExtra("active", "update");
        adapter.context.startActivity(intent);
        PrefsHelper.putBoolean("checkrun", true, adapter.context);
        // Function0 requires an Object return, and this action has no result to give.
        return null;
    }
}
