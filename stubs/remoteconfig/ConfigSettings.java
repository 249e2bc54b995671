// Stand-in for Firebase Remote Config's settings (not served): the least time between fetches,
// set on its builder; nothing is fetched here, so nothing reads it.
package remoteconfig;

public class ConfigSettings {
    public ConfigSettings(Builder builder, Object unused) {
    }

    public static class Builder {
        /** Seconds. */
        public long fetchInterval;
    }
}
