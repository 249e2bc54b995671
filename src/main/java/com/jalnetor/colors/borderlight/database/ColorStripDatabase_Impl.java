package com.jalnetor.colors.borderlight.database;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import dao.ColorStripDao;
import dao.ColorStripDao_Impl;
import s1.f_2;
import s1.i_2;

/**
 * Opens color.db holding one table, color_strip, and on open checks that the table found on disk
 * matches the expected shape.
 */
public final class ColorStripDatabase_Impl extends ColorStripDatabase {
  public volatile ColorStripDao _colorStripDao;

  @Override
  public w1.c_2 f(final s1.a config) {
    final i_2 _openCallback = new i_2(config, new i_2.a(1) {
      @Override
      public void a(final w1.b_2 _db) {
        ((x1.a)_db).b.execSQL("CREATE TABLE IF NOT EXISTS `color_strip` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `color1` INTEGER NOT NULL, `color2` INTEGER NOT NULL, `color3` INTEGER NOT NULL, `color4` INTEGER NOT NULL, `color5` INTEGER NOT NULL, `color6` INTEGER NOT NULL)");
        x1.a database = (x1.a)_db;
        database.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '35d3a369ea8247d0c21eebbc4037b230')");
      }

      @Override
      public void b(final w1.b_2 _db) {
        ((x1.a)_db).b.execSQL("DROP TABLE IF EXISTS `color_strip`");
        if (ColorStripDatabase_Impl.this.g_3 != null) {
          int _size = ColorStripDatabase_Impl.this.g_3.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(ColorStripDatabase_Impl.this.g_3.get(_i));
          }
        }
      }

      @Override
      public void c(final w1.b_2 _db) {
        if (ColorStripDatabase_Impl.this.g_3 != null) {
          int _size = ColorStripDatabase_Impl.this.g_3.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(ColorStripDatabase_Impl.this.g_3.get(_i));
          }
        }
      }

      @Override
      public void d(final w1.b_2 _db) {
        // a_4 is set before i(_db) and the g_3 callbacks run, so they already see the open
        // database.
        ColorStripDatabase_Impl.this.a_4 = _db;
        ColorStripDatabase_Impl.this.i(_db);
        if (ColorStripDatabase_Impl.this.g_3 != null) {
          int _size = ColorStripDatabase_Impl.this.g_3.size();
          for (int _i = 0; _i < _size; _i++) {
            ColorStripDatabase_Impl.this.g_3.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(final w1.b_2 _db) {
      }

      @Override
      public void f(final w1.b_2 _db) {
        u1.c_2.a(_db);
      }

      @Override
      public i_2.b_2 g(final w1.b_2 _db) {
        // The expected columns must match the CREATE TABLE in a(): every column INTEGER NOT NULL,
        // with id as the primary key. A column changed in one place but not the other makes this
        // check fail.
        final HashMap<String, u1.d_2.a> _columnsColorStrip = new HashMap<String, u1.d_2.a>(7);
        _columnsColorStrip.put("id", new u1.d_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsColorStrip.put("color1", new u1.d_2.a("color1", "INTEGER", true, 0, null, 1));
        _columnsColorStrip.put("color2", new u1.d_2.a("color2", "INTEGER", true, 0, null, 1));
        _columnsColorStrip.put("color3", new u1.d_2.a("color3", "INTEGER", true, 0, null, 1));
        _columnsColorStrip.put("color4", new u1.d_2.a("color4", "INTEGER", true, 0, null, 1));
        _columnsColorStrip.put("color5", new u1.d_2.a("color5", "INTEGER", true, 0, null, 1));
        _columnsColorStrip.put("color6", new u1.d_2.a("color6", "INTEGER", true, 0, null, 1));
        final HashSet<u1.d_2.b_2> _foreignKeysColorStrip = new HashSet<u1.d_2.b_2>(0);
        final HashSet<u1.d_2.d_3> _indicesColorStrip = new HashSet<u1.d_2.d_3>(0);
        final u1.d_2 _infoColorStrip = new u1.d_2("color_strip", _columnsColorStrip, _foreignKeysColorStrip, _indicesColorStrip);
        final u1.d_2 _existingColorStrip = u1.d_2.a(_db, "color_strip");
        // Any difference from the live table, including a missing table, returns false with both
        // descriptions, Expected and Found, in the message.
        if (!_infoColorStrip.equals(_existingColorStrip)) {
          return new i_2.b_2(false, "color_strip(com.jalnetor.colors.borderlight.models.ColorStrip).\n"
                  + " Expected:\n" + _infoColorStrip + "\n"
                  + " Found:\n" + _existingColorStrip);
        }
        return new i_2.b_2(true, null);
      }
    }, "35d3a369ea8247d0c21eebbc4037b230", "35941345c2f67a4be3a8ca3b187559de");
    final Context _context = config.b;
    final String _name = config.c;
    // The context is checked before the open helper is built from it.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return config.a.a(new w1.c_2.b_2(_context, _name, _openCallback, false));
  }

  @Override
  public f_2 e() {
    // No shadow tables or views are tracked; only color_strip is reported.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new f_2(this, _shadowTablesMap, _viewTables, "color_strip");
  }

  @Override
  public ColorStripDao colorStripDao() {
    // Double-checked creation. Because _colorStripDao is volatile, the unlocked read sees a fully
    // built DAO, and the lock ensures only one instance is created.
    if (_colorStripDao != null) {
      return _colorStripDao;
    } else {
      synchronized(this) {
        if(_colorStripDao == null) {
          _colorStripDao = new ColorStripDao_Impl(this);
        }
        return _colorStripDao;
      }
    }
  }
}
