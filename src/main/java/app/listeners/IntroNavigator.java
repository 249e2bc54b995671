/*
 * Sends the user on from the intro: when the PERMISSION flag in the data preferences is true it
 * opens the main screen, otherwise the permission screen. As a Kotlin Function0 it serves as a
 * no-argument callback and returns null.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;

import com.jalnetor.colors.borderlight.activities.IntroActivity;
import com.jalnetor.colors.borderlight.activities.MainScreenActivity;
import com.jalnetor.colors.borderlight.activities.PermissionActivity;

public final class IntroNavigator implements kotlin.jvm.functions.Function0{
    public final IntroActivity activity;

    public IntroNavigator(IntroActivity activity) {
       this.activity = activity;
    }

    @Override
    public final Object invoke() {
        IntroActivity introActivity = this.activity;
        int i = IntroActivity.INITIAL_PAGE;
        // Mode 0 is Context.MODE_PRIVATE; a missing PERMISSION key reads as false and leads to the
        // permission screen.
        SharedPreferences data = introActivity.getSharedPreferences("data", 0);
        if(data.getBoolean("PERMISSION",false)){
            introActivity.startActivity(new Intent(introActivity, MainScreenActivity.class));
            // finishAffinity also closes the activities below this one in the task that share its
            // affinity, so back does not return to the intro.
            introActivity.finishAffinity();

        }else {

            introActivity.startActivity(new Intent(introActivity, PermissionActivity.class));
            introActivity.finishAffinity();

        }
        return null;
    }
}
