/*
 * Has a single method, so callers may supply it as a lambda.
 */
package handlers;

/** A tap on the tile of the theme at position. */
public interface ThemeClickHandler {
    void onThemeClick(int position);
}
