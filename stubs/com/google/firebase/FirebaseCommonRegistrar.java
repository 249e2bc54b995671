// Stand-in for Firebase common's registrar (not served): the installer-name helper the shrunk
// callbacks call; the name is reported as it is.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String name) {
        return name;
    }
}
