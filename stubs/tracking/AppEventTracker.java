// Stand-in for the Facebook SDK's app-event tracker (not served): tracked apps are recorded nowhere.
package tracking;

public class AppEventTracker {
    public static final AppEventTracker INSTANCE = new AppEventTracker();

    public void track(String appId) {
    }
}
