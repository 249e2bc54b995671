// Stand-in for the Facebook SDK's app-event predictor (not served): its vocabulary and the log of
// a predicted event, which goes nowhere.
package n8;

public class EventPredictor {
    public String vocabulary = "";

    public static void logPrediction(String eventType, String buttonText, float[] features) {
    }
}
