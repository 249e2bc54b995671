package com.jalnetor.colors.borderlight.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The editor's background behind its preview; applyBackground works as on RadioImageEdgeView.
 */
public class CustomEdgeImage extends RadioImageEdgeView {

    public CustomEdgeImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
