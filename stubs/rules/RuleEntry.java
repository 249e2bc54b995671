// Stand-in for an SDK's rule entry (not served): a rule read from its JSON text.
package rules;

import org.json.JSONException;
import org.json.JSONObject;

public class RuleEntry {
    public final String key;
    public final String content;
    public final String extra;

    public RuleEntry(String json) throws JSONException {
        JSONObject rule = new JSONObject(json);
        key = rule.getString("key");
        content = rule.optString("content", null);
        extra = rule.optString("extra", null);
    }

    @Override
    public String toString() {
        return content + "|" + extra;
    }
}
