package com.applovin.exoplayer2.b;

import android.graphics.Bitmap;

import com.jalnetor.colors.borderlight.views.RadioImageEdgeView;

/** Shows a built background bitmap in its RadioImageEdgeView, run on the main thread. */
public final class c0_2 implements Runnable {

    public final Object c;

    public final Object d;

    public final int e;

    public c0_2(Object obj, Object obj2, int kind) {
        this.c = obj;
        this.d = obj2;
        this.e = kind;
    }

    @Override
    public final void run() {
        // Kind 1, the only one posted (by WallpaperBitmapTask), is a background bitmap.
        ((RadioImageEdgeView) this.c).setImageBitmap((Bitmap) this.d);
    }
}
