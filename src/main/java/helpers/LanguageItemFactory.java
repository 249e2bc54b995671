/*
 * Appends one new LanguageItem, unselected by default, to the end of the given list.
 */
package helpers;

import java.util.List;

import models.LanguageItem;

/** Fills the language lists. */
public class LanguageItemFactory {
    public static void addLanguage(String name, String code, List<LanguageItem> list) {
        list.add(new LanguageItem(name, code));
    }
}
