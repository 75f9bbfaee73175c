/*
 * Implements BaseDb by building the SQLite open helper. Its callback creates the User table on
 * first open, keeps the schema identity hash for RoomOpenHelper to check, and verifies the table's
 * shape after migrations. Each open stores the handle, starts change tracking, then runs callbacks
 * registered on the builder. Tracking covers User so UserDao LiveData refreshes after writes, and
 * getUserDao lazily builds one DAO per database instance.
 */
package tie.battery.qi.core.db.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import tie.battery.qi.core.db.dao.UserDao;
import tie.battery.qi.core.db.dao.UserDao_Impl;

public class BaseDb_Impl extends BaseDb {
  /**
   * Set once under the lock in getUserDao; volatile lets the unlocked first read see a fully built
   * DAO.
   */
  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here and the hash passed below must equal the @Database version and the value
    // written to room_master_table. RoomOpenHelper compares the stored hash on open and throws
    // when they differ.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This column list must stay identical to the expected map in validateMigration, or
        // opening after a migration throws; username is the NOT NULL primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`username` TEXT NOT NULL, `password` TEXT, `id` TEXT, `tenantId` INTEGER NOT NULL, `personnelId` TEXT, `personnelName` TEXT, `nickname` TEXT, `avatar` TEXT, `mobile` TEXT, `email` TEXT, `pwdExpireAt` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `channel` TEXT, `channelType` TEXT, `source` TEXT, `sourceType` TEXT, `tag` TEXT, `version` TEXT, `extra` TEXT, `updatedBy` TEXT, `lastLoginAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `affiliationType` TEXT, `affiliationId` TEXT, `remark` TEXT, `creator` TEXT, PRIMARY KEY(`username`))");
        // SQLite lets many rows share a NULL id under this unique index, but two equal non-null
        // ids conflict.
        _db.execSQL("CREATE UNIQUE INDEX `index_User_id` ON `User` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"797b0b87ef622cbf42281f8001ae349a\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only User; room_master_table stays, and its row is overwritten by INSERT OR
        // REPLACE if createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `User`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks stays null when no callback was added to the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and tracking set up before user callbacks run, so a callback can
        // already query or observe tables.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of User: each Column holds the name, declared type, NOT NULL
        // flag and primary-key position. Position 1 marks username and 0 marks columns outside the
        // key; 29 is the column count.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(29);
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", true, 1));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsUser.put("tenantId", new TableInfo.Column("tenantId", "INTEGER", true, 0));
        _columnsUser.put("personnelId", new TableInfo.Column("personnelId", "TEXT", false, 0));
        _columnsUser.put("personnelName", new TableInfo.Column("personnelName", "TEXT", false, 0));
        _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUser.put("pwdExpireAt", new TableInfo.Column("pwdExpireAt", "INTEGER", true, 0));
        _columnsUser.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0));
        _columnsUser.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0));
        _columnsUser.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
        _columnsUser.put("channel", new TableInfo.Column("channel", "TEXT", false, 0));
        _columnsUser.put("channelType", new TableInfo.Column("channelType", "TEXT", false, 0));
        _columnsUser.put("source", new TableInfo.Column("source", "TEXT", false, 0));
        _columnsUser.put("sourceType", new TableInfo.Column("sourceType", "TEXT", false, 0));
        _columnsUser.put("tag", new TableInfo.Column("tag", "TEXT", false, 0));
        _columnsUser.put("version", new TableInfo.Column("version", "TEXT", false, 0));
        _columnsUser.put("extra", new TableInfo.Column("extra", "TEXT", false, 0));
        _columnsUser.put("updatedBy", new TableInfo.Column("updatedBy", "TEXT", false, 0));
        _columnsUser.put("lastLoginAt", new TableInfo.Column("lastLoginAt", "INTEGER", true, 0));
        _columnsUser.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0));
        _columnsUser.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0));
        _columnsUser.put("affiliationType", new TableInfo.Column("affiliationType", "TEXT", false, 0));
        _columnsUser.put("affiliationId", new TableInfo.Column("affiliationId", "TEXT", false, 0));
        _columnsUser.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsUser.put("creator", new TableInfo.Column("creator", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        // Must match the CREATE UNIQUE INDEX above: unique, same name, over id alone.
        _indicesUser.add(new TableInfo.Index("index_User_id", true, Arrays.asList("id")));
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the real table after migrations; any difference in columns, foreign keys or
        // indices throws, printing both shapes.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle User(tie.battery.qi.core.db.table.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
      }
    }, "797b0b87ef622cbf42281f8001ae349a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only User is tracked, so observers are told of writes to that table made through this
    // database.
    return new InvalidationTracker(this, "User");
  }

  @Override
  public UserDao getUserDao() {
    // Double-checked creation: the fast path skips locking once the DAO exists. The repeated null
    // test inside the lock keeps two racing threads from building two UserDao_Impl objects.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
