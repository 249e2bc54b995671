// Stand-in for an SDK's rule cache (not served): nothing reads a rule back here, so none is kept.
package storage;

public class RuleCache {
    public static void put(String key, String rule) {
    }
}
