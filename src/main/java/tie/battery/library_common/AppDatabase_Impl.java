/*
 * Opens and validates the database file behind AppDatabase through Room's open helper, exposes the
 * DAO and clears the data. createOpenHelper passes Room a delegate that creates, drops and checks
 * the calendar_events table. createInvalidationTracker names the same table so that observers hear
 * of changes. calendarEventDao builds its DAO lazily, once per database instance.
 */
package tie.battery.library_common;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import tie.battery.library_common.bean.response.CalendarEventDao;
import tie.battery.library_common.bean.response.CalendarEventDao_Impl;

/**
 * Room's implementation of AppDatabase (what its annotation processor writes): the one table
 * calendar_events(couponId INTEGER PRIMARY KEY), schema version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile, so the unlocked first read in calendarEventDao sees a DAO fully published by another
  // thread.
  private volatile CalendarEventDao _calendarEventDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The 1 given to the delegate is the schema version. Room compares it with the file's stored
    // version to decide whether to create the schema or migrate it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_events` (`couponId` INTEGER NOT NULL, PRIMARY KEY(`couponId`))");
        // room_master_table keeps the schema identity hash in a single fixed row. Room reads it on
        // open to detect a schema that changed without a version change.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b7c1a0d1e3f2a4c5b6d7e8f9a0b1c2d3')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // room_master_table is not dropped here. createAllTables later overwrites its row through
        // INSERT OR REPLACE.
        db.execSQL("DROP TABLE IF EXISTS `calendar_events`");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker is initialised, and both must run on every
        // open, or change notifications stop.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // couponId is declared as INTEGER, not null, primary key position 1, with no default
        // value.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(1);
        _columns.put("couponId", new TableInfo.Column("couponId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("calendar_events", _columns,
            new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the table's real shape from the file. Any difference in columns, foreign keys or
        // indexes fails validation, and the message carries both descriptions.
        final TableInfo _existing = TableInfo.read(db, "calendar_events");
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_events(tie.battery.library_common.bean.response.CalendarEventEntity).\n"
              + " Expected:\n" + _info + "\n"
              + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b7c1a0d1e3f2a4c5b6d7e8f9a0b1c2d3", "5d2c0e8f4a6b1c3d7e9f0a2b4c6d8e1f");
    // The file name comes from the configuration. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow-table and view maps are empty, so calendar_events is the only table tracked.
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, java.util.Set<String>>(0), "calendar_events");
  }

  @Override
  public void clearAllTables() {
    // Clearing is refused on the main thread because it runs a transaction, a checkpoint and
    // VACUUM synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `calendar_events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletes into the main file.
      // VACUUM then shrinks the file, but only when no outer transaction is still open, because
      // SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CalendarEventDao calendarEventDao() {
    if (_calendarEventDao != null) {
      return _calendarEventDao;
    }
    // Double-checked locking: a second thread that waited on the lock finds the DAO already built
    // and returns it, so only one instance is ever created.
    synchronized (this) {
      if (_calendarEventDao == null) {
        _calendarEventDao = new CalendarEventDao_Impl(this);
      }
      return _calendarEventDao;
    }
  }
}
