/*
 * Sets the grid span from the adapter's view type: type 0 spans one, type 1 spans two, and any
 * other type returns -1.
 */
package app.ui2;

import androidx.recyclerview.widget.GridLayoutManager;

public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ThemeFragment fragment;

    public GridSpanSizeLookup(ThemeFragment themeFragment) {
        this.fragment = themeFragment;
    }

    @Override
    public int getSpanSize(int i) {
        int itemViewType = fragment.adapter.getItemViewType(i);
        if (itemViewType != 0) {
            return itemViewType != 1 ? -1 : 2;
        }
        return 1;
    }
}
