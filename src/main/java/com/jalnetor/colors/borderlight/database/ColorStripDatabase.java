package com.jalnetor.colors.borderlight.database;

import android.content.Context;

import dao.ColorStripDao;
import s1.g;
import s1.h_2;

public abstract class ColorStripDatabase extends h_2 {

    public static ColorStripDatabase instance;

    // Builds the single shared database instance on first use
    public static synchronized ColorStripDatabase getDatabase(Context context) {
        if (instance == null) {
            // The application context is used so the cached instance does not keep the caller's
            // Activity alive.
            h_2.a builder = g.a(context.getApplicationContext(),
                    ColorStripDatabase.class,
                    "color.db");
            builder.h = true;
            instance = (ColorStripDatabase) builder.b();
        }

        return instance;
    }
    public abstract ColorStripDao colorStripDao();
}
