/*
 * A single-method callback, so a lambda can implement it.
 */
package utils;

/** Told the code of the language row the user tapped. */
public interface LanguageListener {
    void onLanguageSelected(String code);
}
