/*
 * The Preference calls this before saving: returning false discards the new value, and returning
 * true lets it be stored.
 */
package settings;

import android.content.Context;
import android.preference.Preference;
import android.widget.Toast;

/**
 * Accepts a new "numberOfCircles" value only when it is a whole number; anything else is refused
 * with a short message.
 */
public class CircleCountChangeListener implements Preference.OnPreferenceChangeListener {
    public Context context;

    public CircleCountChangeListener(Context context) {
        this.context = context;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        try {
            // The value is trimmed first, so " 12 " and "-3" pass. "12.5", an empty string and
            // "3000000000" (beyond int range) are refused.
            Integer.parseInt(String.valueOf(newValue).trim());
            return true;
        } catch (NumberFormatException e) {
            Toast.makeText(context, "Please enter a whole number", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
