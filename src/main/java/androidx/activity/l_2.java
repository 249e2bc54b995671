package androidx.activity;

import android.content.Context;
import android.graphics.BitmapFactory;

import app.ring.PathDotView;

/**
 * The body WallpaperConfigurator.applyShape shares for every named dot shape: decodes the shape's
 * drawable (a raster image) and hands it to the renderer.
 */
public class l_2 {
    public static void f(Context context, int drawableId, PathDotView renderer, String shape) {
        renderer.setDotImage(shape, BitmapFactory.decodeResource(context.getResources(), drawableId));
    }
}
