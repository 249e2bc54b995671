// Stand-in for the Facebook SDK's shrunk web dialog (not served), reached only from a listener
// branch nothing constructs.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class i0_2 extends Dialog {
    public static int n;

    public i0_2(Context context) {
        super(context);
    }
}
