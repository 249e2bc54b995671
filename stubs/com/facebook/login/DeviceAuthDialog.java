// Stand-in for the Facebook SDK's device-login dialog (not served), reached only from a listener
// branch nothing constructs.
package com.facebook.login;

public class DeviceAuthDialog {
    /** Cancels the login; there is none here. */
    public void e() {
    }
}
