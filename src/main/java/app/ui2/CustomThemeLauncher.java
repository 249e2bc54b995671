/*
 * Kotlin Function0 callback: each invoke builds a new ThemeItem from a localized name, seven
 * resource colors and values taken from the fragment's screen width, then hands it to
 * MainJalneTorActivity through a nested Bundle.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import model.ThemeItem;
import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

/**
 * Builds a starter custom theme and opens MainJalneTorActivity in "create" mode; invoke always
 * returns null.
 */
public final class CustomThemeLauncher implements kotlin.jvm.functions.Function0 {
    /**
     * Supplies resources, context and screenWidth; it must be attached to a context when invoke
     * runs, because requireContext throws otherwise.
     */
    public final ThemeFragment fragment;

    public CustomThemeLauncher(ThemeFragment themeFragment) {
        this.fragment = themeFragment;
    }

    @Override
    public final Object invoke() {
        ThemeFragment themeFragment = this.fragment;
        // Of the width-based arguments, two are screenWidth / 2 - 200 and one is screenWidth / 2,
        // so a screenWidth of 1080 gives 340, 340 and 540. The color list repeats its first entry
        // as the seventh.
        ThemeItem customTheme = new ThemeItem(
                0,
                themeFragment.getResources().getString(R.string.Custem_color),
                5,
                20,
                0,
                0,
                new int[]{
                        ContextCompat.getColor(themeFragment.requireContext(), R.color.color_EB1111),
                        ContextCompat.getColor(themeFragment.requireContext(), R.color.color_1A11EB),
                        ContextCompat.getColor(themeFragment.requireContext(), R.color.color_EB11DA),
                        ContextCompat.getColor(themeFragment.requireContext(), R.color.color_11D6EB),
                        ContextCompat.getColor(themeFragment.requireContext(), R.color.color_EBDA11),
                        ContextCompat.getColor(themeFragment.requireContext(), R.color.color_11EB37),
                        ContextCompat.getColor(themeFragment.requireContext(), R.color.color_EB1111)
                },
                "line",
                0,
                "#000000",
                "",
                themeFragment.screenWidth / 2 - 200,
                themeFragment.screenWidth / 2 - 200,
                150,
                50,
                50,
                false,
                themeFragment.screenWidth / 2,
                100,
                60,
                60,
                50,
                "No",
                100,
                50,
                30,
                30,
                "No",
                0
        );
        Context context = themeFragment.requireContext();
        Intent intent = new Intent(context, MainJalneTorActivity.class);
        // The receiver must read the 'bundle' extra and then its 'theme' entry; putSerializable
        // means ThemeItem is written as a Serializable.
        Bundle bundle = new Bundle();
        bundle.putSerializable("theme", customTheme);
        intent.putExtra("bundle", bundle);
        intent.putExtra("active", "create");
        themeFragment.startActivity(intent);
        // The Kotlin caller gets null as the function's result.
        return null;
    }
}
