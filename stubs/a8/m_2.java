// Stand-in for the Facebook SDK's shrunk SDK-state class (not served): the application context it
// was started with (none here, as the SDK is never started) and its per-context switch.
package a8;

import android.content.Context;

public class m_2 {
    public static Context a() {
        return null;
    }

    /** Whether the SDK is limited for this context; nothing limits it here. */
    public static boolean h(Context context) {
        return false;
    }
}
