/*
 * getPermissions chooses the set by the running API level, and hasPermissions checks each one in
 * turn, stopping at the first denial.
 */
package utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/** The runtime permissions the app needs: media access from API 33, storage read and write below. */
public class PermissionUtils {
    public static String[] getPermissions() {
        // TIRAMISU is API 33; the READ_MEDIA permissions only exist from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO};
        }
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /** True when every permission of getPermissions is granted. */
    public static boolean hasPermissions(Context context) {
        for (String permission : getPermissions()) {
            // For example, on API 33 with video denied, the first check fails and false is
            // returned without checking images or audio.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
