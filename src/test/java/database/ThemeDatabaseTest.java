package database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.graphics.Color;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.ThemeItem;

@RunWith(RobolectricTestRunner.class)
public class ThemeDatabaseTest {
    // The fragments' table and the editor's positional INSERT (colours as hex without '#').
    static final String CREATE = "CREATE TABLE IF NOT EXISTS Themes(Id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, speed INTEGER, size INTEGER,cornerTop INTEGER, cornerBottom INTEGER, color1 TEXT, color2 TEXT, color3 TEXT, color4 TEXT, color5 TEXT, color6 TEXT, shape TEXT, checkBackground INTEGER, colorBg TEXT, linkBg TEXT, notchTop INTEGER, notchBottom INTEGER, notchHeight INTEGER, notchRadiusBottom INTEGER, notchRadiusTop INTEGER, notchCheck INTEGER, holeX INTEGER, holeY INTEGER, holeRadiusX INTEGER, holeRadiusY INTEGER, holeCorner INTEGER, holeShape TEXT, infilityWidth INTEGER, infilityHeight INTEGER, infilityRadiusTop INTEGER, infilityRadiusBottom INTEGER, infilityShape TEXT, style INTEGER)";
    static final String[] ROW = {"Mine", "5", "30", "11", "12", "FFEB1111", "FF1A11EB", "FFEB11DA", "FF11D6EB",
            "FFEBDA11", "FF11EB37", "heart", "2", "FF102030", "/pics/bg.png", "301", "302", "150", "51", "52", "1",
            "540", "100", "61", "62", "49", "Yes", "101", "55", "31", "32", "No", "1"};

    final ThemeDatabase db = new ThemeDatabase(RuntimeEnvironment.getApplication(), "ThemeDataBases", null, 1);

    @After
    public void closeDatabase() {
        db.close();
    }

    void insert(String title) {
        String[] row = ROW.clone();
        row[0] = title;
        db.execQuery("INSERT INTO Themes VALUES(null,'" + String.join("','", row) + "')");
    }

    // Reads every row by column index as the theme lists do.
    List<ThemeItem> readAll() {
        Cursor c = db.getReadableDatabase().rawQuery("SELECT * FROM Themes", null, null);
        List<ThemeItem> themes = new ArrayList<>();
        while (c.moveToNext()) {
            int[] colors = new int[7];
            for (int i = 0; i < 7; i++) {
                colors[i] = Color.parseColor("#" + c.getString(6 + i % 6));
            }
            themes.add(new ThemeItem(c.getInt(0), c.getString(1), c.getInt(2), c.getInt(3), c.getInt(4), c.getInt(5),
                    colors, c.getString(12), c.getInt(13), "#" + c.getString(14), c.getString(15), c.getInt(16),
                    c.getInt(17), c.getInt(18), c.getInt(19), c.getInt(20), c.getInt(21) == 1, c.getInt(22),
                    c.getInt(23), c.getInt(24), c.getInt(25), c.getInt(26), c.getString(27), c.getInt(28),
                    c.getInt(29), c.getInt(30), c.getInt(31), c.getString(32), c.getInt(33)));
        }
        c.close();
        return themes;
    }

    @Test
    public void editorInsertReadsBackAsThemeItemWithEveryField() {
        db.getWritableDatabase().execSQL(CREATE);
        insert("Mine");

        ThemeItem t = readAll().get(0);
        assertEquals(Arrays.asList(1, "Mine", 5, 30, 11, 12, "heart", 2, "#FF102030", "/pics/bg.png", 301, 302, 150,
                        51, 52, true, 540, 100, 61, 62, 49, "Yes", 101, 55, 31, 32, "No", 1),
                Arrays.asList(t.id, t.title, t.speed, t.size, t.cornerTop, t.cornerBottom, t.shape, t.checkBackground,
                        t.backgroundColor, t.backgroundLink, t.notchTop, t.notchBottom, t.notchHeight,
                        t.notchRadiusBottom, t.notchRadiusTop, t.checkNotch, t.holeX, t.holeY, t.holeRadiusX,
                        t.holeRadiusY, t.holeCorner, t.holeShape, t.infilityWidth, t.infilityHeight,
                        t.infilityRadiusTop, t.infilityRadiusBottom, t.infilityShape, t.style));
        assertArrayEquals(new int[]{0xFFEB1111, 0xFF1A11EB, 0xFFEB11DA, 0xFF11D6EB, 0xFFEBDA11, 0xFF11EB37, 0xFFEB1111},
                t.colors);
    }

    @Test
    public void updateAndDeleteByIdTouchOnlyThatRow() {
        db.getWritableDatabase().execSQL(CREATE);
        insert("First");
        insert("Second");

        // The editor's UPDATE ... WHERE Id ='n' and the list's delete("Themes", "id=?", n).
        db.execQuery("UPDATE Themes SET title ='Renamed',color6 ='FF000000' WHERE Id ='2'");
        List<ThemeItem> themes = readAll();
        assertEquals("First", themes.get(0).title);
        assertEquals(0xFF11EB37, themes.get(0).colors[5]);
        assertEquals("Renamed", themes.get(1).title);
        assertEquals(0xFF000000, themes.get(1).colors[5]);

        db.getWritableDatabase().delete("Themes", "id=?", new String[]{String.valueOf(themes.get(0).id)});
        themes = readAll();
        assertEquals(1, themes.size());
        assertEquals("Renamed", themes.get(0).title);
    }
}
