// Stand-in for Firebase Remote Config's ensure-initialized task (not served): nothing is fetched
// here, so there is nothing to initialise.
package remoteconfig;

import java.util.concurrent.Callable;

public class InitCall implements Callable<Void> {
    public InitCall(RemoteConfigClient client) {
    }

    @Override
    public Void call() {
        return null;
    }
}
