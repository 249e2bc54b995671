// Stand-in for the Facebook SDK's feature extractor (not served): no model is loaded, so neither
// features nor a model text come out.
package n8;

import org.json.JSONObject;

public class FeatureExtractor {
    public static float[] extractFeatures(JSONObject viewTree, String appName) {
        return null;
    }

    public static String buildText(String buttonText, String vocabulary, String appName) {
        return null;
    }
}
