package com.jalnetor.colors.borderlight.views;

import android.content.Context;
import android.util.AttributeSet;

import wallpaper.task.BitmapDecodeTask;

/**
 * The intro pages' border preview, turning clockwise.
 */
public class EdgeBorderLightViewIntro extends EdgeBorderLightView {

    public EdgeBorderLightViewIntro(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Draws the border with the named shape once its bitmap is decoded.
     */
    public void setEmoji(String shape) {
        new BitmapDecodeTask(getContext(), shape, bitmap -> bitmapCache.put(shape, bitmap)).execute();
    }
}
