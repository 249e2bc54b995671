// Stand-in for Firebase Remote Config's config container (not served): a set of config values
// with their fetch time, kept as one JSON object.
package configstore;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
    public static final Date DEFAULT_TIME = new Date(0L);

    public final JSONObject json = new JSONObject();

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization)
            throws JSONException {
        json.put("configs_key", configs);
        json.put("fetch_time_key", fetchTime.getTime());
        json.put("abt_experiments_key", experiments);
        json.put("personalization_metadata_key", personalization);
    }
}
