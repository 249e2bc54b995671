package com.applovin.exoplayer2.analytics;

import android.graphics.Bitmap;

import com.jalnetor.colors.borderlight.views.EdgeBorderLightViewCustom;

import wallpaper.task.BitmapDecodeTask;

/** Hands a decoded shape bitmap to an EdgeBorderLightViewCustom (the twin of a.z_2). */
public final class h0 implements BitmapDecodeTask.DecodeCallback {

    public final Object c;

    public final Object d;

    public h0(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        ((EdgeBorderLightViewCustom) this.c).bitmapCache.put((String) this.d, bitmap);
    }
}
