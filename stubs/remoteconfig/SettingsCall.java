// Stand-in for Firebase Remote Config's set-settings task (not served): nothing is fetched here,
// so the fetch settings have nothing to act on.
package remoteconfig;

import java.util.concurrent.Callable;

public class SettingsCall implements Callable<Void> {
    public SettingsCall(RemoteConfigClient client, ConfigSettings settings) {
    }

    @Override
    public Void call() {
        return null;
    }
}
