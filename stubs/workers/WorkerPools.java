// Stand-in for an SDK's shared worker pool (not served), read by a shrunk callback.
package workers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkerPools {
    public static final ExecutorService SHARED = Executors.newCachedThreadPool();
}
