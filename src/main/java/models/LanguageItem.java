/*
 * Nothing here sets selected, so it stays false until a caller changes the public field.
 */
package models;

/** A row of the language lists: display name, language code and whether it is chosen. */
public class LanguageItem {
    public String name;
    public String code;
    public boolean selected;

    public LanguageItem(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
