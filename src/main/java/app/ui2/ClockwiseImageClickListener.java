/*
 * Clockwise-image click handler that calls setSelectedDirection(CLOCKWISE) on the held
 * IntroTwoFragment.
 */
package app.ui2;

import android.view.View;

import java.util.Objects;

public class ClockwiseImageClickListener implements View.OnClickListener {
    /**
     * Target fragment; its views must already be bound when a click arrives.
     */
    public final IntroTwoFragment fragment;

    public ClockwiseImageClickListener(IntroTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.setSelectedDirection(IntroTwoFragment.CLOCKWISE);
        Objects.requireNonNull(fragment);
    }
}
