// Stand-in for Firebase Messaging's topic syncer (not served): its queue of pending topic
// operations and whether a sync runs; no sync ever reaches a server.
package topics;

import java.util.ArrayDeque;
import java.util.Queue;

public class TopicSyncer {
    public final Queue<Object> store = new ArrayDeque<>();
    public boolean syncing;

    public synchronized void scheduleSync(long delaySeconds) {
        // This flag is never cleared here; Firebase Messaging's sync task clears it once it has
        // run.
        syncing = true;
    }
}
