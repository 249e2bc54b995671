package callbacks;

/**
 * What a ThemeAdapter reports its taps to. The tap listeners cast it to the handler they need:
 * callback.ThemeSelectListener for "Use now" and handlers.ThemeClickHandler for the tile.
 */
public interface ThemeCallback {
}
