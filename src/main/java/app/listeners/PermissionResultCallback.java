package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;

import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.activities.PermissionActivity;

import java.util.Map;

/**
 * Answer to the storage/media permission request: all granted turns the switch on; otherwise the
 * permission dialog offers the app's settings, with the ad frame hidden while it shows.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final PermissionActivity activity;

    public PermissionResultCallback(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        if (!result.containsValue(false)) {
            activity.permissionGranted = true;
            activity.getStoreSwitch().setImageResource(R.drawable.switch_on);
            return;
        }
        Dialog dialog = activity.dialog;
        dialog.setContentView(R.layout.layout_dialog_permission);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9), -2);
        ((TextView) dialog.findViewById(R.id.tv_go)).setOnClickListener(new ActionClickListener(activity, 3));
        dialog.setOnDismissListener(new PermissionDismissListener(activity));
        activity.adsContainer.setVisibility(View.GONE);
        dialog.show();
    }
}
