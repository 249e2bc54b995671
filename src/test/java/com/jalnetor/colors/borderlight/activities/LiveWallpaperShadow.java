package com.jalnetor.colors.borderlight.activities;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.service.wallpaper.WallpaperService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * WallpaperManager for the main screen's tests (Robolectric's own shadow cannot load on SDK 35,
 * see NoLiveWallpaperShadow): the live wallpaper set is the static info, which clear() removes.
 */
@Implements(WallpaperManager.class)
public class LiveWallpaperShadow {
    public static WallpaperInfo info;
    public static int clears;

    /** Sets this app's own live wallpaper (MyWallpaperServiceEdges). */
    public static void setOwn(Context context) throws Exception {
        info = new WallpaperInfo(context, context.getPackageManager().queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(context.getPackageName()),
                PackageManager.GET_META_DATA).get(0));
    }

    @Implementation
    protected WallpaperInfo getWallpaperInfo() {
        return info;
    }

    @Implementation
    protected void clear() {
        info = null;
        clears++;
    }
}
