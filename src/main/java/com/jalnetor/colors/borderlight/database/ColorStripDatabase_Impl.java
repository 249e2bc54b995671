/*
 * Supplies the concrete Room database for color strips: it defines the color_strip table, checks
 * an existing file against that definition, tracks changes to it and hands out one shared DAO.
 * createOpenHelper wraps a version-1 delegate in a RoomOpenHelper and passes it to the configured
 * SQLite helper factory, so opening the file drives createAllTables on first creation, then schema
 * validation and onOpen. The DAO is created on first request and reused afterwards.
 */
package com.jalnetor.colors.borderlight.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import dao.ColorStripDao;
import dao.ColorStripDao_Impl;

public final class ColorStripDatabase_Impl extends ColorStripDatabase {
  /**
   * volatile so that a DAO assigned inside the lock is seen fully built by threads reading it
   * without the lock.
   */
  public volatile ColorStripDao _colorStripDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The first hash after the delegate must equal the one createAllTables writes into
    // room_master_table; RoomOpenHelper compares them on open to detect a schema that no longer
    // matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `color_strip` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `color1` INTEGER NOT NULL, `color2` INTEGER NOT NULL, `color3` INTEGER NOT NULL, `color4` INTEGER NOT NULL, `color5` INTEGER NOT NULL, `color6` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 with INSERT OR REPLACE keeps a single identity row however often
        // this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '35d3a369ea8247d0c21eebbc4037b230')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only color_strip is dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `color_strip`");
        if (ColorStripDatabase_Impl.this.mCallbacks != null) {
          int _size = ColorStripDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Each registered callback is only checked for null here; none of its methods is
            // called.
            Objects.requireNonNull(ColorStripDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (ColorStripDatabase_Impl.this.mCallbacks != null) {
          int _size = ColorStripDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(ColorStripDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is set before internalInitInvalidationTracker(_db) and the callbacks run, so
        // they already see the open database.
        ColorStripDatabase_Impl.this.mDatabase = _db;
        ColorStripDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (ColorStripDatabase_Impl.this.mCallbacks != null) {
          int _size = ColorStripDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Callbacks receive onOpen in the order they were registered.
            ColorStripDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // The expected columns must match the CREATE TABLE in createAllTables(): every column INTEGER NOT NULL,
        // with id as the primary key. A column changed in one place but not the other makes this
        // check fail.
        final HashMap<String, TableInfo.Column> _columnsColorStrip = new HashMap<String, TableInfo.Column>(7);
        // The fourth argument is the primary-key position: 1 marks id as the first key column and
        // 0 marks a column outside the key; true means NOT NULL.
        _columnsColorStrip.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsColorStrip.put("color1", new TableInfo.Column("color1", "INTEGER", true, 0, null, 1));
        _columnsColorStrip.put("color2", new TableInfo.Column("color2", "INTEGER", true, 0, null, 1));
        _columnsColorStrip.put("color3", new TableInfo.Column("color3", "INTEGER", true, 0, null, 1));
        _columnsColorStrip.put("color4", new TableInfo.Column("color4", "INTEGER", true, 0, null, 1));
        _columnsColorStrip.put("color5", new TableInfo.Column("color5", "INTEGER", true, 0, null, 1));
        _columnsColorStrip.put("color6", new TableInfo.Column("color6", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColorStrip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColorStrip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColorStrip = new TableInfo("color_strip", _columnsColorStrip, _foreignKeysColorStrip, _indicesColorStrip);
        final TableInfo _existingColorStrip = TableInfo.read(_db, "color_strip");
        // Equality covers columns, foreign keys and indices; on a mismatch the message lists the
        // expected and found tables, and Room refuses to open the database.
        if (!_infoColorStrip.equals(_existingColorStrip)) {
          return new RoomOpenHelper.ValidationResult(false, "color_strip(com.jalnetor.colors.borderlight.models.ColorStrip).\n"
                  + " Expected:\n" + _infoColorStrip + "\n"
                  + " Found:\n" + _existingColorStrip);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "35d3a369ea8247d0c21eebbc4037b230", "35941345c2f67a4be3a8ca3b187559de");
    final Context _context = config.context;
    final String _name = config.name;
    // A configuration without a context fails here, before any open helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, color_strip is the only table whose changes the tracker
    // watches.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "color_strip");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction so it is committed as one step or not at all.
      _db.execSQL("DELETE FROM `color_strip`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This cleanup sits in finally, so it follows success and failure alike: the checkpoint
      // flushes logged changes into the main file, and VACUUM, which SQLite rejects inside a
      // transaction, runs only when none is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ColorStripDao colorStripDao() {
    // The unlocked check returns an existing DAO without locking; the second check under the lock
    // stops two threads that both saw null from creating two DAOs.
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
