// Stand-in for the Facebook SDK's shrunk utility class (not served): the three helpers the shrunk
// callbacks call.
package com.facebook.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class f0 {
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor();

    /** Runs the task off the main thread. */
    public static void L(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }

    /** Whether the app runs inside a Unity player; no Unity player is here. */
    public static boolean B() {
        return false;
    }

    /** The value, or null when it is empty. */
    public static String m(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
