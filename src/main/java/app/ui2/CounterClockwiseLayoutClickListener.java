/*
 * Counter-clockwise-row click handler that calls setSelectedDirection(COUNTER_CLOCKWISE), so
 * tapping anywhere in the row acts like tapping its radio image.
 */
package app.ui2;

import android.view.View;

import java.util.Objects;

public class CounterClockwiseLayoutClickListener implements View.OnClickListener {
    /**
     * Fragment whose views the call switches.
     */
    public final IntroTwoFragment fragment;

    public CounterClockwiseLayoutClickListener(IntroTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.setSelectedDirection(IntroTwoFragment.COUNTER_CLOCKWISE);
        Objects.requireNonNull(fragment);
    }
}
