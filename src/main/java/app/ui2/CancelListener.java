/*
 * Provides one shared dialog cancel callback, INSTANCE, whose body only reads
 * SettingFragment.DEFAULT_VALUE into a local variable.
 */
package app.ui2;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public static final CancelListener INSTANCE = new CancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int intValue = SettingFragment.DEFAULT_VALUE;
    }
}
