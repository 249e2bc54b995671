/*
 * Makes the permission activity's ad container visible again when the dialog this listener is
 * attached to is dismissed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.jalnetor.colors.borderlight.activities.PermissionActivity;

public final class PermissionDismissListener implements DialogInterface.OnDismissListener {
    public final PermissionActivity activity;

    public PermissionDismissListener(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        FrameLayout frame = activity.adsContainer;
        // A null container is skipped, so dismissing the dialog never throws here.
        if (frame != null) {
            frame.setVisibility(View.VISIBLE);
        }
    }
}
