/*
 * A shared, stateless ToIntFunction that unboxes an Integer. Any other type throws
 * ClassCastException, and null throws NullPointerException.
 */
package app.listeners;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import java.util.function.ToIntFunction;

public final class UnboxIntFunction implements ToIntFunction {
    public static final UnboxIntFunction INSTANCE = new UnboxIntFunction();

    @Override
    public final int applyAsInt(Object obj) {
        Integer num = (Integer) obj;
        int i = MainJalneTorActivity.DEFAULT_ZERO;
        return num.intValue();
    }
}
