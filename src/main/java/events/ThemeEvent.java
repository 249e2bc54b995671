/*
 * Holds one immutable flag, saved, fixed when the event is created.
 */
package events;

/**
 * Posted (sticky) by the editor after a theme is saved; the theme lists reload on it.
 */
public class ThemeEvent {
    public final boolean saved;

    public ThemeEvent(boolean saved) {
        this.saved = saved;
    }
}
