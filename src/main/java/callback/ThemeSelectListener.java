package callback;

/** "Use now" on the theme at position. */
public interface ThemeSelectListener {
    void onThemeSelected(int position);
}
