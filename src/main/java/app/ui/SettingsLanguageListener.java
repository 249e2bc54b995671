package app.ui;

import android.content.Intent;

import com.jalnetor.colors.borderlight.activities.MainScreenActivity;
import com.jalnetor.colors.borderlight.languageactivity.LanguageActivity;

import utils.AppInitializer;
import utils.LanguageListener;

/**
 * Language picked in the settings list (kind 1): saves and applies it, then reopens the main
 * screen so it shows in the new language.
 */
public final class SettingsLanguageListener implements LanguageListener {
    public final Object target;
    public final int kind;

    public SettingsLanguageListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onLanguageSelected(String code) {
        switch (kind) {
            case 1:
                LanguageActivity activity = (LanguageActivity) target;
                AppInitializer.setLocale(activity.getBaseContext(), code);
                activity.startActivity(new Intent(activity, MainScreenActivity.class));
                activity.finish();
                break;
        }
    }
}
