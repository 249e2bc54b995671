/*
 * Checks that ColorStripDatabase returns the eight default palettes in insertion order with ids 1
 * to 8. It also checks that they read back the same after the file is reopened with Room's
 * bookkeeping table dropped. PALETTES holds six hex colours per palette, parsed with
 * Color.parseColor both on insert and on compare.
 */
package com.jalnetor.colors.borderlight.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;

import com.jalnetor.colors.borderlight.models.ColorStrip;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import dao.ColorStripDao;

@RunWith(RobolectricTestRunner.class)
public class ColorStripDatabaseTest {
    // The eight default palettes SplashActivity inserts on first launch.
    static final String[][] PALETTES = {
            {"#A163F5", "#51DBA9", "#6C04D7", "#366ED9", "#DBC67C", "#F263FF"},
            {"#FFCA10", "#E6FF4A", "#8DFFEB", "#6DC2BD", "#A489DD", "#AEFF7C"},
            {"#FF0000", "#FF8B03", "#BCD80F", "#41D00F", "#0EB6C0", "#FFCA0E"},
            {"#8FFF00", "#77FF29", "#5EFF56", "#43FF85", "#34FF9F", "#0EFFE2"},
            {"#00FFF0", "#02E7F2", "#06C5F6", "#07B7F7", "#099CFA", "#0E6EFF"},
            {"#0066FF", "#1559FF", "#2E49FF", "#453BFF", "#5B2DFF", "#8811FF"},
            {"#8F00FF", "#AA03C5", "#BE069B", "#D60967", "#E60B44", "#FF0E0E"},
            {"#FF0000", "#D3042E", "#B40750", "#7A0D8D", "#5510B3", "#0E17FF"},
    };

    final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        // Closing and nulling the static instance makes the next getDatabase open the file anew,
        // and the test calls this directly to force a reopen.
        if (ColorStripDatabase.instance != null) {
            ColorStripDatabase.instance.close();
            ColorStripDatabase.instance = null;
        }
    }

    static void assertPalettes(List<ColorStrip> strips) {
        // Compares six colours and the id for each palette. Failure messages count palettes from 0
        // and colours from 1, so the first colour of the third palette reads "palette 2 colour 1".
        assertEquals(PALETTES.length, strips.size());
        for (int i = 0; i < PALETTES.length; i++) {
            ColorStrip s = strips.get(i);
            int[] got = {s.color1, s.color2, s.color3, s.color4, s.color5, s.color6};
            for (int c = 0; c < 6; c++) {
                assertEquals("palette " + i + " colour " + (c + 1), Color.parseColor(PALETTES[i][c]), got[c]);
            }
            // Ids are expected to run 1, 2, … in insertion order, which holds only on a database
            // that starts empty.
            assertEquals(i + 1, s.id);
        }
    }

    @Test
    public void defaultPalettesComeBackInOrderAndSurviveReopenWithSchemaCheck() {
        ColorStripDao dao = ColorStripDatabase.getDatabase(context).colorStripDao();
        for (String[] p : PALETTES) {
            dao.insert(new ColorStrip(Color.parseColor(p[0]), Color.parseColor(p[1]), Color.parseColor(p[2]),
                    Color.parseColor(p[3]), Color.parseColor(p[4]), Color.parseColor(p[5])));
        }
        assertPalettes(dao.getAll());

        // Without room_master_table Room validates the table on disk against the expected schema
        // when the file is opened again.
        ColorStripDatabase.instance.getOpenHelper().getWritableDatabase().execSQL("DROP TABLE room_master_table");
        closeDatabase();

        // The same eight palettes come back through a newly built instance after the schema check.
        assertPalettes(ColorStripDatabase.getDatabase(context).colorStripDao().getAll());
    }
}
