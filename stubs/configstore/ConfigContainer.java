// Stand-in for Firebase Remote Config's config container (not served): a set of config values with
// their fetch time; a type only, as nothing reads a container back here.
package configstore;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
    public static final Date DEFAULT_TIME = new Date(0L);

    /** Declares JSONException because the splash's defaults step catches it. */
    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization)
            throws JSONException {
    }
}
