// Stand-in for the Facebook SDK's settings (not served): no setting value is configured.
package platform;

public class SdkSettings {
    public static final SdkSettings INSTANCE = new SdkSettings();

    public static String getSettingValue() {
        return null;
    }
}
