package com.applovin.exoplayer2.e.b;

import wallpaper.task.WallpaperBitmapTask;

/** Carries the RadioImageEdgeView that a WallpaperBitmapTask's bitmap goes to. */
public final class c_2 implements WallpaperBitmapTask.BitmapCallback {

    public final Object c;

    public c_2(Object obj) {
        this.c = obj;
    }
}
