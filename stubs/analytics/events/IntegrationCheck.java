// Stand-in for the Facebook SDK's check for an integrated billing library (not served): the
// cached answer and the look-up; no billing library is integrated here.
package analytics.events;

import android.content.Context;

public class IntegrationCheck {
    public static Boolean isIntegrated;

    public static Object findIntegration(Context context) {
        return null;
    }
}
