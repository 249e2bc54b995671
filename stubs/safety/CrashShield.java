// Stand-in for the Facebook SDK's crash shield (not served): a class that threw is reported here
// and disabled from then on.
package safety;

import java.util.HashSet;
import java.util.Set;

public class CrashShield {
    private static final Set<Class<?>> DISABLED = new HashSet<>();

    public static synchronized boolean isDisabled(Class<?> type) {
        return DISABLED.contains(type);
    }

    public static synchronized void handle(Throwable throwable, Class<?> type) {
        // The throwable is ignored; the Facebook SDK's crash shield also saves a crash report.
        DISABLED.add(type);
    }
}
