/*
 * Stores four of the seven views its constructor receives (rootView, panel, recycler and icon) as
 * public final fields. spareImage, spareLayout and spareText are accepted among them but not
 * stored, so arguments must still come in the declared order.
 */
package app.borderlight.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout panel;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ImageView icon;

    /**
     * rootView and panel are both RelativeLayouts, so passing them in swapped order compiles but
     * leaves each field on the other's view.
     */
    public ListPanelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView spareImage,
            @NonNull RelativeLayout panel, @NonNull LinearLayout spareLayout, @NonNull RecyclerView recycler,
            @NonNull ImageView icon, @NonNull TextView spareText) {
        this.rootView = rootView;
        this.panel = panel;
        this.recycler = recycler;
        this.icon = icon;
    }

}
