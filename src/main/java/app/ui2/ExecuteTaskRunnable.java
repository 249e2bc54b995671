/*
 * Each run creates a new ThemeLoadTask of the held ThemeFragment and executes it with one
 * empty-string argument.
 */
package app.ui2;

public class ExecuteTaskRunnable implements Runnable {
    public final ThemeFragment fragment;

    public ExecuteTaskRunnable(ThemeFragment themeFragment) {
        this.fragment = themeFragment;
    }

    @Override
    public void run() {
        fragment.new ThemeLoadTask().execute(new String[]{""});
    }
}
