/*
 * Stores rootView and five RelativeLayout items as public final fields. The constructor also takes
 * five ImageViews, one more RelativeLayout and a TextView, none of which it stores.
 */
package app.borderlight.ui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ThemeGridBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout item1;

    @NonNull
    public final RelativeLayout item2;

    @NonNull
    public final RelativeLayout item3;

    @NonNull
    public final RelativeLayout item4;

    @NonNull
    public final RelativeLayout item5;

    /**
     * Seven RelativeLayout arguments come in, and spareItem sits between item1 and item2. So item2
     * is the fourth RelativeLayout argument, not the third, and item5 is the seventh and last.
     */
    public ThemeGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView spareImage,
            @NonNull ImageView spareImage1, @NonNull ImageView spareImage2, @NonNull ImageView spareImage3,
            @NonNull ImageView spareImage4, @NonNull RelativeLayout item1, @NonNull RelativeLayout spareItem,
            @NonNull RelativeLayout item2, @NonNull RelativeLayout item3, @NonNull RelativeLayout item4,
            @NonNull RelativeLayout item5, @NonNull TextView spareText) {
        this.rootView = rootView;
        // spareItem is skipped here, so the item2 assignment follows the item1 assignment
        // directly.
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
    }

}
