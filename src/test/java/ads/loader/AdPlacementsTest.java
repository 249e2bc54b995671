package ads.loader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdPlacementsTest {
    @Test
    public void aSwitchIsReadFromTheStoredRemoteConfigValuesAndOffWhenNoneIsStored() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("remote_fill", Context.MODE_PRIVATE).edit().putString("native_intro", "true").commit();

        assertTrue(AdPlacements.isEnabled(context, "native_intro"));
        assertFalse(AdPlacements.isEnabled(context, "native_lang"));
    }
}
