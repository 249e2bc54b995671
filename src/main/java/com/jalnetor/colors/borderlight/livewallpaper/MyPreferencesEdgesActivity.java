/*
 * Shows the live wallpaper preferences loaded from R.xml.prefs and routes changes of the
 * "numberOfCircles" preference through CircleCountChangeListener.
 */
package com.jalnetor.colors.borderlight.livewallpaper;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.jalnetor.colors.borderlight.R;

import settings.CircleCountChangeListener;

import utils.AppInitializer;

public class MyPreferencesEdgesActivity extends PreferenceActivity {
    public static final int DEFAULT_INDEX = 0;
    public Preference.OnPreferenceChangeListener circleCountListener = new CircleCountChangeListener(MyPreferencesEdgesActivity.this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitializer.init(this);
        addPreferencesFromResource(R.xml.prefs);
        // findPreference returns null when the key is absent, so "numberOfCircles" must stay
        // defined in prefs.xml or this line throws.
        getPreferenceScreen().findPreference("numberOfCircles").setOnPreferenceChangeListener(circleCountListener);
    }
}
