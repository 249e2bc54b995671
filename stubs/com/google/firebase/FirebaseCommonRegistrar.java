// Stand-in for Firebase common's registrar (not served): the installer-name cleaner the shrunk
// callbacks call.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    /** The name with spaces and slashes made underscores, fit for a user-agent value. */
    public static String a(String name) {
        return name.replace(' ', '_').replace('/', '_');
    }
}
