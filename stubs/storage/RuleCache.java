// Stand-in for an SDK's rule cache (not served), kept in memory.
package storage;

import java.util.HashMap;
import java.util.Map;

public class RuleCache {
    private static final Map<String, String> RULES = new HashMap<>();

    public static synchronized void put(String key, String rule) {
        RULES.put(key, rule);
    }
}
