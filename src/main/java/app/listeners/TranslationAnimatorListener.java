/*
 * Applies each frame of a float ValueAnimator to a LinearLayout as its vertical translation,
 * moving it without changing its layout.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

public final class TranslationAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final LinearLayout layout;

    public TranslationAnimatorListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        LinearLayout linearLayout = this.layout;
        int i = MainJalneTorActivity.DEFAULT_ZERO;
        Object animatedValue = valueAnimator.getAnimatedValue();
        // The animator must produce Float values (for example from ValueAnimator.ofFloat); any
        // other type throws ClassCastException here.
        linearLayout.setTranslationY(((Float) animatedValue).floatValue());
    }
}
