/*
 * Dispatches clicks for two onboarding screens by action code. Code 0 selects option 1 on an
 * Intro2ScreenActivity, and any other code opens the main screen from a PermissionActivity. The
 * constructor accepts any AppCompatActivity, so callers must pass the type that the chosen action
 * casts to.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnetor.colors.borderlight.activities.Intro2ScreenActivity;
import com.jalnetor.colors.borderlight.activities.MainScreenActivity;
import com.jalnetor.colors.borderlight.activities.PermissionActivity;

public final class Intro2ClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public Intro2ClickListener(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Intro2ScreenActivity this_ = (Intro2ScreenActivity) target;
                this_.selectOption(1);
                // The field is also set directly after selectOption(1), so selectedOption holds 1
                // after the click.
                this_.selectedOption = 1;
                break;
            }
            default: {
                PermissionActivity this_ = (PermissionActivity) target;
                // With these flags the main
                // screen starts a fresh task and Back cannot return to earlier screens.
                this_.startActivity(new Intent(this_, MainScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
            }
        }
    }
}
