/*
 * Closes whichever dialog was clicked, whatever the button, and holds no fields, so one static
 * INSTANCE serves every caller.
 */
package app.listeners;

import android.content.DialogInterface;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int DEFAULT_ZERO = MainJalneTorActivity.DEFAULT_ZERO;
        dialog.dismiss();
    }
}
