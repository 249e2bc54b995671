// Stand-in for Firebase Analytics' event sink type (not served).
package events;

import android.os.Bundle;

public interface EventSink {
    void onEvent(String name, Bundle params);
}
