package com.jalnetor.colors.borderlight.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.ring.RingProgressView;

import java.util.HashMap;
import java.util.Map;

/**
 * Preview of a theme's border, turning clockwise (style 0). The renderer edge draws the outline
 * with the theme's colours, notch, hole, infinity cut-out, size, speed and corners.
 */
public class EdgeBorderLightView extends View {
    /**
     * Static: the style last given to a preview through setStyle (0 clockwise, 1 counter-clockwise).
     */
    public static int style = 0;
    public RingProgressView edge;
    /**
     * Shape name to its decoded bitmap. Putting an entry draws the border with that shape; a null
     * bitmap ("line" or an unknown name) draws a plain line.
     */
    public Map<String, Bitmap> bitmapCache = new HashMap<String, Bitmap>() {
        @Override
        public Bitmap put(String shape, Bitmap bitmap) {
            edge.setStamp(bitmap == null ? "line" : shape, bitmap);
            return super.put(shape, bitmap);
        }
    };

    public EdgeBorderLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        edge = new RingProgressView(context);
    }

    public void setStyle(int style) {
        EdgeBorderLightView.style = style;
    }

    public static int getStyle() {
        return style;
    }

    /**
     * Direction this view turns: 0 clockwise, any other value counter-clockwise.
     */
    public int direction() {
        return 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        edge.setSize(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The renderer's direction is static, shared by every renderer, so each view sets its own
        // just before drawing.
        RingProgressView.rotationDirection = direction();
        edge.draw(canvas);
        postInvalidateOnAnimation();
    }
}
