/*
 * Stores five of the seven views its constructor receives as public final fields. spareImage and
 * spareText only fill their argument positions and are not stored.
 */
package app.borderlight.ui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class PickerPanelBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout panel;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ImageView thumb;

    /**
     * icon and thumb are both ImageViews with spareImage between them, so thumb is the third
     * ImageView argument. rootView and panel share the RelativeLayout type, so swapping them still
     * compiles.
     */
    public PickerPanelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull ImageView spareImage, @NonNull RelativeLayout panel, @NonNull RecyclerView list,
            @NonNull ImageView thumb, @NonNull TextView spareText) {
        this.rootView = rootView;
        this.icon = icon;
        this.panel = panel;
        this.list = list;
        this.thumb = thumb;
    }

}
