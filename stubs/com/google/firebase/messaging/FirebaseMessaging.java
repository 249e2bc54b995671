// Stand-in for Firebase Cloud Messaging (not served): only its auto-init switch, read by the
// shrunk topic-sync callback.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final AutoInit g = new AutoInit();

    public static class AutoInit {
        private boolean enabled = true;

        /** Whether messaging starts by itself. */
        public boolean b() {
            // Always true in this stub; Firebase Messaging reads its saved or manifest setting.
            return enabled;
        }
    }
}
