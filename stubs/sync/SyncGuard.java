// Stand-in for an SDK's guarded section type (not served).
package sync;

public class SyncGuard {
    public interface Section {
        Object execute();
    }
}
