package com.jalnetor.colors.borderlight.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Preview of a theme's border turning counter-clockwise (any style but 0).
 */
public class EdgeBorderLightViewCustom extends EdgeBorderLightView {

    public EdgeBorderLightViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int direction() {
        return 1;
    }
}
