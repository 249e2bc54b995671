// Stand-in for Firebase Remote Config's config store (not served): a put completes at once with
// the container; nothing reads stored values back here, so none is kept.
package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    public Task<ConfigContainer> put(ConfigContainer container) {
        return Tasks.forResult(container);
    }
}
