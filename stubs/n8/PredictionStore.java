// Stand-in for the Facebook SDK's store of predicted events (not served), kept in memory.
package n8;

import java.util.HashMap;
import java.util.Map;

public class PredictionStore {
    private static final Map<String, String> PREDICTIONS = new HashMap<>();

    public static synchronized void store(String sessionId, String eventType) {
        PREDICTIONS.put(sessionId, eventType);
    }
}
