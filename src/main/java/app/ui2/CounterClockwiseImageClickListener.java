/*
 * Counter-clockwise-image click handler that calls setSelectedDirection(COUNTER_CLOCKWISE) on the
 * held IntroTwoFragment, which shows the counter border and hides the clockwise one.
 */
package app.ui2;

import android.view.View;

import java.util.Objects;

public class CounterClockwiseImageClickListener implements View.OnClickListener {
    /**
     * Fragment set once at construction.
     */
    public final IntroTwoFragment fragment;

    public CounterClockwiseImageClickListener(IntroTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.setSelectedDirection(IntroTwoFragment.COUNTER_CLOCKWISE);
        Objects.requireNonNull(fragment);
    }
}
