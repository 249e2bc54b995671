/*
 * Sets the activity's panelLayout to INVISIBLE once the animator it listens to finishes or is
 * cancelled.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

public class AnimationFadeListener extends AnimatorListenerAdapter {
    public final MainJalneTorActivity activity;

    public AnimationFadeListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The panel stays in the layout with its size kept; only drawing stops, so other views do
        // not move.
        activity.binding.panelLayout.setVisibility(View.INVISIBLE);
    }
}
