// Stand-in for the Facebook SDK's on-device model runner (not served): no model is loaded, so a
// run gives no prediction.
package models;

public class ModelRunner {
    public static final ModelRunner INSTANCE = new ModelRunner();

    public enum ModelTask {
        MTML_APP_EVENT_PREDICTION
    }

    public static String[] runModel(ModelTask task, float[][] features, String[] texts) {
        return null;
    }
}
