/*
 * Clockwise-row click handler that calls setSelectedDirection(CLOCKWISE) on the fragment, so
 * tapping the row acts like tapping its image.
 */
package app.ui2;

import android.view.View;

import java.util.Objects;

public class ClockwiseLayoutClickListener implements View.OnClickListener {
    /**
     * Fragment whose views the call switches.
     */
    public final IntroTwoFragment fragment;

    public ClockwiseLayoutClickListener(IntroTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.setSelectedDirection(IntroTwoFragment.CLOCKWISE);
        Objects.requireNonNull(fragment);
    }
}
