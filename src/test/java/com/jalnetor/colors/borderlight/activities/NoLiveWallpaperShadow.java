package com.jalnetor.colors.borderlight.activities;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric 4.18.1's own WallpaperManager shadow names a class of SDK 36
 * (android.app.wallpaper.WallpaperDescription), so on SDK 35 WallpaperManager cannot even load.
 * This shadow stands in for it with the one answer the screens ask for: no live wallpaper is set.
 */
@Implements(WallpaperManager.class)
public class NoLiveWallpaperShadow {
    @Implementation
    protected WallpaperInfo getWallpaperInfo() {
        return null;
    }
}
