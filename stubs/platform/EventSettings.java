// Stand-in for an SDK's event settings (not served): its flag bits, none set.
package platform;

public class EventSettings {
    public static int flags;
}
