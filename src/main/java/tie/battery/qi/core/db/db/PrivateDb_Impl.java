/*
 * Implements PrivateDb. Its open helper creates the plan-route table on first open and keeps the
 * schema identity hash in room_master_table for RoomOpenHelper to compare. After any migration it
 * checks that the table has exactly the expected columns and no indices. On every open the handle
 * is kept and change tracking started before builder callbacks run. Tracking on the route table
 * drives the DAO's LiveData queries, and the DAO itself is created lazily once per instance.
 */
package tie.battery.qi.core.db.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

import tie.battery.qi.core.db.dao.EmInspectionPlanRouteDao;
import tie.battery.qi.core.db.dao.EmInspectionPlanRouteDao_Impl;

public class PrivateDb_Impl extends PrivateDb {
  /**
   * Shared by all callers of getEmInspectionPlanRouteDao; volatile because the first check reads
   * it without holding the lock.
   */
  private volatile EmInspectionPlanRouteDao _emInspectionPlanRouteDao;

  /**
   * Called by RoomDatabase during setup. It only wires the callback into a helper, and no table is
   * touched until the database is first opened.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to Delegate is the schema version RoomOpenHelper upgrades to. The hash after the
    // delegate must be the same string inserted below, or open fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // planId is the NOT NULL primary key, so a second row with the same planId is refused.
        // sorting, status, version and toolType are INTEGER NOT NULL, while createAt is TEXT. Keep
        // this statement and validateMigration in step.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EmInspectionPlanRoute` (`planId` TEXT NOT NULL, `setId` TEXT, `setName` TEXT, `inspectionStatus` TEXT, `departmentId` TEXT, `departmentName` TEXT, `orgId` TEXT, `orgName` TEXT, `shiftsId` TEXT, `shiftsValue` TEXT, `shiftsName` TEXT, `lineGroupId` TEXT, `lineGroupName` TEXT, `belongedGroupId` TEXT, `belongedGroupName` TEXT, `postId` TEXT, `postName` TEXT, `planBeginDate` TEXT, `planEndDate` TEXT, `examineId` TEXT, `examineName` TEXT, `examineString` TEXT, `examineRes` TEXT, `examineView` TEXT, `remark` TEXT, `sorting` INTEGER NOT NULL, `status` INTEGER NOT NULL, `createBy` TEXT, `createAt` TEXT, `updateBy` TEXT, `updateAt` TEXT, `version` INTEGER NOT NULL, `updateByName` TEXT, `createByName` TEXT, `toolType` INTEGER NOT NULL, PRIMARY KEY(`planId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row holding the identity hash even if this runs
        // more than once.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9648c89bb6a679a6c3fc8a383d8b60e1\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Leaves room_master_table in place; only the entity table is removed.
        _db.execSQL("DROP TABLE IF EXISTS `EmInspectionPlanRoute`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Guards against a builder with no added callbacks, where mCallbacks is null.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Order matters: tracking must be initialised on this handle before callbacks run, since
        // they may run queries or attach observers.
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
        // Capacity 35 equals the number of columns put below. Each entry gives the name, type, NOT
        // NULL flag and primary-key position, and only planId has position 1.
        final HashMap<String, TableInfo.Column> _columnsEmInspectionPlanRoute = new HashMap<String, TableInfo.Column>(35);
        _columnsEmInspectionPlanRoute.put("planId", new TableInfo.Column("planId", "TEXT", true, 1));
        _columnsEmInspectionPlanRoute.put("setId", new TableInfo.Column("setId", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("setName", new TableInfo.Column("setName", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("inspectionStatus", new TableInfo.Column("inspectionStatus", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("departmentId", new TableInfo.Column("departmentId", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("departmentName", new TableInfo.Column("departmentName", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("orgName", new TableInfo.Column("orgName", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("shiftsId", new TableInfo.Column("shiftsId", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("shiftsValue", new TableInfo.Column("shiftsValue", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("shiftsName", new TableInfo.Column("shiftsName", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("lineGroupId", new TableInfo.Column("lineGroupId", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("lineGroupName", new TableInfo.Column("lineGroupName", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("belongedGroupId", new TableInfo.Column("belongedGroupId", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("belongedGroupName", new TableInfo.Column("belongedGroupName", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("postId", new TableInfo.Column("postId", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("postName", new TableInfo.Column("postName", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("planBeginDate", new TableInfo.Column("planBeginDate", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("planEndDate", new TableInfo.Column("planEndDate", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("examineId", new TableInfo.Column("examineId", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("examineName", new TableInfo.Column("examineName", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("examineString", new TableInfo.Column("examineString", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("examineRes", new TableInfo.Column("examineRes", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("examineView", new TableInfo.Column("examineView", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        // Columns declared NOT NULL in the CREATE statement are true here; a mismatch in any flag
        // fails the equals check below.
        _columnsEmInspectionPlanRoute.put("sorting", new TableInfo.Column("sorting", "INTEGER", true, 0));
        _columnsEmInspectionPlanRoute.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsEmInspectionPlanRoute.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("createAt", new TableInfo.Column("createAt", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("updateBy", new TableInfo.Column("updateBy", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("updateAt", new TableInfo.Column("updateAt", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("version", new TableInfo.Column("version", "INTEGER", true, 0));
        _columnsEmInspectionPlanRoute.put("updateByName", new TableInfo.Column("updateByName", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("createByName", new TableInfo.Column("createByName", "TEXT", false, 0));
        _columnsEmInspectionPlanRoute.put("toolType", new TableInfo.Column("toolType", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmInspectionPlanRoute = new HashSet<TableInfo.ForeignKey>(0);
        // Empty because createAllTables builds no index; the two must list the same indices for
        // equals to hold.
        final HashSet<TableInfo.Index> _indicesEmInspectionPlanRoute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmInspectionPlanRoute = new TableInfo("EmInspectionPlanRoute", _columnsEmInspectionPlanRoute, _foreignKeysEmInspectionPlanRoute, _indicesEmInspectionPlanRoute);
        // Reads the schema that migrations left behind. Unequal tables throw IllegalStateException
        // with the expected and found shapes, halting the open.
        final TableInfo _existingEmInspectionPlanRoute = TableInfo.read(_db, "EmInspectionPlanRoute");
        if (! _infoEmInspectionPlanRoute.equals(_existingEmInspectionPlanRoute)) {
          throw new IllegalStateException("Migration didn't properly handle EmInspectionPlanRoute(tie.battery.qi.core.db.table.EmInspectionPlanRoute).\n"
                  + " Expected:\n" + _infoEmInspectionPlanRoute + "\n"
                  + " Found:\n" + _existingEmInspectionPlanRoute);
        }
      }
    }, "9648c89bb6a679a6c3fc8a383d8b60e1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration creates the helper. The configured name picks the
    // database file, or memory when null, and the callback above handles creation, migration
    // checks and open.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers of EmInspectionPlanRoute are notified after writes through this database; no other
    // table is watched.
    return new InvalidationTracker(this, "EmInspectionPlanRoute");
  }

  @Override
  public EmInspectionPlanRouteDao getEmInspectionPlanRouteDao() {
    // Lazy, thread-safe creation with double-checked locking: without the second null test inside
    // synchronized, two threads could each build an EmInspectionPlanRouteDao_Impl.
    if (_emInspectionPlanRouteDao != null) {
      return _emInspectionPlanRouteDao;
    } else {
      synchronized(this) {
        if(_emInspectionPlanRouteDao == null) {
          _emInspectionPlanRouteDao = new EmInspectionPlanRouteDao_Impl(this);
        }
        return _emInspectionPlanRouteDao;
      }
    }
  }
}
