/*
 * Robolectric tests for the language list on the settings screen. They seed or read "KEY_LANGUAGE"
 * in the "data" shared preferences, build the activity, and reach rows through the RecyclerView's
 * view holders to click them. Then they check the saved code, the JVM default locale and the next
 * activity started. The row helpers only work after setup() has laid out the list, because
 * findViewHolderForAdapterPosition returns null for a row that is not bound.
 */
package com.jalnetor.colors.borderlight.languageactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.activities.MainScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns the bound row view at an adapter position. A position that is not laid out gives a
     * null holder, so this line throws a NullPointerException.
     */
    static View row(LanguageActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static boolean checked(View row) {
        return ((RadioButton) row.findViewById(R.id.rdbCheck)).isChecked();
    }

    @Test
    public void theSavedLanguageIsCheckedAndAnotherIsAppliedOnTapBackOnTheMainScreen() {
        // commit() writes synchronously, unlike apply(), so the activity built on the next line
        // already reads "fr" when it marks the current language.
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("KEY_LANGUAGE", "fr").commit();
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // In this list's fixed order, position 6 is French and position 5 is the language whose
        // code is "de", as the assertions below show.
        View french = row(activity, 6);
        assertEquals("French", ((TextView) french.findViewById(R.id.txtName)).getText().toString());
        assertTrue(checked(french));
        assertFalse(checked(row(activity, 0)));

        // The click goes to layoutItem, the row's container, not to its radio button. This one tap
        // saves the code, applies the locale and leaves for the main screen, with no confirm step.
        row(activity, 5).findViewById(R.id.layoutItem).performClick();
        assertEquals("de", context.getSharedPreferences("data", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", null));
        assertEquals("de", Locale.getDefault().getLanguage());
        assertEquals(MainScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backReturnsToTheMainScreen() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        activity.findViewById(R.id.btn_back).performClick();
        assertEquals(MainScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
