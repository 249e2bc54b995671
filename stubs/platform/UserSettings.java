// Stand-in for the Facebook SDK's user settings (not served): the auto-logging switch, off.
package platform;

public class UserSettings {
    public static final UserSettings INSTANCE = new UserSettings();
    public static final Setting autoLogging = new Setting();

    /** Nothing is stored to load. */
    public void load() {
    }

    public static class Setting {
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
