/*
 * Robolectric tests for the first-run language picker. Unlike the settings list, a tap here only
 * marks a row, through selectedCode and the row background. The choice is saved, applied to Locale
 * and followed by the intro screen only when btn_done is pressed. Pressing done with nothing
 * chosen shows a dialog instead and keeps the activity open. The list has eight entries and puts
 * the device language first.
 */
package com.jalnetor.colors.borderlight.languageactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.activities.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageStartActivityTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Uses the same view-holder lookup as the settings test, so rows must already be laid out by
     * setup().
     */
    static View row(LanguageStartActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * This layout uses its own view ids (tvLang, icLang), not those of the settings list.
     */
    static String name(View row) {
        return ((TextView) row.findViewById(R.id.tvLang)).getText().toString();
    }

    @Test
    public void pickedLanguageIsSavedAndAppliedAndTheIntroOpens() throws InterruptedException {
        LanguageStartActivity activity = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(8, list.getAdapter().getItemCount());
        View spanish = row(activity, 2);
        assertEquals("Spanish", name(spanish));
        // The flags load through Glide, off the main thread.
        ImageView flag = spanish.findViewById(R.id.icLang);
        // Polls up to 500 times at 10 ms, about five seconds in all. Sleeping gives the background
        // load time to finish, and idling the main looper delivers its result to the ImageView.
        for (int i = 0; i < 500 && flag.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(flag.getDrawable());

        spanish.findViewById(R.id.layoutItem).performClick();
        // Idles the looper so the adapter's refresh of the row backgrounds runs before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("es", activity.selectedCode);
        // getCreatedFromResId tells which drawable resource a background was inflated from. The
        // picked row gets border_select_item_language and the others keep
        // border_bottom_item_lang2.
        assertEquals(R.drawable.border_select_item_language,
                shadowOf(row(activity, 2).findViewById(R.id.layoutItem).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.border_bottom_item_lang2,
                shadowOf(row(activity, 0).findViewById(R.id.layoutItem).getBackground()).getCreatedFromResId());

        activity.findViewById(R.id.btn_done).performClick();
        assertEquals("es", context.getSharedPreferences("data", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", null));
        assertEquals("es", Locale.getDefault().getLanguage());
        Intent intro = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneWithNothingPickedShowsThePromptWhoseButtonClosesIt() {
        LanguageStartActivity activity = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        activity.findViewById(R.id.btn_done).performClick();
        // getLatestDialog returns the last dialog shown anywhere in the test, so this is the
        // prompt only because nothing else opens a dialog here.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        prompt.findViewById(R.id.tv_yes).performClick();
        assertFalse(prompt.isShowing());
    }

    @Test
    @Config(qualifiers = "de")
    public void theDeviceLanguageComesFirst() {
        LanguageStartActivity activity = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        assertEquals("German", name(row(activity, 0)));
        assertEquals("English", name(row(activity, 1)));
    }
}
