package com.jalnetor.colors.borderlight.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The intro pages' border preview, turning counter-clockwise.
 */
public class EdgeBorderLightViewIntroCounter extends EdgeBorderLightViewIntro {

    public EdgeBorderLightViewIntroCounter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int direction() {
        return 1;
    }
}
