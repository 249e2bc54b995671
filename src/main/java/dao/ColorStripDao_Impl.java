package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnetor.colors.borderlight.models.ColorStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's implementation of ColorStripDao, written out as Room generates it (no annotation
 * processor runs). The editor casts the DAO to this class and reads its database field.
 */
public final class ColorStripDao_Impl implements ColorStripDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<ColorStrip> insertionAdapterOfColorStrip;

  public ColorStripDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapterOfColorStrip = new EntityInsertionAdapter<ColorStrip>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `color_strip` (`id`,`color1`,`color2`,`color3`,`color4`,`color5`,`color6`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ColorStrip value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.color1);
        stmt.bindLong(3, value.color2);
        stmt.bindLong(4, value.color3);
        stmt.bindLong(5, value.color4);
        stmt.bindLong(6, value.color5);
        stmt.bindLong(7, value.color6);
      }
    };
  }

  @Override
  public void insert(ColorStrip colorStrip) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapterOfColorStrip.insert(colorStrip);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<ColorStrip> getAll() {
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM color_strip", 0);
    database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, query, false, null);
    try {
      final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int color1Index = CursorUtil.getColumnIndexOrThrow(cursor, "color1");
      final int color2Index = CursorUtil.getColumnIndexOrThrow(cursor, "color2");
      final int color3Index = CursorUtil.getColumnIndexOrThrow(cursor, "color3");
      final int color4Index = CursorUtil.getColumnIndexOrThrow(cursor, "color4");
      final int color5Index = CursorUtil.getColumnIndexOrThrow(cursor, "color5");
      final int color6Index = CursorUtil.getColumnIndexOrThrow(cursor, "color6");
      final List<ColorStrip> result = new ArrayList<ColorStrip>(cursor.getCount());
      while (cursor.moveToNext()) {
        final ColorStrip item = new ColorStrip(cursor.getInt(color1Index), cursor.getInt(color2Index),
                cursor.getInt(color3Index), cursor.getInt(color4Index), cursor.getInt(color5Index),
                cursor.getInt(color6Index));
        item.id = cursor.getInt(idIndex);
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      query.release();
    }
  }
}
