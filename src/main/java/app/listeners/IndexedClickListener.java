/*
 * One click listener class serving two kinds of target, chosen by mode. Mode 0 moves the intro
 * pager to the page after index; any other mode reports a theme pick at index to the theme
 * adapter's settings, logging a theme_style_select analytics event first when the adapter has a
 * context.
 */
package app.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalnetor.colors.borderlight.activities.IntroScreenActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.ThemeAdapter;
import callback.ThemeSelectListener;

public final class IndexedClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Must be a PageChangeCallback when mode is 0 and a ThemeAdapter for any other mode; a
     * mismatch throws ClassCastException on click.
     */
    public final Object target;
    public final int index;

    public IndexedClickListener(Object target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                IntroScreenActivity.PageChangeCallback adapterPage = (IntroScreenActivity.PageChangeCallback) this.target;
                int index = this.index;
                // Example: index 2 moves the pager to position 3.
                adapterPage.activity.viewPager.setCurrentItem(index + 1);
                break;
            default:
                ThemeAdapter themeAdapter = (ThemeAdapter) target;
                int i = this.index;
                Context context = themeAdapter.context;
                // Without a context only the logging is skipped; the selection is still passed on
                // to settings, which must implement ThemeSelectListener.
                if (context != null) {
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics.getInstance(context).logEvent("theme_style_select", bundle);
                }
                ((ThemeSelectListener) themeAdapter.settings).onThemeSelected(i);
                break;
        }
    }
}
