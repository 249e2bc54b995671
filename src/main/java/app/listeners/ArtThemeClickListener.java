/*
 * Handles a group of buttons, each picked by the action id given at construction. Ids 0 to 3 store
 * a fixed shape name on the activity and reapply its icon tints. Id 4 starts choosing a gallery
 * image as the background. Any other id switches the activity to effect mode 1. All state lives on
 * the activity; this listener only writes its fields and calls its methods.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;
import utils.PrefsHelper;

public final class ArtThemeClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value outside 0 to 4 falls to the default case.
     */
    public final int actionId;
    public final MainJalneTorActivity activity;

    public ArtThemeClickListener(MainJalneTorActivity activity, int aId) {
        this.actionId = aId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                activity.shape = "line";
                activity.applyIconTints();
                return;

            case 1:
                activity.shape = "art4";
                activity.applyIconTints();
                break;

            case 2:
                activity.shape = "music";
                activity.applyIconTints();
                break;

            case 3:
                activity.shape = "crown";
                activity.applyIconTints();
                break;

            case 4:
                // Android 13 (TIRAMISU) and later ask only for the media-images permission;
                // earlier versions need both storage read and write.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    activity.permissionList = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                }else{
                    activity.permissionList = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                }

                // Taps that isDoubleClick flags are ignored, so one burst of taps opens the picker
                // or the permission prompt once.
                if (!activity.isDoubleClick()) {
                    Log.e("checkBG 1", "" + activity.background);
                    boolean checkedAllPermission = true;

                    // The loop stops at the first permission not granted; if all are granted, the
                    // flag stays true.
                    for (String permission : activity.permissionList) {
                        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                            checkedAllPermission = false;
                            break;
                        }
                    }


                    // With every permission granted, the mode is set to 1 and the picker opens,
                    // then the mode is saved to preferences. Otherwise only the system prompt is
                    // shown and the mode stays as it was.
                    if (checkedAllPermission) {
                        activity.background = 1;
                        activity.openImagePicker();
                        PrefsHelper.putInt("background",1, activity);
                    } else {
                        activity.permissionLauncher.launch(activity.permissionList, null);
                    }
                }
                break;

            default:
                activity.toggleEffectMode(1);
                return;
        }
    }
}
