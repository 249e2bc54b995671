package com.jalnetor.colors.borderlight.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import wallpaper.task.BitmapTarget;

import wallpaper.task.WallpaperBitmapTask;

/**
 * The background behind a border preview.
 */
public class RadioImageEdgeView extends ImageView {

    public RadioImageEdgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Type 0 shows the colour ("#RRGGBB"), 1 the system wallpaper, 2 the image file at link (the
     * colour when the file is missing). The bitmap is built off the main thread.
     */
    public void applyBackground(int type, String color, String link) {
        // Before layout the view has no size yet, so the screen size stands in.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        new WallpaperBitmapTask(getContext(), width, height, type, color, link, new BitmapTarget(this)).execute();
    }
}
