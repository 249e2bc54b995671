/*
 * Hides the activity's panelLayout when the animator it is attached to ends, including after a
 * cancel, since Animator.cancel also reports an end.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

public class AnimationEndHideListener extends AnimatorListenerAdapter {
    public final MainJalneTorActivity activity;

    public AnimationEndHideListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // INVISIBLE rather than GONE, so the panel keeps its space in the layout and nothing
        // around it shifts.
        activity.binding.panelLayout.setVisibility(View.INVISIBLE);
    }
}
