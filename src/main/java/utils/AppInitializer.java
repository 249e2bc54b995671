/*
 * Applies a language only to the Resources of the context passed in, and also sets the JVM default
 * Locale. setLocale stores the code before applying it, so later initialize calls repeat the
 * choice.
 */
package utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the app language saved in the "data" preferences to a context's resources. Until one is
 * saved the device language stays (the screens read "en" as the saved default).
 */
public class AppInitializer {
    public static void initialize(Context context) {
        String code = context.getSharedPreferences("data", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", null);
        // With no stored code, the resources keep their current configuration.
        if (code == null) {
            return;
        }
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        // Works on a copy and then pushes it back through updateConfiguration, so string lookups
        // through this context use the new language.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    public static void init(Context context) {
        initialize(context);
    }

    public static void setLocale(Context context, String code) {
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("KEY_LANGUAGE", code).apply();
        initialize(context);
    }
}
