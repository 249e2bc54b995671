package app.listeners;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    /**
     * It holds no state, so one shared instance serves every dialog.
     */
    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancelling the dialog needs no extra handling.
    }
}
