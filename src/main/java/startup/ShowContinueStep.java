/*
 * A Runnable, so the screen can post it with a delay. Only kind 4 acts, and any other kind does
 * nothing.
 */
package startup;

import android.view.View;

import com.jalnetor.colors.borderlight.activities.PermissionActivity;

/**
 * Delayed step posted by the permission screen on resume; kind 4 shows its continue control.
 */
public final class ShowContinueStep implements Runnable {
    public final Object target;
    public final int kind;

    public ShowContinueStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // For kind 4, target must be a PermissionActivity, or run throws ClassCastException.
        switch (kind) {
            case 4:
                ((PermissionActivity) target).getContinueText().setVisibility(View.VISIBLE);
                break;
        }
    }
}
