/*
 * Dispatches click actions by kind. Kind 0 chooses option 0 on the second intro screen, kind 1
 * leaves the first intro for the main screen, and kind 2 starts the main screen from the
 * permission screen in a fresh task. Any other kind runs the theme fragment's turn-off-light
 * action. That last path logs an analytics event, ignores rapid repeat taps, and either resets the
 * wallpaper through an async task or shows the No_topic_selected message.
 */
package app.listeners;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.activities.Intro2ScreenActivity;
import com.jalnetor.colors.borderlight.activities.IntroScreenActivity;
import com.jalnetor.colors.borderlight.activities.MainScreenActivity;
import com.jalnetor.colors.borderlight.activities.PermissionActivity;
import com.jalnetor.colors.borderlight.windowmanager.MyWallpaperWindowEdgeService;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui2.ThemeFragment2;

import java.util.Objects;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MultiActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intro2ScreenActivity intro2ScreenActivity = (Intro2ScreenActivity) this.target;
                int i = Intro2ScreenActivity.DEFAULT_VALUE;
                intro2ScreenActivity.selectOption(0);
                intro2ScreenActivity.selectedOption = 0;
                return;
            }
            case 1: {
                IntroScreenActivity introScreenActivity = (IntroScreenActivity) this.target;
                int i = IntroScreenActivity.INITIAL_PAGE;
                Objects.requireNonNull(introScreenActivity);
                Log.e("fsfsdafsdfsd", "onClick: 2");
                Intent intent = new Intent(introScreenActivity, (Class<?>) MainScreenActivity.class);
                introScreenActivity.startActivity(intent);
                // finish() after startActivity drops the intro screen, so Back does not return to
                // it.
                introScreenActivity.finish();
                return;
            }
            case 2: {
                PermissionActivity permissionActivity = (PermissionActivity) this.target;
                int i = PermissionActivity.DEFAULT_VALUE;
                // NEW_TASK with CLEAR_TASK clears the existing task, the permission screen
                // included, leaving the main screen as its root.
                permissionActivity.startActivity(new Intent(permissionActivity, MainScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;
            }
        }
        ThemeFragment2 themeFragment2 = (ThemeFragment2) this.target;
        int i3 = ThemeFragment2.DEFAULT_INDEX;
        Context context = themeFragment2.requireContext();
        if (context != null) {
            // The event is logged before the rapid-tap check, so every tap is counted, throttled
            // or not.
            FirebaseAnalytics.getInstance(context).a.zzy("home_turnoff_light_click", new Bundle());
        }
        // A tap that isClickTooFast rejects does nothing further.
        if (!themeFragment2.isClickTooFast()) {
            WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(themeFragment2.context).getWallpaperInfo();
            boolean isServiceRunning = themeFragment2.isServiceRunning(MyWallpaperWindowEdgeService.class);
            // The light counts as on when this app's live wallpaper is set or the edge window
            // service is running; either one is enough.
            if ((wallpaperInfo != null && wallpaperInfo.getPackageName().equals(themeFragment2.context.getPackageName())) || isServiceRunning) {
                themeFragment2.binding.icon.setImageResource(R.drawable.ic_on_wswich_off);
                // -1 clears the selection before the reset task starts.
                themeFragment2.selectedId = -1;
                themeFragment2.new ResetWallpaperTask().execute(new Void[0]);
                return;
            }
            Toast toast = themeFragment2.toast;
            // The earlier toast is cancelled, so repeated taps replace the message instead of
            // queueing several.
            if (toast != null) {
                toast.cancel();
            }
            themeFragment2.toast = Toast.makeText(themeFragment2.context, themeFragment2.getResources().getString(R.string.No_topic_selected), Toast.LENGTH_SHORT);
            themeFragment2.toast.show();
        }
    }

}
