package j0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** The shrunk name of ContextCompat: a = checkSelfPermission, b = getColor. */
public final class a {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
