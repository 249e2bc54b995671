/*
 * Handles the storage permission dialog's button. It turns off app-resume handling for the editor
 * activity, dismisses the dialog, requests read and write external storage, and opens this app's
 * system details settings.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.welvora.ads.util.AppOpenManager;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import java.util.Objects;

public final class StoragePermissionDialogListener implements DialogInterface.OnClickListener {

    public final MainJalneTorActivity activity;

    public StoragePermissionDialogListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainJalneTorActivity mainJalneTorActivity = this.activity;
        int i2 = MainJalneTorActivity.DEFAULT_ZERO;
        Objects.requireNonNull(mainJalneTorActivity);
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainJalneTorActivity.class);
        mainJalneTorActivity.permissionDialog.dismiss();
        // The runtime request and the settings screen are both started in the same click; the
        // result for request code 200 returns to the activity.
        mainJalneTorActivity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 200);
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", mainJalneTorActivity.getApplicationContext().getPackageName(), null));
        mainJalneTorActivity.startActivity(intent);
    }
}
