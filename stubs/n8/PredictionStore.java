// Stand-in for the Facebook SDK's store of predicted events (not served): nothing reads a
// prediction back here, so none is kept.
package n8;

public class PredictionStore {
    public static void store(String sessionId, String eventType) {
    }
}
