/*
 * Adapter around a pair (c, d) that each interface method casts to fixed, different types. The
 * pair can feed a listener helper with eventTime and data, or one with a player and flags. It can
 * also drive a guarded app-event log for an app id, or a bitmap cache insert keyed by a string.
 * The constructor's argument order must match the method that will be called.
 */
package com.applovin.exoplayer2.a;

import android.graphics.Bitmap;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;
import com.jalnetor.colors.borderlight.views.EdgeBorderLightView;

import kotlin.jvm.internal.Intrinsics;

import platform.SdkSettings;
import platform.UserSettings;

import safety.CrashShield;

import tracking.AppEventTracker;
import tracking.SettingsLoader;

import wallpaper.task.BitmapDecodeTask;

public final class z_2 implements p_2.a, p_2.b_2, BitmapDecodeTask.DecodeCallback, SettingsLoader.Listener {

    public final Object c;

    public final Object d;

    public z_2(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void invoke(Object obj) {
        a.R((b_2.a) this.c, (e_2) this.d, (b_2) obj);
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        a.M((a) this.c, (an) this.d, (b_2) obj, flags);
    }

    @Override
    public final void logAppEvent() {
        com.facebook.internal.n_2 fetchedSettings = (com.facebook.internal.n_2) this.c;
        String appId = (String) this.d;
        AppEventTracker tracker = AppEventTracker.INSTANCE;
        if (CrashShield.isDisabled(AppEventTracker.class)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(appId, "$appId");
            boolean autoLogEnabled = false;
            boolean skip = fetchedSettings == null || !fetchedSettings.h;
            SdkSettings sdkSettings = SdkSettings.INSTANCE;
            UserSettings userSettings = UserSettings.INSTANCE;
            if (!CrashShield.isDisabled(UserSettings.class)) {
                try {
                    userSettings.load();
                    autoLogEnabled = UserSettings.autoLogging.isEnabled();
                } catch (Throwable th) {
                    CrashShield.handle(th, UserSettings.class);
                }
            }
            if (skip || !autoLogEnabled) {
                return;
            }
            AppEventTracker.INSTANCE.track(appId);
        } catch (Throwable th2) {
            CrashShield.handle(th2, AppEventTracker.class);
        }
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        ((EdgeBorderLightView) this.c).bitmapCache.put((String) this.d, bitmap);
    }
}
