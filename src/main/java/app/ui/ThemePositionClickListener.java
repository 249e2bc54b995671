/*
 * Row click handler for ThemeAdapter that passes the position captured at bind time to the
 * adapter's settings callback, cast to ThemeClickHandler. A callback of any other type throws
 * ClassCastException on click.
 */
package app.ui;

import android.view.View;

import handlers.ThemeClickHandler;

public final class ThemePositionClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    public final int position;

    public ThemePositionClickListener(ThemeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ThemeAdapter adapter = this.adapter;
        int position = this.position;
        ((ThemeClickHandler) adapter.settings).onThemeClick(position);
    }
}
