package com.jalnetor.colors.borderlight.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The editor's live preview. It turns in the direction of the static currentStyle, the style the
 * editor saves with a theme.
 */
public class EdgeBorderLightViewEdit extends EdgeBorderLightView {
    /**
     * Static: 0 clockwise, 1 counter-clockwise.
     */
    public static int currentStyle = 0;

    public EdgeBorderLightViewEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int getStyle() {
        return currentStyle;
    }

    @Override
    public int direction() {
        return currentStyle;
    }

    public void setNotch(boolean on, int top, int bottom, int height, int radiusTop, int radiusBottom) {
        edge.setNotch(on, top, bottom, height, radiusTop, radiusBottom);
    }

    public void setHole(String shape, int x, int y, int radiusX, int radiusY, int corner) {
        edge.setHole(shape, x, y, radiusX, radiusY, corner);
    }

    public void setInfility(String shape, int width, int height, int radiusTop, int radiusBottom) {
        edge.setInfinity(shape, width, height, radiusTop, radiusBottom);
    }
}
