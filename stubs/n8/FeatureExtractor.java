// Stand-in for the Facebook SDK's feature extractor (not served): no model is loaded, so no
// features come out; the text is the button text joined to its context.
package n8;

import org.json.JSONObject;

public class FeatureExtractor {
    public static float[] extractFeatures(JSONObject viewTree, String appName) {
        return null;
    }

    public static String buildText(String buttonText, String vocabulary, String appName) {
        return (appName + " | " + vocabulary + ", " + buttonText).toLowerCase();
    }
}
