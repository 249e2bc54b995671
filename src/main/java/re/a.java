package re;

import android.app.Activity;

import utils.WindowHelper;

/** Puts a screen in full-screen mode when it is created; onWindowFocusChanged reapplies it. */
public final class a {
    public static void a(Activity activity) {
        WindowHelper.apply(activity.getWindow());
    }
}
