// Stand-in for Firebase Remote Config's client (not served), in the shrunk package the code names:
// the members the splash's consent callback uses to initialise it, set its fetch settings and
// store its in-app defaults. Nothing is ever fetched from a server.
package remoteconfig;

import android.content.Context;

import configstore.ConfigCacheClient;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RemoteConfigClient {
    private static RemoteConfigClient instance;

    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigCacheClient defaultsStore = new ConfigCacheClient();

    private RemoteConfigClient(Context context) {
        this.context = context;
    }

    public static synchronized RemoteConfigClient getInstance() {
        if (instance == null) {
            instance = new RemoteConfigClient(currentApplication());
        }
        return instance;
    }

    /** The running app, which Firebase would get from its start-up provider. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application in this process", e);
        }
    }
}
