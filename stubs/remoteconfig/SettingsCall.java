// Stand-in for Firebase Remote Config's set-settings task (not served): the client keeps the
// settings.
package remoteconfig;

import java.util.concurrent.Callable;

public class SettingsCall implements Callable<Void> {
    private final RemoteConfigClient client;
    private final ConfigSettings settings;

    public SettingsCall(RemoteConfigClient client, ConfigSettings settings) {
        this.client = client;
        this.settings = settings;
    }

    @Override
    public Void call() {
        client.settings = settings;
        return null;
    }
}
