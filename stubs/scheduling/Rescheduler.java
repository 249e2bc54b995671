// Stand-in for Firebase data transport's rescheduler (not served): its event store and its
// upload scheduler.
package scheduling;

import transport.Destination;

public class Rescheduler {
    public final Store store;
    public final Scheduler scheduler;

    public Rescheduler(Store store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    public interface Store {
        Iterable<Destination> loadAll();
    }

    public interface Scheduler {
        void schedule(Destination destination, int attempt);
    }
}
