// Stand-in for Firebase Analytics (not served): events are accepted and recorded nowhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The shrunk call form: a.zzy(name, params) is logEvent(name, params). */
    public final FirebaseAnalytics a = this;

    /**
     * The context is ignored here; Firebase Analytics builds its instance from it.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }

    public void zzy(String name, Bundle params) {
        logEvent(name, params);
    }
}
