package callbacks;

import app.ui2.ThemeFragment;
import app.ui2.ThemeFragment2;
import app.ui2.WallpaperPickerListener;
import handlers.ThemeClickHandler;
import model.ThemeItem;

/**
 * The taps of a theme list's adapter. kind 2 serves the My Theme tab (ThemeFragment), any other
 * kind the Theme tab (ThemeFragment2). "Use now" opens the list's ConfirmDialog for that theme.
 */
public final class ThemeSelectCallback implements ThemeCallback, callback.ThemeSelectListener, ThemeClickHandler {
    public final Object fragment;
    public final int kind;

    public ThemeSelectCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onThemeSelected(int position) {
        if (kind == 2) {
            ThemeFragment themeFragment = (ThemeFragment) fragment;
            themeFragment.confirmDialog.show((ThemeItem) themeFragment.themes.get(position), position,
                    new app.ui2.ThemeSelectListener(themeFragment));
        } else {
            ThemeFragment2 themeFragment2 = (ThemeFragment2) fragment;
            themeFragment2.themeHelper.show((ThemeItem) themeFragment2.themes.get(position), position,
                    new WallpaperPickerListener(themeFragment2));
        }
    }

    /** A tap on the tile itself starts nothing; the tile's buttons do. */
    @Override
    public void onThemeClick(int position) {
    }
}
