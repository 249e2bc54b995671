// Stand-in for Firebase Analytics' connector listener (not served): hands events to its delegate.
package connector;

import android.os.Bundle;

public class ConnectorListener {
    public final Delegate delegate;

    public ConnectorListener(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        void send(String name, Bundle params);
    }
}
