// Stand-in for the Facebook SDK's settings loader (not served): its listener type.
package tracking;

public class SettingsLoader {
    public interface Listener {
        void logAppEvent();
    }
}
