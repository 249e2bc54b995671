// Stand-in for Firebase Remote Config's settings (not served): the least time between fetches.
package remoteconfig;

public class ConfigSettings {
    public final long fetchInterval;

    public ConfigSettings(Builder builder, Object unused) {
        this.fetchInterval = builder.fetchInterval;
    }

    public static class Builder {
        /** Seconds; twelve hours unless set. */
        public long fetchInterval = 43200L;
    }
}
