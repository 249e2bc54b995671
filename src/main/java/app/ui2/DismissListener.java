/*
 * Provides one shared dialog dismiss callback, INSTANCE, whose body only reads
 * SettingFragment.DEFAULT_VALUE into a local variable.
 */
package app.ui2;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = SettingFragment.DEFAULT_VALUE;
    }
}
