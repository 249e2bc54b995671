/*
 * Provides the app's one Room database, stored in color.db, whose color strips are reached through
 * colorStripDao().
 */
package com.jalnetor.colors.borderlight.database;

import android.content.Context;

import dao.ColorStripDao;
import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class ColorStripDatabase extends RoomDatabase {

    public static ColorStripDatabase instance;

    // Builds the single shared database instance on first use
    public static synchronized ColorStripDatabase getDatabase(Context context) {
        // The method is synchronized, so concurrent first calls cannot build two instances, and
        // the application context keeps the database from holding an activity.
        if (instance == null) {
            RoomDatabase.Builder<ColorStripDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                    ColorStripDatabase.class,
                    "color.db");
            builder.allowMainThreadQueries();
            instance = builder.build();
        }

        return instance;
    }
    public abstract ColorStripDao colorStripDao();
}
