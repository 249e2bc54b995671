// Stand-in for Firebase Remote Config's ensure-initialized task (not served): marks the client
// ready.
package remoteconfig;

import java.util.concurrent.Callable;

public class InitCall implements Callable<Void> {
    private final RemoteConfigClient client;

    public InitCall(RemoteConfigClient client) {
        this.client = client;
    }

    @Override
    public Void call() {
        client.initialized = true;
        return null;
    }
}
