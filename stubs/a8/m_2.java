// Stand-in for the Facebook SDK's shrunk SDK-state class (not served): the application context it
// was started with (none here) and its per-context switch.
package a8;

import android.content.Context;

public class m_2 {
    private static Context applicationContext;

    public static Context a() {
        return applicationContext;
    }

    /** Whether the SDK is limited for this context; nothing limits it here. */
    public static boolean h(Context context) {
        return false;
    }
}
