/*
 * Stands in for WallpaperManager in tests. getWallpaperInfo returns the static info field, and
 * clear() empties it and counts the call. The resetter wipes both fields before the next test. A
 * test calls setOwn to make this app's wallpaper look set, then acts and checks info or clears.
 */
package com.jalnetor.colors.borderlight.activities;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.service.wallpaper.WallpaperService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * WallpaperManager for the screens' tests. Robolectric 4.18.1's own WallpaperManager shadow names a
 * class of SDK 36 (android.app.wallpaper.WallpaperDescription), so on SDK 35 WallpaperManager cannot
 * even load. Here the live wallpaper set is the static info (none at the start of each test), which
 * clear() removes.
 */
@Implements(WallpaperManager.class)
public class LiveWallpaperShadow {
    public static WallpaperInfo info;
    public static int clears;

    /** Sets this app's own live wallpaper (MyWallpaperServiceEdges). */
    public static void setOwn(Context context) throws Exception {
        // Builds the info from the first wallpaper service that this package declares. get(0)
        // throws if the package declares none.
        info = new WallpaperInfo(context, context.getPackageManager().queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(context.getPackageName()),
                PackageManager.GET_META_DATA).get(0));
    }

    @Resetter
    public static void reset() {
        info = null;
        clears = 0;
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
