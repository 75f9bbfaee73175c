/*
 * Stores and reads EmInspectionPlanRoute rows for a RoomDatabase. Writes use three adapters and
 * one shared age-based DELETE. The adapters are insert-or-replace of whole entities, delete by
 * planId and update-or-replace by planId. Each write call runs in its own transaction, so a
 * failure rolls the whole call back. Reads build SQL text, turn caller arrays and lists into runs
 * of ? placeholders, bind values in placeholder order, then copy all 35 columns into new entities
 * or return one column. Three reads return LiveData that re-queries when the table changes; the
 * rest query once on the calling thread.
 */
package tie.battery.qi.core.db.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import tie.battery.qi.core.db.table.EmInspectionPlanRoute;

/**
 * The adapter fields use raw types, so passing entities and lists to them compiles as unchecked,
 * and this annotation silences those warnings for the whole class. An instance is tied to the one
 * database given to its constructor. Beyond that database and the adapters built against it, it
 * keeps no mutable state between calls; each LiveData read carries its own state inside the object
 * it returns.
 */
@SuppressWarnings("unchecked")
public class EmInspectionPlanRouteDao_Impl implements EmInspectionPlanRouteDao {
  /**
   * Every method uses this database for transactions, queries and the invalidation tracker. The
   * adapters below are built against this same instance, so their statements run inside its
   * transactions.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertList. It compiles the INSERT OR REPLACE once and rebinds that
   * statement for each entity.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEmInspectionPlanRoute;

  /**
   * Binds only planId. Any entity that carries the right planId removes the row, whatever its
   * other fields hold.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEmInspectionPlanRoute;

  /**
   * Used only by updateList. It overwrites every column of the row found by the entity's planId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEmInspectionPlanRoute;

  /**
   * deleteOldData borrows this statement with acquire and hands it back with release in a finally
   * block. The next call can then reuse the compiled statement instead of compiling another.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldData;

  /**
   * Only builds the adapter objects. No SQL is compiled or run here; each statement is prepared
   * when its adapter is first used.
   */
  public EmInspectionPlanRouteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // This anonymous subclass is bound to __db, so its statement is compiled on that database and
    // runs inside that database's transactions.
    this.__insertionAdapterOfEmInspectionPlanRoute = new EntityInsertionAdapter<EmInspectionPlanRoute>(__db) {
      @Override
      public String createQuery() {
        // The column order sets the parameter numbers bind must use: planId is ?1, sorting ?26,
        // status ?27, version ?32 and toolType ?35. With OR REPLACE, a new row that breaks a
        // uniqueness constraint deletes the old row it clashes with and takes its place. An entity
        // that already exists is therefore overwritten instead of causing an exception.
        return "INSERT OR REPLACE INTO `EmInspectionPlanRoute`(`planId`,`setId`,`setName`,`inspectionStatus`,`departmentId`,`departmentName`,`orgId`,`orgName`,`shiftsId`,`shiftsValue`,`shiftsName`,`lineGroupId`,`lineGroupName`,`belongedGroupId`,`belongedGroupName`,`postId`,`postName`,`planBeginDate`,`planEndDate`,`examineId`,`examineName`,`examineString`,`examineRes`,`examineView`,`remark`,`sorting`,`status`,`createBy`,`createAt`,`updateBy`,`updateAt`,`version`,`updateByName`,`createByName`,`toolType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmInspectionPlanRoute value) {
        // The key is bound first. When it is null, NULL is stored as planId, and the planId = ?
        // delete and update can never reach that row, because equality with NULL is never true in
        // SQL.
        if (value.getPlanId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlanId());
        }
        if (value.getSetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSetId());
        }
        if (value.getSetName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSetName());
        }
        // inspectionStatus is the column most reads test with IN or =. A row stored with NULL here
        // never satisfies those tests, so it never appears in status-filtered results.
        if (value.getInspectionStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInspectionStatus());
        }
        // departmentId feeds the departmentId IN(...) filters. As with every nullable field, NULL
        // is stored when the getter returns null.
        if (value.getDepartmentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDepartmentId());
        }
        if (value.getDepartmentName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDepartmentName());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrgId());
        }
        if (value.getOrgName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrgName());
        }
        // shiftsId is the column the group reads match with LIKE. A NULL stored here makes LIKE
        // give an unknown result, so the row is left out of every group-filtered query.
        if (value.getShiftsId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShiftsId());
        }
        if (value.getShiftsValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShiftsValue());
        }
        if (value.getShiftsName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShiftsName());
        }
        if (value.getLineGroupId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLineGroupId());
        }
        if (value.getLineGroupName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLineGroupName());
        }
        if (value.getBelongedGroupId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBelongedGroupId());
        }
        if (value.getBelongedGroupName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBelongedGroupName());
        }
        if (value.getPostId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPostId());
        }
        if (value.getPostName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPostName());
        }
        // Dates are bound as plain text. ORDER BY planBeginDate and planEndDate > ? are therefore
        // string comparisons, and they follow time order only when all values share one sortable
        // format.
        if (value.getPlanBeginDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPlanBeginDate());
        }
        // Two reads compare planEndDate with > currentTime. A NULL end date fails that comparison
        // and excludes the row.
        if (value.getPlanEndDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPlanEndDate());
        }
        if (value.getExamineId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getExamineId());
        }
        if (value.getExamineName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExamineName());
        }
        if (value.getExamineString() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getExamineString());
        }
        if (value.getExamineRes() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getExamineRes());
        }
        if (value.getExamineView() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getExamineView());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRemark());
        }
        // sorting and status are primitive ints, read without null checks and bound with bindLong,
        // which widens them to long without loss.
        stmt.bindLong(26, value.getSorting());
        stmt.bindLong(27, value.getStatus());
        if (value.getCreateBy() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCreateBy());
        }
        // createAt sets which rows deleteOldData removes and which value queryMaxCreateTime
        // returns; both work on its text form.
        if (value.getCreateAt() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCreateAt());
        }
        if (value.getUpdateBy() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUpdateBy());
        }
        if (value.getUpdateAt() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUpdateAt());
        }
        // version sits at ?32, between updateAt and updateByName, and is stored exactly as the
        // entity holds it.
        stmt.bindLong(32, value.getVersion());
        if (value.getUpdateByName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getUpdateByName());
        }
        if (value.getCreateByName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCreateByName());
        }
        // toolType is the last parameter. Many reads keep only rows where it equals 1, so the
        // value stored here decides whether those reads see the row.
        stmt.bindLong(35, value.getToolType());
      }
    };
    // handle and handleMultiple run this statement once per entity, rebinding only the key each
    // time.
    this.__deletionAdapterOfEmInspectionPlanRoute = new EntityDeletionOrUpdateAdapter<EmInspectionPlanRoute>(__db) {
      @Override
      public String createQuery() {
        // A null planId binds NULL, and planId = NULL is never true in SQL. Such an entity
        // therefore deletes nothing, rather than deleting every row.
        return "DELETE FROM `EmInspectionPlanRoute` WHERE `planId` = ?";
      }

      // Binds ?1 only; no other part of the entity is read.
      @Override
      public void bind(SupportSQLiteStatement stmt, EmInspectionPlanRoute value) {
        if (value.getPlanId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlanId());
        }
      }
    };
    // Runs once per entity, like the deletion adapter, but binds the full row and then the key a
    // second time.
    this.__updateAdapterOfEmInspectionPlanRoute = new EntityDeletionOrUpdateAdapter<EmInspectionPlanRoute>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values clash with another row on a uniqueness constraint,
        // that other row is deleted so the update can go through. planId is both set and matched
        // from the same getter, so the key itself never changes. There are 36 parameters; the last
        // fills the WHERE key.
        return "UPDATE OR REPLACE `EmInspectionPlanRoute` SET `planId` = ?,`setId` = ?,`setName` = ?,`inspectionStatus` = ?,`departmentId` = ?,`departmentName` = ?,`orgId` = ?,`orgName` = ?,`shiftsId` = ?,`shiftsValue` = ?,`shiftsName` = ?,`lineGroupId` = ?,`lineGroupName` = ?,`belongedGroupId` = ?,`belongedGroupName` = ?,`postId` = ?,`postName` = ?,`planBeginDate` = ?,`planEndDate` = ?,`examineId` = ?,`examineName` = ?,`examineString` = ?,`examineRes` = ?,`examineView` = ?,`remark` = ?,`sorting` = ?,`status` = ?,`createBy` = ?,`createAt` = ?,`updateBy` = ?,`updateAt` = ?,`version` = ?,`updateByName` = ?,`createByName` = ?,`toolType` = ? WHERE `planId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmInspectionPlanRoute value) {
        if (value.getPlanId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlanId());
        }
        if (value.getSetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSetId());
        }
        if (value.getSetName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSetName());
        }
        // Changing inspectionStatus moves the row between the sets that status-filtered reads
        // return. Any write also invalidates the table, so open LiveData queries re-run and pick
        // up the change.
        if (value.getInspectionStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInspectionStatus());
        }
        if (value.getDepartmentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDepartmentId());
        }
        if (value.getDepartmentName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDepartmentName());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrgId());
        }
        if (value.getOrgName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrgName());
        }
        if (value.getShiftsId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShiftsId());
        }
        if (value.getShiftsValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShiftsValue());
        }
        if (value.getShiftsName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShiftsName());
        }
        if (value.getLineGroupId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLineGroupId());
        }
        if (value.getLineGroupName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLineGroupName());
        }
        if (value.getBelongedGroupId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBelongedGroupId());
        }
        if (value.getBelongedGroupName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBelongedGroupName());
        }
        if (value.getPostId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPostId());
        }
        if (value.getPostName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPostName());
        }
        // The reads use planBeginDate only for ordering. Changing it reorders result lists but
        // does not filter rows in or out.
        if (value.getPlanBeginDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPlanBeginDate());
        }
        if (value.getPlanEndDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPlanEndDate());
        }
        if (value.getExamineId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getExamineId());
        }
        if (value.getExamineName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExamineName());
        }
        if (value.getExamineString() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getExamineString());
        }
        if (value.getExamineRes() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getExamineRes());
        }
        if (value.getExamineView() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getExamineView());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRemark());
        }
        stmt.bindLong(26, value.getSorting());
        stmt.bindLong(27, value.getStatus());
        if (value.getCreateBy() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCreateBy());
        }
        if (value.getCreateAt() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCreateAt());
        }
        if (value.getUpdateBy() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUpdateBy());
        }
        if (value.getUpdateAt() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUpdateAt());
        }
        // version is written as supplied. Nothing in this class compares or increments it, so the
        // caller must set any new value before updating.
        stmt.bindLong(32, value.getVersion());
        if (value.getUpdateByName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getUpdateByName());
        }
        if (value.getCreateByName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCreateByName());
        }
        stmt.bindLong(35, value.getToolType());
        // ?36 fills WHERE planId = ?. If no row has that planId, the update changes nothing and,
        // unlike the insert, creates no row.
        if (value.getPlanId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getPlanId());
        }
      }
    };
    // The statement behind deleteOldData. Its one parameter, the cutoff, is bound on each call.
    this.__preparedStmtOfDeleteOldData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the planIds of rows whose createAt sorts before the cutoff, and the
        // outer DELETE removes every row holding one of those planIds. createAt is compared as
        // text, so the cutoff must use the stored format for earlier times to sort lower. Rows
        // with NULL createAt never satisfy < and are kept.
        final String _query = "DELETE FROM EmInspectionPlanRoute WHERE planId IN(SELECT planId FROM EmInspectionPlanRoute WHERE createAt<?) ";
        return _query;
      }
    };
  }

  /**
   * Inserts every entity inside one transaction: either all are written, or, if any insert throws,
   * none are. An empty list opens and commits an empty transaction.
   */
  @Override
  public void insertList(final List<EmInspectionPlanRoute> insert) {
    // Opening the transaction before the first insert lets the repeated executions commit
    // together, instead of each row getting its own implicit transaction.
    __db.beginTransaction();
    try {
      // Entities are inserted in list order on the reused statement. When two elements clash on a
      // unique key, the later one is the one left in the table.
      __insertionAdapterOfEmInspectionPlanRoute.insert(insert);
      // Reached only if every insert returned normally. If it is skipped, endTransaction rolls the
      // transaction back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. It commits when the transaction was marked successful
      // and rolls back otherwise; an exception from a failed insert still reaches the caller.
      __db.endTransaction();
    }
  }

  /**
   * The single-entity form of insertList, with the same overwrite-on-conflict rule. The removal of
   * a clashing row and the new insert happen atomically.
   */
  @Override
  public void insert(final EmInspectionPlanRoute datas) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmInspectionPlanRoute.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity's row by planId in one transaction. An entity whose planId matches no row
   * is skipped without error, and the count that handleMultiple returns is not passed back.
   */
  @Override
  public void deleteList(final List<EmInspectionPlanRoute> delete) {
    __db.beginTransaction();
    try {
      // handleMultiple loops over the list, rebinding the one key parameter for each entity; an
      // empty list deletes nothing.
      __deletionAdapterOfEmInspectionPlanRoute.handleMultiple(delete);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row that matches delete.getPlanId(). A missing row is not an error and leaves the
   * table unchanged.
   */
  @Override
  public void delete(final EmInspectionPlanRoute delete) {
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for this one entity.
      __deletionAdapterOfEmInspectionPlanRoute.handle(delete);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the update adapter to every entity in one transaction. A failure on any element rolls
   * back the updates already applied in this call, and an entity with no matching row inserts
   * nothing.
   */
  @Override
  public void updateList(final List<EmInspectionPlanRoute> update) {
    __db.beginTransaction();
    try {
      // Each element runs the 36-parameter UPDATE. Order matters only when two elements share a
      // planId; then the later element's values win.
      __updateAdapterOfEmInspectionPlanRoute.handleMultiple(update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes rows whose createAt sorts before beginTime and returns the number removed. The shared
   * statement is acquired before the transaction and released after it ends. A null beginTime
   * binds NULL, which < never matches, so nothing is deleted and 0 is returned.
   */
  @Override
  public int deleteOldData(final String beginTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldData.acquire();
    __db.beginTransaction();
    try {
      // The statement has one parameter, so the index is always 1.
      int _argIndex = 1;
      if (beginTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, beginTime);
      }
      // executeUpdateDelete returns how many rows the DELETE changed; for example, if three rows
      // have createAt below the cutoff, 3 is returned. The deletion is committed only once
      // setTransactionSuccessful has run.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction, even when executeUpdateDelete threw, so the shared
      // statement goes back for reuse only once the transaction has finished.
      __preparedStmtOfDeleteOldData.release(_stmt);
    }
  }

  /**
   * Returns the greatest createAt by text order, or null for an empty table. SQLite treats NULL as
   * smaller than any value, so rows with NULL createAt sort last under DESC. A NULL value
   * therefore comes back only when every row's createAt is NULL.
   */
  @Override
  public String queryMaxCreateTime() {
    // There is no LIMIT clause: the whole column is sorted, and only the first row is read below.
    final String _sql = "SELECT createAt FROM EmInspectionPlanRoute ORDER BY createAt DESC";
    // Takes zero parameters; the pooled query object is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // moveToFirst is false only when the query returned no rows, which gives null.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData of toolType 1 rows whose inspectionStatus is in the array, earliest
   * planBeginDate first. The SQL and its values are bound once, here, while the query itself runs
   * inside compute whenever the LiveData needs data. Later edits to the array therefore do not
   * affect this LiveData. A null array throws NullPointerException at .length before any LiveData
   * exists.
   */
  @Override
  public LiveData<List<EmInspectionPlanRoute>> queryRouteByInspectionStatusLV(
      final String[] inspectionStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM EmInspectionPlanRoute WHERE  inspectionStatus IN(");
    final int _inputSize = inspectionStatus.length;
    // appendPlaceholders writes one comma-separated ? per element, so three statuses give
    // IN(?,?,?). An empty array gives IN(), which SQLite accepts as matching no row, so the
    // LiveData then delivers an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // ToolType here and the toolType column are the same column, because SQLite column names are
    // not case-sensitive.
    _stringBuilder.append(") AND ToolType=1 ORDER BY planBeginDate ASC");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters come before the list, hence the 0; the count equals the number of
    // statuses.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Placeholders are numbered from 1, and every element moves the index on, null or not, so
    // positions stay aligned: {A, null, B} binds ?1=A, ?2=NULL, ?3=B. A NULL in an IN list never
    // matches, so a null element adds no rows.
    int _argIndex = 1;
    for (String _item : inspectionStatus) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // ComputableLiveData calls compute on a background executor once the LiveData becomes active,
    // and again after each invalidate(). getLiveData() returns the LiveData that receives each
    // result.
    return new ComputableLiveData<List<EmInspectionPlanRoute>>() {
      // One observer per returned LiveData. It is created on the first compute, so the
      // subscription is made only once however often compute runs.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<EmInspectionPlanRoute> compute() {
        if (_observer == null) {
          // Watches the EmInspectionPlanRoute table. Any committed write to it through this
          // database, including the inserts, updates and deletes in this class, calls
          // onInvalidated.
          _observer = new InvalidationTracker.Observer("EmInspectionPlanRoute") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the current value stale and schedules another compute, which re-runs the
              // same bound query and posts the new list.
              invalidate();
            }
          };
          // The tracker holds this observer weakly, so the subscription does not keep the LiveData
          // alive after callers drop it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Every recompute uses this same statement, which is why it is not released here.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Each column index is looked up by name once per query. getColumnIndexOrThrow throws
          // IllegalArgumentException for a missing column, so a table without one fails at once
          // instead of reading the wrong field.
          final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("planId");
          final int _cursorIndexOfSetId = _cursor.getColumnIndexOrThrow("setId");
          final int _cursorIndexOfSetName = _cursor.getColumnIndexOrThrow("setName");
          final int _cursorIndexOfInspectionStatus = _cursor.getColumnIndexOrThrow("inspectionStatus");
          final int _cursorIndexOfDepartmentId = _cursor.getColumnIndexOrThrow("departmentId");
          final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
          final int _cursorIndexOfOrgName = _cursor.getColumnIndexOrThrow("orgName");
          final int _cursorIndexOfShiftsId = _cursor.getColumnIndexOrThrow("shiftsId");
          final int _cursorIndexOfShiftsValue = _cursor.getColumnIndexOrThrow("shiftsValue");
          final int _cursorIndexOfShiftsName = _cursor.getColumnIndexOrThrow("shiftsName");
          final int _cursorIndexOfLineGroupId = _cursor.getColumnIndexOrThrow("lineGroupId");
          final int _cursorIndexOfLineGroupName = _cursor.getColumnIndexOrThrow("lineGroupName");
          final int _cursorIndexOfBelongedGroupId = _cursor.getColumnIndexOrThrow("belongedGroupId");
          final int _cursorIndexOfBelongedGroupName = _cursor.getColumnIndexOrThrow("belongedGroupName");
          final int _cursorIndexOfPostId = _cursor.getColumnIndexOrThrow("postId");
          final int _cursorIndexOfPostName = _cursor.getColumnIndexOrThrow("postName");
          final int _cursorIndexOfPlanBeginDate = _cursor.getColumnIndexOrThrow("planBeginDate");
          final int _cursorIndexOfPlanEndDate = _cursor.getColumnIndexOrThrow("planEndDate");
          final int _cursorIndexOfExamineId = _cursor.getColumnIndexOrThrow("examineId");
          final int _cursorIndexOfExamineName = _cursor.getColumnIndexOrThrow("examineName");
          final int _cursorIndexOfExamineString = _cursor.getColumnIndexOrThrow("examineString");
          final int _cursorIndexOfExamineRes = _cursor.getColumnIndexOrThrow("examineRes");
          final int _cursorIndexOfExamineView = _cursor.getColumnIndexOrThrow("examineView");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
          final int _cursorIndexOfSorting = _cursor.getColumnIndexOrThrow("sorting");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("createBy");
          final int _cursorIndexOfCreateAt = _cursor.getColumnIndexOrThrow("createAt");
          final int _cursorIndexOfUpdateBy = _cursor.getColumnIndexOrThrow("updateBy");
          final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("updateAt");
          final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
          final int _cursorIndexOfUpdateByName = _cursor.getColumnIndexOrThrow("updateByName");
          final int _cursorIndexOfCreateByName = _cursor.getColumnIndexOrThrow("createByName");
          final int _cursorIndexOfToolType = _cursor.getColumnIndexOrThrow("toolType");
          // The list is given the row count as its starting size, so it does not grow while rows
          // are added.
          final List<EmInspectionPlanRoute> _result = new ArrayList<EmInspectionPlanRoute>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once, in
          // ORDER BY order; an empty result skips the loop.
          while(_cursor.moveToNext()) {
            final EmInspectionPlanRoute _item;
            // Each row gets a new entity, filled through setters. Nothing is shared between rows
            // or between recomputes, so observers receive a new list each time.
            _item = new EmInspectionPlanRoute();
            final String _tmpPlanId;
            _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
            _item.setPlanId(_tmpPlanId);
            final String _tmpSetId;
            _tmpSetId = _cursor.getString(_cursorIndexOfSetId);
            _item.setSetId(_tmpSetId);
            final String _tmpSetName;
            _tmpSetName = _cursor.getString(_cursorIndexOfSetName);
            _item.setSetName(_tmpSetName);
            final String _tmpInspectionStatus;
            _tmpInspectionStatus = _cursor.getString(_cursorIndexOfInspectionStatus);
            _item.setInspectionStatus(_tmpInspectionStatus);
            final String _tmpDepartmentId;
            _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
            _item.setDepartmentId(_tmpDepartmentId);
            final String _tmpDepartmentName;
            _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
            _item.setDepartmentName(_tmpDepartmentName);
            final String _tmpOrgId;
            _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            _item.setOrgId(_tmpOrgId);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            _item.setOrgName(_tmpOrgName);
            final String _tmpShiftsId;
            _tmpShiftsId = _cursor.getString(_cursorIndexOfShiftsId);
            _item.setShiftsId(_tmpShiftsId);
            final String _tmpShiftsValue;
            _tmpShiftsValue = _cursor.getString(_cursorIndexOfShiftsValue);
            _item.setShiftsValue(_tmpShiftsValue);
            final String _tmpShiftsName;
            _tmpShiftsName = _cursor.getString(_cursorIndexOfShiftsName);
            _item.setShiftsName(_tmpShiftsName);
            final String _tmpLineGroupId;
            _tmpLineGroupId = _cursor.getString(_cursorIndexOfLineGroupId);
            _item.setLineGroupId(_tmpLineGroupId);
            final String _tmpLineGroupName;
            _tmpLineGroupName = _cursor.getString(_cursorIndexOfLineGroupName);
            _item.setLineGroupName(_tmpLineGroupName);
            final String _tmpBelongedGroupId;
            _tmpBelongedGroupId = _cursor.getString(_cursorIndexOfBelongedGroupId);
            _item.setBelongedGroupId(_tmpBelongedGroupId);
            final String _tmpBelongedGroupName;
            _tmpBelongedGroupName = _cursor.getString(_cursorIndexOfBelongedGroupName);
            _item.setBelongedGroupName(_tmpBelongedGroupName);
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            _item.setPostId(_tmpPostId);
            final String _tmpPostName;
            _tmpPostName = _cursor.getString(_cursorIndexOfPostName);
            _item.setPostName(_tmpPostName);
            final String _tmpPlanBeginDate;
            _tmpPlanBeginDate = _cursor.getString(_cursorIndexOfPlanBeginDate);
            _item.setPlanBeginDate(_tmpPlanBeginDate);
            final String _tmpPlanEndDate;
            _tmpPlanEndDate = _cursor.getString(_cursorIndexOfPlanEndDate);
            _item.setPlanEndDate(_tmpPlanEndDate);
            final String _tmpExamineId;
            _tmpExamineId = _cursor.getString(_cursorIndexOfExamineId);
            _item.setExamineId(_tmpExamineId);
            final String _tmpExamineName;
            _tmpExamineName = _cursor.getString(_cursorIndexOfExamineName);
            _item.setExamineName(_tmpExamineName);
            final String _tmpExamineString;
            _tmpExamineString = _cursor.getString(_cursorIndexOfExamineString);
            _item.setExamineString(_tmpExamineString);
            final String _tmpExamineRes;
            _tmpExamineRes = _cursor.getString(_cursorIndexOfExamineRes);
            _item.setExamineRes(_tmpExamineRes);
            final String _tmpExamineView;
            _tmpExamineView = _cursor.getString(_cursorIndexOfExamineView);
            _item.setExamineView(_tmpExamineView);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _item.setRemark(_tmpRemark);
            final int _tmpSorting;
            // Integer columns are read with getInt. The cursor returns 0 for a NULL, so a NULL
            // sorting comes back as 0, not null.
            _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
            _item.setSorting(_tmpSorting);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpCreateBy;
            _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            _item.setCreateBy(_tmpCreateBy);
            final String _tmpCreateAt;
            _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt);
            _item.setCreateAt(_tmpCreateAt);
            final String _tmpUpdateBy;
            _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
            _item.setUpdateBy(_tmpUpdateBy);
            final String _tmpUpdateAt;
            _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
            _item.setUpdateAt(_tmpUpdateAt);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final String _tmpUpdateByName;
            _tmpUpdateByName = _cursor.getString(_cursorIndexOfUpdateByName);
            _item.setUpdateByName(_tmpUpdateByName);
            final String _tmpCreateByName;
            _tmpCreateByName = _cursor.getString(_cursorIndexOfCreateByName);
            _item.setCreateByName(_tmpCreateByName);
            final int _tmpToolType;
            _tmpToolType = _cursor.getInt(_cursorIndexOfToolType);
            // toolType is always 1 here, because the WHERE clause filtered on it.
            _item.setToolType(_tmpToolType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each compute; the statement must outlive it for the next
          // recompute.
          _cursor.close();
        }
      }

      // Runs when the garbage collector reclaims this object. It is the one place the LiveData's
      // pooled statement is returned, because compute may need the statement any number of times
      // before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Uses the same status filter and planBeginDate order as queryRouteByInspectionStatusLV, but has
   * no toolType condition, so rows of every tool type come back. It queries once on the calling
   * thread instead of returning LiveData.
   */
  @Override
  public List<EmInspectionPlanRoute> queryRouteByInspectionStatusLV1(final String[] inspectionStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM EmInspectionPlanRoute WHERE  inspectionStatus IN(");
    final int _inputSize = inspectionStatus.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // This closing clause leaves out toolType, which is the only SQL difference from the LiveData
    // variant.
    _stringBuilder.append(") ORDER BY planBeginDate ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The statement is acquired, bound, queried and released within this call; unlike in the
    // LiveData reads, it is not kept afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : inspectionStatus) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The cursor is opened before the try, so the finally block only ever closes a cursor that
    // exists.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("planId");
      final int _cursorIndexOfSetId = _cursor.getColumnIndexOrThrow("setId");
      final int _cursorIndexOfSetName = _cursor.getColumnIndexOrThrow("setName");
      final int _cursorIndexOfInspectionStatus = _cursor.getColumnIndexOrThrow("inspectionStatus");
      final int _cursorIndexOfDepartmentId = _cursor.getColumnIndexOrThrow("departmentId");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfOrgName = _cursor.getColumnIndexOrThrow("orgName");
      final int _cursorIndexOfShiftsId = _cursor.getColumnIndexOrThrow("shiftsId");
      final int _cursorIndexOfShiftsValue = _cursor.getColumnIndexOrThrow("shiftsValue");
      final int _cursorIndexOfShiftsName = _cursor.getColumnIndexOrThrow("shiftsName");
      final int _cursorIndexOfLineGroupId = _cursor.getColumnIndexOrThrow("lineGroupId");
      final int _cursorIndexOfLineGroupName = _cursor.getColumnIndexOrThrow("lineGroupName");
      final int _cursorIndexOfBelongedGroupId = _cursor.getColumnIndexOrThrow("belongedGroupId");
      final int _cursorIndexOfBelongedGroupName = _cursor.getColumnIndexOrThrow("belongedGroupName");
      final int _cursorIndexOfPostId = _cursor.getColumnIndexOrThrow("postId");
      final int _cursorIndexOfPostName = _cursor.getColumnIndexOrThrow("postName");
      final int _cursorIndexOfPlanBeginDate = _cursor.getColumnIndexOrThrow("planBeginDate");
      final int _cursorIndexOfPlanEndDate = _cursor.getColumnIndexOrThrow("planEndDate");
      final int _cursorIndexOfExamineId = _cursor.getColumnIndexOrThrow("examineId");
      final int _cursorIndexOfExamineName = _cursor.getColumnIndexOrThrow("examineName");
      final int _cursorIndexOfExamineString = _cursor.getColumnIndexOrThrow("examineString");
      final int _cursorIndexOfExamineRes = _cursor.getColumnIndexOrThrow("examineRes");
      final int _cursorIndexOfExamineView = _cursor.getColumnIndexOrThrow("examineView");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfSorting = _cursor.getColumnIndexOrThrow("sorting");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("createBy");
      final int _cursorIndexOfCreateAt = _cursor.getColumnIndexOrThrow("createAt");
      final int _cursorIndexOfUpdateBy = _cursor.getColumnIndexOrThrow("updateBy");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("updateAt");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfUpdateByName = _cursor.getColumnIndexOrThrow("updateByName");
      final int _cursorIndexOfCreateByName = _cursor.getColumnIndexOrThrow("createByName");
      final int _cursorIndexOfToolType = _cursor.getColumnIndexOrThrow("toolType");
      final List<EmInspectionPlanRoute> _result = new ArrayList<EmInspectionPlanRoute>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmInspectionPlanRoute _item_1;
        _item_1 = new EmInspectionPlanRoute();
        final String _tmpPlanId;
        _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
        _item_1.setPlanId(_tmpPlanId);
        final String _tmpSetId;
        _tmpSetId = _cursor.getString(_cursorIndexOfSetId);
        _item_1.setSetId(_tmpSetId);
        final String _tmpSetName;
        _tmpSetName = _cursor.getString(_cursorIndexOfSetName);
        _item_1.setSetName(_tmpSetName);
        final String _tmpInspectionStatus;
        _tmpInspectionStatus = _cursor.getString(_cursorIndexOfInspectionStatus);
        _item_1.setInspectionStatus(_tmpInspectionStatus);
        final String _tmpDepartmentId;
        _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        _item_1.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item_1.setDepartmentName(_tmpDepartmentName);
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        _item_1.setOrgId(_tmpOrgId);
        final String _tmpOrgName;
        _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
        _item_1.setOrgName(_tmpOrgName);
        final String _tmpShiftsId;
        _tmpShiftsId = _cursor.getString(_cursorIndexOfShiftsId);
        _item_1.setShiftsId(_tmpShiftsId);
        final String _tmpShiftsValue;
        _tmpShiftsValue = _cursor.getString(_cursorIndexOfShiftsValue);
        _item_1.setShiftsValue(_tmpShiftsValue);
        final String _tmpShiftsName;
        _tmpShiftsName = _cursor.getString(_cursorIndexOfShiftsName);
        _item_1.setShiftsName(_tmpShiftsName);
        final String _tmpLineGroupId;
        _tmpLineGroupId = _cursor.getString(_cursorIndexOfLineGroupId);
        _item_1.setLineGroupId(_tmpLineGroupId);
        final String _tmpLineGroupName;
        _tmpLineGroupName = _cursor.getString(_cursorIndexOfLineGroupName);
        _item_1.setLineGroupName(_tmpLineGroupName);
        final String _tmpBelongedGroupId;
        _tmpBelongedGroupId = _cursor.getString(_cursorIndexOfBelongedGroupId);
        _item_1.setBelongedGroupId(_tmpBelongedGroupId);
        final String _tmpBelongedGroupName;
        _tmpBelongedGroupName = _cursor.getString(_cursorIndexOfBelongedGroupName);
        _item_1.setBelongedGroupName(_tmpBelongedGroupName);
        final String _tmpPostId;
        _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        _item_1.setPostId(_tmpPostId);
        final String _tmpPostName;
        _tmpPostName = _cursor.getString(_cursorIndexOfPostName);
        _item_1.setPostName(_tmpPostName);
        final String _tmpPlanBeginDate;
        _tmpPlanBeginDate = _cursor.getString(_cursorIndexOfPlanBeginDate);
        _item_1.setPlanBeginDate(_tmpPlanBeginDate);
        final String _tmpPlanEndDate;
        _tmpPlanEndDate = _cursor.getString(_cursorIndexOfPlanEndDate);
        _item_1.setPlanEndDate(_tmpPlanEndDate);
        final String _tmpExamineId;
        _tmpExamineId = _cursor.getString(_cursorIndexOfExamineId);
        _item_1.setExamineId(_tmpExamineId);
        final String _tmpExamineName;
        _tmpExamineName = _cursor.getString(_cursorIndexOfExamineName);
        _item_1.setExamineName(_tmpExamineName);
        final String _tmpExamineString;
        _tmpExamineString = _cursor.getString(_cursorIndexOfExamineString);
        _item_1.setExamineString(_tmpExamineString);
        final String _tmpExamineRes;
        _tmpExamineRes = _cursor.getString(_cursorIndexOfExamineRes);
        _item_1.setExamineRes(_tmpExamineRes);
        final String _tmpExamineView;
        _tmpExamineView = _cursor.getString(_cursorIndexOfExamineView);
        _item_1.setExamineView(_tmpExamineView);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item_1.setRemark(_tmpRemark);
        final int _tmpSorting;
        _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
        _item_1.setSorting(_tmpSorting);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        _item_1.setCreateBy(_tmpCreateBy);
        final String _tmpCreateAt;
        _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt);
        _item_1.setCreateAt(_tmpCreateAt);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        _item_1.setUpdateBy(_tmpUpdateBy);
        final String _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
        _item_1.setUpdateAt(_tmpUpdateAt);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item_1.setVersion(_tmpVersion);
        final String _tmpUpdateByName;
        _tmpUpdateByName = _cursor.getString(_cursorIndexOfUpdateByName);
        _item_1.setUpdateByName(_tmpUpdateByName);
        final String _tmpCreateByName;
        _tmpCreateByName = _cursor.getString(_cursorIndexOfCreateByName);
        _item_1.setCreateByName(_tmpCreateByName);
        final int _tmpToolType;
        _tmpToolType = _cursor.getInt(_cursorIndexOfToolType);
        // toolType is read back as stored. This query does not filter on it, so callers may see
        // any value here.
        _item_1.setToolType(_tmpToolType);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled query object is not
      // reused while its results are still open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns toolType 1 rows with a listed inspectionStatus whose planEndDate sorts after
   * currentTime, earliest planBeginDate first. Both sides are text, so currentTime must match the
   * stored date format for the test to follow time order. A null currentTime binds NULL;
   * planEndDate > NULL is never true, so the list comes back empty.
   */
  @Override
  public List<EmInspectionPlanRoute> queryRouteByInspectionStatus(final String[] inspectionStatus,
      final String currentTime) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM EmInspectionPlanRoute WHERE  inspectionStatus IN(");
    final int _inputSize = inspectionStatus.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The currentTime placeholder follows the run of status placeholders, so its index shifts with
    // the array length.
    _stringBuilder.append(") AND planEndDate>");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ToolType=1 ORDER BY planBeginDate ASC");
    final String _sql = _stringBuilder.toString();
    // The statuses plus one: with two statuses the count is 3, and currentTime lands on ?3.
    final int _argCount = 0 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : inspectionStatus) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The first index after the status run: 1 + 2 = 3 in that example. The loop has already
    // brought the index there.
    _argIndex = 1 + _inputSize;
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("planId");
      final int _cursorIndexOfSetId = _cursor.getColumnIndexOrThrow("setId");
      final int _cursorIndexOfSetName = _cursor.getColumnIndexOrThrow("setName");
      final int _cursorIndexOfInspectionStatus = _cursor.getColumnIndexOrThrow("inspectionStatus");
      final int _cursorIndexOfDepartmentId = _cursor.getColumnIndexOrThrow("departmentId");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfOrgName = _cursor.getColumnIndexOrThrow("orgName");
      final int _cursorIndexOfShiftsId = _cursor.getColumnIndexOrThrow("shiftsId");
      final int _cursorIndexOfShiftsValue = _cursor.getColumnIndexOrThrow("shiftsValue");
      final int _cursorIndexOfShiftsName = _cursor.getColumnIndexOrThrow("shiftsName");
      final int _cursorIndexOfLineGroupId = _cursor.getColumnIndexOrThrow("lineGroupId");
      final int _cursorIndexOfLineGroupName = _cursor.getColumnIndexOrThrow("lineGroupName");
      final int _cursorIndexOfBelongedGroupId = _cursor.getColumnIndexOrThrow("belongedGroupId");
      final int _cursorIndexOfBelongedGroupName = _cursor.getColumnIndexOrThrow("belongedGroupName");
      final int _cursorIndexOfPostId = _cursor.getColumnIndexOrThrow("postId");
      final int _cursorIndexOfPostName = _cursor.getColumnIndexOrThrow("postName");
      final int _cursorIndexOfPlanBeginDate = _cursor.getColumnIndexOrThrow("planBeginDate");
      final int _cursorIndexOfPlanEndDate = _cursor.getColumnIndexOrThrow("planEndDate");
      final int _cursorIndexOfExamineId = _cursor.getColumnIndexOrThrow("examineId");
      final int _cursorIndexOfExamineName = _cursor.getColumnIndexOrThrow("examineName");
      final int _cursorIndexOfExamineString = _cursor.getColumnIndexOrThrow("examineString");
      final int _cursorIndexOfExamineRes = _cursor.getColumnIndexOrThrow("examineRes");
      final int _cursorIndexOfExamineView = _cursor.getColumnIndexOrThrow("examineView");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfSorting = _cursor.getColumnIndexOrThrow("sorting");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("createBy");
      final int _cursorIndexOfCreateAt = _cursor.getColumnIndexOrThrow("createAt");
      final int _cursorIndexOfUpdateBy = _cursor.getColumnIndexOrThrow("updateBy");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("updateAt");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfUpdateByName = _cursor.getColumnIndexOrThrow("updateByName");
      final int _cursorIndexOfCreateByName = _cursor.getColumnIndexOrThrow("createByName");
      final int _cursorIndexOfToolType = _cursor.getColumnIndexOrThrow("toolType");
      final List<EmInspectionPlanRoute> _result = new ArrayList<EmInspectionPlanRoute>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmInspectionPlanRoute _item_1;
        _item_1 = new EmInspectionPlanRoute();
        final String _tmpPlanId;
        _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
        _item_1.setPlanId(_tmpPlanId);
        final String _tmpSetId;
        _tmpSetId = _cursor.getString(_cursorIndexOfSetId);
        _item_1.setSetId(_tmpSetId);
        final String _tmpSetName;
        _tmpSetName = _cursor.getString(_cursorIndexOfSetName);
        _item_1.setSetName(_tmpSetName);
        final String _tmpInspectionStatus;
        _tmpInspectionStatus = _cursor.getString(_cursorIndexOfInspectionStatus);
        _item_1.setInspectionStatus(_tmpInspectionStatus);
        final String _tmpDepartmentId;
        _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        _item_1.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item_1.setDepartmentName(_tmpDepartmentName);
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        _item_1.setOrgId(_tmpOrgId);
        final String _tmpOrgName;
        _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
        _item_1.setOrgName(_tmpOrgName);
        final String _tmpShiftsId;
        _tmpShiftsId = _cursor.getString(_cursorIndexOfShiftsId);
        _item_1.setShiftsId(_tmpShiftsId);
        final String _tmpShiftsValue;
        _tmpShiftsValue = _cursor.getString(_cursorIndexOfShiftsValue);
        _item_1.setShiftsValue(_tmpShiftsValue);
        final String _tmpShiftsName;
        _tmpShiftsName = _cursor.getString(_cursorIndexOfShiftsName);
        _item_1.setShiftsName(_tmpShiftsName);
        final String _tmpLineGroupId;
        _tmpLineGroupId = _cursor.getString(_cursorIndexOfLineGroupId);
        _item_1.setLineGroupId(_tmpLineGroupId);
        final String _tmpLineGroupName;
        _tmpLineGroupName = _cursor.getString(_cursorIndexOfLineGroupName);
        _item_1.setLineGroupName(_tmpLineGroupName);
        final String _tmpBelongedGroupId;
        _tmpBelongedGroupId = _cursor.getString(_cursorIndexOfBelongedGroupId);
        _item_1.setBelongedGroupId(_tmpBelongedGroupId);
        final String _tmpBelongedGroupName;
        _tmpBelongedGroupName = _cursor.getString(_cursorIndexOfBelongedGroupName);
        _item_1.setBelongedGroupName(_tmpBelongedGroupName);
        final String _tmpPostId;
        _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        _item_1.setPostId(_tmpPostId);
        final String _tmpPostName;
        _tmpPostName = _cursor.getString(_cursorIndexOfPostName);
        _item_1.setPostName(_tmpPostName);
        final String _tmpPlanBeginDate;
        _tmpPlanBeginDate = _cursor.getString(_cursorIndexOfPlanBeginDate);
        _item_1.setPlanBeginDate(_tmpPlanBeginDate);
        final String _tmpPlanEndDate;
        // planEndDate read here always sorts after currentTime as text, because the WHERE clause
        // required it.
        _tmpPlanEndDate = _cursor.getString(_cursorIndexOfPlanEndDate);
        _item_1.setPlanEndDate(_tmpPlanEndDate);
        final String _tmpExamineId;
        _tmpExamineId = _cursor.getString(_cursorIndexOfExamineId);
        _item_1.setExamineId(_tmpExamineId);
        final String _tmpExamineName;
        _tmpExamineName = _cursor.getString(_cursorIndexOfExamineName);
        _item_1.setExamineName(_tmpExamineName);
        final String _tmpExamineString;
        _tmpExamineString = _cursor.getString(_cursorIndexOfExamineString);
        _item_1.setExamineString(_tmpExamineString);
        final String _tmpExamineRes;
        _tmpExamineRes = _cursor.getString(_cursorIndexOfExamineRes);
        _item_1.setExamineRes(_tmpExamineRes);
        final String _tmpExamineView;
        _tmpExamineView = _cursor.getString(_cursorIndexOfExamineView);
        _item_1.setExamineView(_tmpExamineView);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item_1.setRemark(_tmpRemark);
        final int _tmpSorting;
        _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
        _item_1.setSorting(_tmpSorting);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        _item_1.setCreateBy(_tmpCreateBy);
        final String _tmpCreateAt;
        _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt);
        _item_1.setCreateAt(_tmpCreateAt);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        _item_1.setUpdateBy(_tmpUpdateBy);
        final String _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
        _item_1.setUpdateAt(_tmpUpdateAt);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item_1.setVersion(_tmpVersion);
        final String _tmpUpdateByName;
        _tmpUpdateByName = _cursor.getString(_cursorIndexOfUpdateByName);
        _item_1.setUpdateByName(_tmpUpdateByName);
        final String _tmpCreateByName;
        _tmpCreateByName = _cursor.getString(_cursorIndexOfCreateByName);
        _item_1.setCreateByName(_tmpCreateByName);
        final int _tmpToolType;
        _tmpToolType = _cursor.getInt(_cursorIndexOfToolType);
        _item_1.setToolType(_tmpToolType);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns toolType 1 rows whose departmentId is in departIds and whose inspectionStatus is in
   * the array, ordered by planBeginDate. The two inputs become separate placeholder runs joined by
   * AND, so an empty list or empty array gives no rows. A null for either throws
   * NullPointerException while the SQL is being built.
   */
  @Override
  public List<EmInspectionPlanRoute> queryRouteByInspectionStatusAndDep(final List<String> departIds,
      final String[] inspectionStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM EmInspectionPlanRoute WHERE departmentId IN(");
    // The department list sets the first run: two departments and three statuses produce
    // departmentId IN(?,?) AND inspectionStatus IN(?,?,?).
    final int _inputSize = departIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND inspectionStatus IN(");
    final int _inputSize_1 = inspectionStatus.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND ToolType=1 ORDER BY planBeginDate ASC");
    final String _sql = _stringBuilder.toString();
    // That example has five parameters: ?1 and ?2 for departments, ?3 to ?5 for statuses.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : departIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Statuses start at 1 + departIds.size(), right after the departments; the previous loop
    // already leaves the index at that value.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : inspectionStatus) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Every one of the _argCount parameters is bound by this point, each run in the order its
    // placeholders appear in the SQL.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("planId");
      final int _cursorIndexOfSetId = _cursor.getColumnIndexOrThrow("setId");
      final int _cursorIndexOfSetName = _cursor.getColumnIndexOrThrow("setName");
      final int _cursorIndexOfInspectionStatus = _cursor.getColumnIndexOrThrow("inspectionStatus");
      final int _cursorIndexOfDepartmentId = _cursor.getColumnIndexOrThrow("departmentId");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfOrgName = _cursor.getColumnIndexOrThrow("orgName");
      final int _cursorIndexOfShiftsId = _cursor.getColumnIndexOrThrow("shiftsId");
      final int _cursorIndexOfShiftsValue = _cursor.getColumnIndexOrThrow("shiftsValue");
      final int _cursorIndexOfShiftsName = _cursor.getColumnIndexOrThrow("shiftsName");
      final int _cursorIndexOfLineGroupId = _cursor.getColumnIndexOrThrow("lineGroupId");
      final int _cursorIndexOfLineGroupName = _cursor.getColumnIndexOrThrow("lineGroupName");
      final int _cursorIndexOfBelongedGroupId = _cursor.getColumnIndexOrThrow("belongedGroupId");
      final int _cursorIndexOfBelongedGroupName = _cursor.getColumnIndexOrThrow("belongedGroupName");
      final int _cursorIndexOfPostId = _cursor.getColumnIndexOrThrow("postId");
      final int _cursorIndexOfPostName = _cursor.getColumnIndexOrThrow("postName");
      final int _cursorIndexOfPlanBeginDate = _cursor.getColumnIndexOrThrow("planBeginDate");
      final int _cursorIndexOfPlanEndDate = _cursor.getColumnIndexOrThrow("planEndDate");
      final int _cursorIndexOfExamineId = _cursor.getColumnIndexOrThrow("examineId");
      final int _cursorIndexOfExamineName = _cursor.getColumnIndexOrThrow("examineName");
      final int _cursorIndexOfExamineString = _cursor.getColumnIndexOrThrow("examineString");
      final int _cursorIndexOfExamineRes = _cursor.getColumnIndexOrThrow("examineRes");
      final int _cursorIndexOfExamineView = _cursor.getColumnIndexOrThrow("examineView");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfSorting = _cursor.getColumnIndexOrThrow("sorting");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("createBy");
      final int _cursorIndexOfCreateAt = _cursor.getColumnIndexOrThrow("createAt");
      final int _cursorIndexOfUpdateBy = _cursor.getColumnIndexOrThrow("updateBy");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("updateAt");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfUpdateByName = _cursor.getColumnIndexOrThrow("updateByName");
      final int _cursorIndexOfCreateByName = _cursor.getColumnIndexOrThrow("createByName");
      final int _cursorIndexOfToolType = _cursor.getColumnIndexOrThrow("toolType");
      final List<EmInspectionPlanRoute> _result = new ArrayList<EmInspectionPlanRoute>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmInspectionPlanRoute _item_2;
        _item_2 = new EmInspectionPlanRoute();
        final String _tmpPlanId;
        _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
        _item_2.setPlanId(_tmpPlanId);
        final String _tmpSetId;
        _tmpSetId = _cursor.getString(_cursorIndexOfSetId);
        _item_2.setSetId(_tmpSetId);
        final String _tmpSetName;
        _tmpSetName = _cursor.getString(_cursorIndexOfSetName);
        _item_2.setSetName(_tmpSetName);
        final String _tmpInspectionStatus;
        _tmpInspectionStatus = _cursor.getString(_cursorIndexOfInspectionStatus);
        _item_2.setInspectionStatus(_tmpInspectionStatus);
        final String _tmpDepartmentId;
        // departmentId here is always one of departIds, as the WHERE clause required.
        _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        _item_2.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item_2.setDepartmentName(_tmpDepartmentName);
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        _item_2.setOrgId(_tmpOrgId);
        final String _tmpOrgName;
        _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
        _item_2.setOrgName(_tmpOrgName);
        final String _tmpShiftsId;
        _tmpShiftsId = _cursor.getString(_cursorIndexOfShiftsId);
        _item_2.setShiftsId(_tmpShiftsId);
        final String _tmpShiftsValue;
        _tmpShiftsValue = _cursor.getString(_cursorIndexOfShiftsValue);
        _item_2.setShiftsValue(_tmpShiftsValue);
        final String _tmpShiftsName;
        _tmpShiftsName = _cursor.getString(_cursorIndexOfShiftsName);
        _item_2.setShiftsName(_tmpShiftsName);
        final String _tmpLineGroupId;
        _tmpLineGroupId = _cursor.getString(_cursorIndexOfLineGroupId);
        _item_2.setLineGroupId(_tmpLineGroupId);
        final String _tmpLineGroupName;
        _tmpLineGroupName = _cursor.getString(_cursorIndexOfLineGroupName);
        _item_2.setLineGroupName(_tmpLineGroupName);
        final String _tmpBelongedGroupId;
        _tmpBelongedGroupId = _cursor.getString(_cursorIndexOfBelongedGroupId);
        _item_2.setBelongedGroupId(_tmpBelongedGroupId);
        final String _tmpBelongedGroupName;
        _tmpBelongedGroupName = _cursor.getString(_cursorIndexOfBelongedGroupName);
        _item_2.setBelongedGroupName(_tmpBelongedGroupName);
        final String _tmpPostId;
        _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        _item_2.setPostId(_tmpPostId);
        final String _tmpPostName;
        _tmpPostName = _cursor.getString(_cursorIndexOfPostName);
        _item_2.setPostName(_tmpPostName);
        final String _tmpPlanBeginDate;
        _tmpPlanBeginDate = _cursor.getString(_cursorIndexOfPlanBeginDate);
        _item_2.setPlanBeginDate(_tmpPlanBeginDate);
        final String _tmpPlanEndDate;
        _tmpPlanEndDate = _cursor.getString(_cursorIndexOfPlanEndDate);
        _item_2.setPlanEndDate(_tmpPlanEndDate);
        final String _tmpExamineId;
        _tmpExamineId = _cursor.getString(_cursorIndexOfExamineId);
        _item_2.setExamineId(_tmpExamineId);
        final String _tmpExamineName;
        _tmpExamineName = _cursor.getString(_cursorIndexOfExamineName);
        _item_2.setExamineName(_tmpExamineName);
        final String _tmpExamineString;
        _tmpExamineString = _cursor.getString(_cursorIndexOfExamineString);
        _item_2.setExamineString(_tmpExamineString);
        final String _tmpExamineRes;
        _tmpExamineRes = _cursor.getString(_cursorIndexOfExamineRes);
        _item_2.setExamineRes(_tmpExamineRes);
        final String _tmpExamineView;
        _tmpExamineView = _cursor.getString(_cursorIndexOfExamineView);
        _item_2.setExamineView(_tmpExamineView);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item_2.setRemark(_tmpRemark);
        final int _tmpSorting;
        _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
        _item_2.setSorting(_tmpSorting);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_2.setStatus(_tmpStatus);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        _item_2.setCreateBy(_tmpCreateBy);
        final String _tmpCreateAt;
        _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt);
        _item_2.setCreateAt(_tmpCreateAt);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        _item_2.setUpdateBy(_tmpUpdateBy);
        final String _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
        _item_2.setUpdateAt(_tmpUpdateAt);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item_2.setVersion(_tmpVersion);
        final String _tmpUpdateByName;
        _tmpUpdateByName = _cursor.getString(_cursorIndexOfUpdateByName);
        _item_2.setUpdateByName(_tmpUpdateByName);
        final String _tmpCreateByName;
        _tmpCreateByName = _cursor.getString(_cursorIndexOfCreateByName);
        _item_2.setCreateByName(_tmpCreateByName);
        final int _tmpToolType;
        _tmpToolType = _cursor.getInt(_cursorIndexOfToolType);
        _item_2.setToolType(_tmpToolType);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose departmentId and inspectionStatus are in the given collections and whose
   * shiftsId matches groupId by LIKE, earliest planBeginDate first, with no toolType condition.
   * groupId acts as a LIKE pattern: % and _ in it are wildcards, and without them it matches a
   * shiftsId equal to it, ignoring ASCII case. A null groupId binds NULL, so nothing matches.
   */
  @Override
  public List<EmInspectionPlanRoute> queryRouteByDepartIdsAndinspectionStatus(final List<String> departIds,
      final String[] inspectionStatus, final String groupId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM EmInspectionPlanRoute WHERE departmentId IN(");
    final int _inputSize = departIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND inspectionStatus IN(");
    final int _inputSize_1 = inspectionStatus.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // shiftsId is tested with LIKE against the final parameter, not with =.
    _stringBuilder.append(")  AND shiftsId  LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY planBeginDate ASC");
    final String _sql = _stringBuilder.toString();
    // Departments plus statuses plus one: sizes 2 and 3 give 6 parameters, with groupId bound at
    // ?6.
    final int _argCount = 0 + _inputSize + _inputSize_1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : departIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    for (String _item_1 : inspectionStatus) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // The index after both runs: 1 + 2 + 3 = 6 in that example.
    _argIndex = 1 + _inputSize + _inputSize_1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("planId");
      final int _cursorIndexOfSetId = _cursor.getColumnIndexOrThrow("setId");
      final int _cursorIndexOfSetName = _cursor.getColumnIndexOrThrow("setName");
      final int _cursorIndexOfInspectionStatus = _cursor.getColumnIndexOrThrow("inspectionStatus");
      final int _cursorIndexOfDepartmentId = _cursor.getColumnIndexOrThrow("departmentId");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfOrgName = _cursor.getColumnIndexOrThrow("orgName");
      final int _cursorIndexOfShiftsId = _cursor.getColumnIndexOrThrow("shiftsId");
      final int _cursorIndexOfShiftsValue = _cursor.getColumnIndexOrThrow("shiftsValue");
      final int _cursorIndexOfShiftsName = _cursor.getColumnIndexOrThrow("shiftsName");
      final int _cursorIndexOfLineGroupId = _cursor.getColumnIndexOrThrow("lineGroupId");
      final int _cursorIndexOfLineGroupName = _cursor.getColumnIndexOrThrow("lineGroupName");
      final int _cursorIndexOfBelongedGroupId = _cursor.getColumnIndexOrThrow("belongedGroupId");
      final int _cursorIndexOfBelongedGroupName = _cursor.getColumnIndexOrThrow("belongedGroupName");
      final int _cursorIndexOfPostId = _cursor.getColumnIndexOrThrow("postId");
      final int _cursorIndexOfPostName = _cursor.getColumnIndexOrThrow("postName");
      final int _cursorIndexOfPlanBeginDate = _cursor.getColumnIndexOrThrow("planBeginDate");
      final int _cursorIndexOfPlanEndDate = _cursor.getColumnIndexOrThrow("planEndDate");
      final int _cursorIndexOfExamineId = _cursor.getColumnIndexOrThrow("examineId");
      final int _cursorIndexOfExamineName = _cursor.getColumnIndexOrThrow("examineName");
      final int _cursorIndexOfExamineString = _cursor.getColumnIndexOrThrow("examineString");
      final int _cursorIndexOfExamineRes = _cursor.getColumnIndexOrThrow("examineRes");
      final int _cursorIndexOfExamineView = _cursor.getColumnIndexOrThrow("examineView");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfSorting = _cursor.getColumnIndexOrThrow("sorting");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("createBy");
      final int _cursorIndexOfCreateAt = _cursor.getColumnIndexOrThrow("createAt");
      final int _cursorIndexOfUpdateBy = _cursor.getColumnIndexOrThrow("updateBy");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("updateAt");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfUpdateByName = _cursor.getColumnIndexOrThrow("updateByName");
      final int _cursorIndexOfCreateByName = _cursor.getColumnIndexOrThrow("createByName");
      final int _cursorIndexOfToolType = _cursor.getColumnIndexOrThrow("toolType");
      final List<EmInspectionPlanRoute> _result = new ArrayList<EmInspectionPlanRoute>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmInspectionPlanRoute _item_2;
        _item_2 = new EmInspectionPlanRoute();
        final String _tmpPlanId;
        _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
        _item_2.setPlanId(_tmpPlanId);
        final String _tmpSetId;
        _tmpSetId = _cursor.getString(_cursorIndexOfSetId);
        _item_2.setSetId(_tmpSetId);
        final String _tmpSetName;
        _tmpSetName = _cursor.getString(_cursorIndexOfSetName);
        _item_2.setSetName(_tmpSetName);
        final String _tmpInspectionStatus;
        _tmpInspectionStatus = _cursor.getString(_cursorIndexOfInspectionStatus);
        _item_2.setInspectionStatus(_tmpInspectionStatus);
        final String _tmpDepartmentId;
        _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        _item_2.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item_2.setDepartmentName(_tmpDepartmentName);
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        _item_2.setOrgId(_tmpOrgId);
        final String _tmpOrgName;
        _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
        _item_2.setOrgName(_tmpOrgName);
        final String _tmpShiftsId;
        // shiftsId read here matched the groupId pattern, so it is never NULL in this result.
        _tmpShiftsId = _cursor.getString(_cursorIndexOfShiftsId);
        _item_2.setShiftsId(_tmpShiftsId);
        final String _tmpShiftsValue;
        _tmpShiftsValue = _cursor.getString(_cursorIndexOfShiftsValue);
        _item_2.setShiftsValue(_tmpShiftsValue);
        final String _tmpShiftsName;
        _tmpShiftsName = _cursor.getString(_cursorIndexOfShiftsName);
        _item_2.setShiftsName(_tmpShiftsName);
        final String _tmpLineGroupId;
        _tmpLineGroupId = _cursor.getString(_cursorIndexOfLineGroupId);
        _item_2.setLineGroupId(_tmpLineGroupId);
        final String _tmpLineGroupName;
        _tmpLineGroupName = _cursor.getString(_cursorIndexOfLineGroupName);
        _item_2.setLineGroupName(_tmpLineGroupName);
        final String _tmpBelongedGroupId;
        _tmpBelongedGroupId = _cursor.getString(_cursorIndexOfBelongedGroupId);
        _item_2.setBelongedGroupId(_tmpBelongedGroupId);
        final String _tmpBelongedGroupName;
        _tmpBelongedGroupName = _cursor.getString(_cursorIndexOfBelongedGroupName);
        _item_2.setBelongedGroupName(_tmpBelongedGroupName);
        final String _tmpPostId;
        _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        _item_2.setPostId(_tmpPostId);
        final String _tmpPostName;
        _tmpPostName = _cursor.getString(_cursorIndexOfPostName);
        _item_2.setPostName(_tmpPostName);
        final String _tmpPlanBeginDate;
        _tmpPlanBeginDate = _cursor.getString(_cursorIndexOfPlanBeginDate);
        _item_2.setPlanBeginDate(_tmpPlanBeginDate);
        final String _tmpPlanEndDate;
        _tmpPlanEndDate = _cursor.getString(_cursorIndexOfPlanEndDate);
        _item_2.setPlanEndDate(_tmpPlanEndDate);
        final String _tmpExamineId;
        _tmpExamineId = _cursor.getString(_cursorIndexOfExamineId);
        _item_2.setExamineId(_tmpExamineId);
        final String _tmpExamineName;
        _tmpExamineName = _cursor.getString(_cursorIndexOfExamineName);
        _item_2.setExamineName(_tmpExamineName);
        final String _tmpExamineString;
        _tmpExamineString = _cursor.getString(_cursorIndexOfExamineString);
        _item_2.setExamineString(_tmpExamineString);
        final String _tmpExamineRes;
        _tmpExamineRes = _cursor.getString(_cursorIndexOfExamineRes);
        _item_2.setExamineRes(_tmpExamineRes);
        final String _tmpExamineView;
        _tmpExamineView = _cursor.getString(_cursorIndexOfExamineView);
        _item_2.setExamineView(_tmpExamineView);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item_2.setRemark(_tmpRemark);
        final int _tmpSorting;
        _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
        _item_2.setSorting(_tmpSorting);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_2.setStatus(_tmpStatus);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        _item_2.setCreateBy(_tmpCreateBy);
        final String _tmpCreateAt;
        _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt);
        _item_2.setCreateAt(_tmpCreateAt);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        _item_2.setUpdateBy(_tmpUpdateBy);
        final String _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
        _item_2.setUpdateAt(_tmpUpdateAt);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item_2.setVersion(_tmpVersion);
        final String _tmpUpdateByName;
        _tmpUpdateByName = _cursor.getString(_cursorIndexOfUpdateByName);
        _item_2.setUpdateByName(_tmpUpdateByName);
        final String _tmpCreateByName;
        _tmpCreateByName = _cursor.getString(_cursorIndexOfCreateByName);
        _item_2.setCreateByName(_tmpCreateByName);
        final int _tmpToolType;
        _tmpToolType = _cursor.getInt(_cursorIndexOfToolType);
        _item_2.setToolType(_tmpToolType);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the planIds of rows with a listed inspectionStatus whose shiftsId matches groupId
   * by LIKE, in planBeginDate order. Unlike queryRouteIdByWorkStatusAndGroupList, it has no
   * toolType filter, so ids for every tool type are included.
   */
  @Override
  public List<String> queryplanIdByinspectionStatusAndGroupList(final String[] inspectionStatus,
      final String groupId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT planId FROM EmInspectionPlanRoute WHERE  inspectionStatus IN(");
    final int _inputSize = inspectionStatus.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The LIKE on shiftsId takes the one fixed parameter after the status run.
    _stringBuilder.append(") AND shiftsId  LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY planBeginDate ASC");
    final String _sql = _stringBuilder.toString();
    // The statuses plus one for groupId: three statuses give 4 parameters, with groupId at ?4.
    final int _argCount = 0 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : inspectionStatus) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only planId is selected, so values are read by position 0 without a name lookup.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        // A row whose planId is NULL adds a null element to the list.
        _item_1 = _cursor.getString(0);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose departmentId is in departIds and whose planId is in routeIds, ordered by
   * planBeginDate, with no toolType or status condition. An id that does not exist, or whose
   * department is not listed, produces no row. The result follows planBeginDate order, not the
   * order of routeIds.
   */
  @Override
  public List<EmInspectionPlanRoute> queryRouteByIdsAndDeps(final List<String> departIds,
      final String[] routeIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM EmInspectionPlanRoute WHERE departmentId IN(");
    final int _inputSize = departIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // routeIds are matched against planId, in the run after the departments.
    _stringBuilder.append(") AND planId IN(");
    final int _inputSize_1 = routeIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ORDER BY planBeginDate ASC");
    final String _sql = _stringBuilder.toString();
    // One department and two ids give departmentId IN(?) AND planId IN(?,?) with 3 parameters, the
    // ids at ?2 and ?3.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : departIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Ids start at 1 + departIds.size(), which is 2 in that example.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : routeIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("planId");
      final int _cursorIndexOfSetId = _cursor.getColumnIndexOrThrow("setId");
      final int _cursorIndexOfSetName = _cursor.getColumnIndexOrThrow("setName");
      final int _cursorIndexOfInspectionStatus = _cursor.getColumnIndexOrThrow("inspectionStatus");
      final int _cursorIndexOfDepartmentId = _cursor.getColumnIndexOrThrow("departmentId");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfOrgName = _cursor.getColumnIndexOrThrow("orgName");
      final int _cursorIndexOfShiftsId = _cursor.getColumnIndexOrThrow("shiftsId");
      final int _cursorIndexOfShiftsValue = _cursor.getColumnIndexOrThrow("shiftsValue");
      final int _cursorIndexOfShiftsName = _cursor.getColumnIndexOrThrow("shiftsName");
      final int _cursorIndexOfLineGroupId = _cursor.getColumnIndexOrThrow("lineGroupId");
      final int _cursorIndexOfLineGroupName = _cursor.getColumnIndexOrThrow("lineGroupName");
      final int _cursorIndexOfBelongedGroupId = _cursor.getColumnIndexOrThrow("belongedGroupId");
      final int _cursorIndexOfBelongedGroupName = _cursor.getColumnIndexOrThrow("belongedGroupName");
      final int _cursorIndexOfPostId = _cursor.getColumnIndexOrThrow("postId");
      final int _cursorIndexOfPostName = _cursor.getColumnIndexOrThrow("postName");
      final int _cursorIndexOfPlanBeginDate = _cursor.getColumnIndexOrThrow("planBeginDate");
      final int _cursorIndexOfPlanEndDate = _cursor.getColumnIndexOrThrow("planEndDate");
      final int _cursorIndexOfExamineId = _cursor.getColumnIndexOrThrow("examineId");
      final int _cursorIndexOfExamineName = _cursor.getColumnIndexOrThrow("examineName");
      final int _cursorIndexOfExamineString = _cursor.getColumnIndexOrThrow("examineString");
      final int _cursorIndexOfExamineRes = _cursor.getColumnIndexOrThrow("examineRes");
      final int _cursorIndexOfExamineView = _cursor.getColumnIndexOrThrow("examineView");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfSorting = _cursor.getColumnIndexOrThrow("sorting");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("createBy");
      final int _cursorIndexOfCreateAt = _cursor.getColumnIndexOrThrow("createAt");
      final int _cursorIndexOfUpdateBy = _cursor.getColumnIndexOrThrow("updateBy");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("updateAt");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfUpdateByName = _cursor.getColumnIndexOrThrow("updateByName");
      final int _cursorIndexOfCreateByName = _cursor.getColumnIndexOrThrow("createByName");
      final int _cursorIndexOfToolType = _cursor.getColumnIndexOrThrow("toolType");
      final List<EmInspectionPlanRoute> _result = new ArrayList<EmInspectionPlanRoute>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmInspectionPlanRoute _item_2;
        _item_2 = new EmInspectionPlanRoute();
        final String _tmpPlanId;
        // planId here is always one of routeIds.
        _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
        _item_2.setPlanId(_tmpPlanId);
        final String _tmpSetId;
        _tmpSetId = _cursor.getString(_cursorIndexOfSetId);
        _item_2.setSetId(_tmpSetId);
        final String _tmpSetName;
        _tmpSetName = _cursor.getString(_cursorIndexOfSetName);
        _item_2.setSetName(_tmpSetName);
        final String _tmpInspectionStatus;
        _tmpInspectionStatus = _cursor.getString(_cursorIndexOfInspectionStatus);
        _item_2.setInspectionStatus(_tmpInspectionStatus);
        final String _tmpDepartmentId;
        _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        _item_2.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item_2.setDepartmentName(_tmpDepartmentName);
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        _item_2.setOrgId(_tmpOrgId);
        final String _tmpOrgName;
        _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
        _item_2.setOrgName(_tmpOrgName);
        final String _tmpShiftsId;
        _tmpShiftsId = _cursor.getString(_cursorIndexOfShiftsId);
        _item_2.setShiftsId(_tmpShiftsId);
        final String _tmpShiftsValue;
        _tmpShiftsValue = _cursor.getString(_cursorIndexOfShiftsValue);
        _item_2.setShiftsValue(_tmpShiftsValue);
        final String _tmpShiftsName;
        _tmpShiftsName = _cursor.getString(_cursorIndexOfShiftsName);
        _item_2.setShiftsName(_tmpShiftsName);
        final String _tmpLineGroupId;
        _tmpLineGroupId = _cursor.getString(_cursorIndexOfLineGroupId);
        _item_2.setLineGroupId(_tmpLineGroupId);
        final String _tmpLineGroupName;
        _tmpLineGroupName = _cursor.getString(_cursorIndexOfLineGroupName);
        _item_2.setLineGroupName(_tmpLineGroupName);
        final String _tmpBelongedGroupId;
        _tmpBelongedGroupId = _cursor.getString(_cursorIndexOfBelongedGroupId);
        _item_2.setBelongedGroupId(_tmpBelongedGroupId);
        final String _tmpBelongedGroupName;
        _tmpBelongedGroupName = _cursor.getString(_cursorIndexOfBelongedGroupName);
        _item_2.setBelongedGroupName(_tmpBelongedGroupName);
        final String _tmpPostId;
        _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        _item_2.setPostId(_tmpPostId);
        final String _tmpPostName;
        _tmpPostName = _cursor.getString(_cursorIndexOfPostName);
        _item_2.setPostName(_tmpPostName);
        final String _tmpPlanBeginDate;
        _tmpPlanBeginDate = _cursor.getString(_cursorIndexOfPlanBeginDate);
        _item_2.setPlanBeginDate(_tmpPlanBeginDate);
        final String _tmpPlanEndDate;
        _tmpPlanEndDate = _cursor.getString(_cursorIndexOfPlanEndDate);
        _item_2.setPlanEndDate(_tmpPlanEndDate);
        final String _tmpExamineId;
        _tmpExamineId = _cursor.getString(_cursorIndexOfExamineId);
        _item_2.setExamineId(_tmpExamineId);
        final String _tmpExamineName;
        _tmpExamineName = _cursor.getString(_cursorIndexOfExamineName);
        _item_2.setExamineName(_tmpExamineName);
        final String _tmpExamineString;
        _tmpExamineString = _cursor.getString(_cursorIndexOfExamineString);
        _item_2.setExamineString(_tmpExamineString);
        final String _tmpExamineRes;
        _tmpExamineRes = _cursor.getString(_cursorIndexOfExamineRes);
        _item_2.setExamineRes(_tmpExamineRes);
        final String _tmpExamineView;
        _tmpExamineView = _cursor.getString(_cursorIndexOfExamineView);
        _item_2.setExamineView(_tmpExamineView);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item_2.setRemark(_tmpRemark);
        final int _tmpSorting;
        _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
        _item_2.setSorting(_tmpSorting);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_2.setStatus(_tmpStatus);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        _item_2.setCreateBy(_tmpCreateBy);
        final String _tmpCreateAt;
        _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt);
        _item_2.setCreateAt(_tmpCreateAt);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        _item_2.setUpdateBy(_tmpUpdateBy);
        final String _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
        _item_2.setUpdateAt(_tmpUpdateAt);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item_2.setVersion(_tmpVersion);
        final String _tmpUpdateByName;
        _tmpUpdateByName = _cursor.getString(_cursorIndexOfUpdateByName);
        _item_2.setUpdateByName(_tmpUpdateByName);
        final String _tmpCreateByName;
        _tmpCreateByName = _cursor.getString(_cursorIndexOfCreateByName);
        _item_2.setCreateByName(_tmpCreateByName);
        final int _tmpToolType;
        _tmpToolType = _cursor.getInt(_cursorIndexOfToolType);
        _item_2.setToolType(_tmpToolType);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the given planId and toolType, or null when none matches. Only the first
   * cursor row is used, so if more than one row matched, the rest are ignored. tooType is an int
   * bound with bindLong; passing 1 finds the same kind of rows the toolType=1 list reads return.
   */
  @Override
  public EmInspectionPlanRoute queryXdj_inspectRouteById(final String routeId, final int tooType) {
    final String _sql = "SELECT * FROM EmInspectionPlanRoute WHERE planId =? AND toolType=? ";
    // Two fixed parameters: ?1 is planId and ?2 is toolType.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    // The index is set straight to 2 because no variable-length list comes before it.
    _argIndex = 2;
    _statement.bindLong(_argIndex, tooType);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("planId");
      final int _cursorIndexOfSetId = _cursor.getColumnIndexOrThrow("setId");
      final int _cursorIndexOfSetName = _cursor.getColumnIndexOrThrow("setName");
      final int _cursorIndexOfInspectionStatus = _cursor.getColumnIndexOrThrow("inspectionStatus");
      final int _cursorIndexOfDepartmentId = _cursor.getColumnIndexOrThrow("departmentId");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfOrgName = _cursor.getColumnIndexOrThrow("orgName");
      final int _cursorIndexOfShiftsId = _cursor.getColumnIndexOrThrow("shiftsId");
      final int _cursorIndexOfShiftsValue = _cursor.getColumnIndexOrThrow("shiftsValue");
      final int _cursorIndexOfShiftsName = _cursor.getColumnIndexOrThrow("shiftsName");
      final int _cursorIndexOfLineGroupId = _cursor.getColumnIndexOrThrow("lineGroupId");
      final int _cursorIndexOfLineGroupName = _cursor.getColumnIndexOrThrow("lineGroupName");
      final int _cursorIndexOfBelongedGroupId = _cursor.getColumnIndexOrThrow("belongedGroupId");
      final int _cursorIndexOfBelongedGroupName = _cursor.getColumnIndexOrThrow("belongedGroupName");
      final int _cursorIndexOfPostId = _cursor.getColumnIndexOrThrow("postId");
      final int _cursorIndexOfPostName = _cursor.getColumnIndexOrThrow("postName");
      final int _cursorIndexOfPlanBeginDate = _cursor.getColumnIndexOrThrow("planBeginDate");
      final int _cursorIndexOfPlanEndDate = _cursor.getColumnIndexOrThrow("planEndDate");
      final int _cursorIndexOfExamineId = _cursor.getColumnIndexOrThrow("examineId");
      final int _cursorIndexOfExamineName = _cursor.getColumnIndexOrThrow("examineName");
      final int _cursorIndexOfExamineString = _cursor.getColumnIndexOrThrow("examineString");
      final int _cursorIndexOfExamineRes = _cursor.getColumnIndexOrThrow("examineRes");
      final int _cursorIndexOfExamineView = _cursor.getColumnIndexOrThrow("examineView");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfSorting = _cursor.getColumnIndexOrThrow("sorting");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("createBy");
      final int _cursorIndexOfCreateAt = _cursor.getColumnIndexOrThrow("createAt");
      final int _cursorIndexOfUpdateBy = _cursor.getColumnIndexOrThrow("updateBy");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("updateAt");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfUpdateByName = _cursor.getColumnIndexOrThrow("updateByName");
      final int _cursorIndexOfCreateByName = _cursor.getColumnIndexOrThrow("createByName");
      final int _cursorIndexOfToolType = _cursor.getColumnIndexOrThrow("toolType");
      final EmInspectionPlanRoute _result;
      // If moveToFirst is false there is no match, and null is returned rather than an empty
      // entity.
      if(_cursor.moveToFirst()) {
        _result = new EmInspectionPlanRoute();
        final String _tmpPlanId;
        _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
        _result.setPlanId(_tmpPlanId);
        final String _tmpSetId;
        _tmpSetId = _cursor.getString(_cursorIndexOfSetId);
        _result.setSetId(_tmpSetId);
        final String _tmpSetName;
        _tmpSetName = _cursor.getString(_cursorIndexOfSetName);
        _result.setSetName(_tmpSetName);
        final String _tmpInspectionStatus;
        _tmpInspectionStatus = _cursor.getString(_cursorIndexOfInspectionStatus);
        _result.setInspectionStatus(_tmpInspectionStatus);
        final String _tmpDepartmentId;
        _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        _result.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _result.setDepartmentName(_tmpDepartmentName);
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        _result.setOrgId(_tmpOrgId);
        final String _tmpOrgName;
        _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
        _result.setOrgName(_tmpOrgName);
        final String _tmpShiftsId;
        _tmpShiftsId = _cursor.getString(_cursorIndexOfShiftsId);
        _result.setShiftsId(_tmpShiftsId);
        final String _tmpShiftsValue;
        _tmpShiftsValue = _cursor.getString(_cursorIndexOfShiftsValue);
        _result.setShiftsValue(_tmpShiftsValue);
        final String _tmpShiftsName;
        _tmpShiftsName = _cursor.getString(_cursorIndexOfShiftsName);
        _result.setShiftsName(_tmpShiftsName);
        final String _tmpLineGroupId;
        _tmpLineGroupId = _cursor.getString(_cursorIndexOfLineGroupId);
        _result.setLineGroupId(_tmpLineGroupId);
        final String _tmpLineGroupName;
        _tmpLineGroupName = _cursor.getString(_cursorIndexOfLineGroupName);
        _result.setLineGroupName(_tmpLineGroupName);
        final String _tmpBelongedGroupId;
        _tmpBelongedGroupId = _cursor.getString(_cursorIndexOfBelongedGroupId);
        _result.setBelongedGroupId(_tmpBelongedGroupId);
        final String _tmpBelongedGroupName;
        _tmpBelongedGroupName = _cursor.getString(_cursorIndexOfBelongedGroupName);
        _result.setBelongedGroupName(_tmpBelongedGroupName);
        final String _tmpPostId;
        _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        _result.setPostId(_tmpPostId);
        final String _tmpPostName;
        _tmpPostName = _cursor.getString(_cursorIndexOfPostName);
        _result.setPostName(_tmpPostName);
        final String _tmpPlanBeginDate;
        _tmpPlanBeginDate = _cursor.getString(_cursorIndexOfPlanBeginDate);
        _result.setPlanBeginDate(_tmpPlanBeginDate);
        final String _tmpPlanEndDate;
        _tmpPlanEndDate = _cursor.getString(_cursorIndexOfPlanEndDate);
        _result.setPlanEndDate(_tmpPlanEndDate);
        final String _tmpExamineId;
        _tmpExamineId = _cursor.getString(_cursorIndexOfExamineId);
        _result.setExamineId(_tmpExamineId);
        final String _tmpExamineName;
        _tmpExamineName = _cursor.getString(_cursorIndexOfExamineName);
        _result.setExamineName(_tmpExamineName);
        final String _tmpExamineString;
        _tmpExamineString = _cursor.getString(_cursorIndexOfExamineString);
        _result.setExamineString(_tmpExamineString);
        final String _tmpExamineRes;
        _tmpExamineRes = _cursor.getString(_cursorIndexOfExamineRes);
        _result.setExamineRes(_tmpExamineRes);
        final String _tmpExamineView;
        _tmpExamineView = _cursor.getString(_cursorIndexOfExamineView);
        _result.setExamineView(_tmpExamineView);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _result.setRemark(_tmpRemark);
        final int _tmpSorting;
        _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
        _result.setSorting(_tmpSorting);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        _result.setCreateBy(_tmpCreateBy);
        final String _tmpCreateAt;
        _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt);
        _result.setCreateAt(_tmpCreateAt);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        _result.setUpdateBy(_tmpUpdateBy);
        final String _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
        _result.setUpdateAt(_tmpUpdateAt);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final String _tmpUpdateByName;
        _tmpUpdateByName = _cursor.getString(_cursorIndexOfUpdateByName);
        _result.setUpdateByName(_tmpUpdateByName);
        final String _tmpCreateByName;
        _tmpCreateByName = _cursor.getString(_cursorIndexOfCreateByName);
        _result.setCreateByName(_tmpCreateByName);
        final int _tmpToolType;
        _tmpToolType = _cursor.getInt(_cursorIndexOfToolType);
        _result.setToolType(_tmpToolType);
      } else {
        // null also covers a planId that exists but with a different toolType.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The single-status variant: returns toolType 1 rows whose inspectionStatus equals workStatus,
   * earliest planBeginDate first. A null workStatus binds NULL, and = NULL is never true, so the
   * list is empty. The array overloads handle several statuses at once.
   */
  @Override
  public List<EmInspectionPlanRoute> queryRouteByWorkStatus(final String workStatus) {
    // There is one fixed parameter, so the SQL is a constant and no placeholder run is built.
    final String _sql = "SELECT * FROM EmInspectionPlanRoute WHERE  inspectionStatus =? AND ToolType=1 ORDER BY planBeginDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (workStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workStatus);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("planId");
      final int _cursorIndexOfSetId = _cursor.getColumnIndexOrThrow("setId");
      final int _cursorIndexOfSetName = _cursor.getColumnIndexOrThrow("setName");
      final int _cursorIndexOfInspectionStatus = _cursor.getColumnIndexOrThrow("inspectionStatus");
      final int _cursorIndexOfDepartmentId = _cursor.getColumnIndexOrThrow("departmentId");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfOrgName = _cursor.getColumnIndexOrThrow("orgName");
      final int _cursorIndexOfShiftsId = _cursor.getColumnIndexOrThrow("shiftsId");
      final int _cursorIndexOfShiftsValue = _cursor.getColumnIndexOrThrow("shiftsValue");
      final int _cursorIndexOfShiftsName = _cursor.getColumnIndexOrThrow("shiftsName");
      final int _cursorIndexOfLineGroupId = _cursor.getColumnIndexOrThrow("lineGroupId");
      final int _cursorIndexOfLineGroupName = _cursor.getColumnIndexOrThrow("lineGroupName");
      final int _cursorIndexOfBelongedGroupId = _cursor.getColumnIndexOrThrow("belongedGroupId");
      final int _cursorIndexOfBelongedGroupName = _cursor.getColumnIndexOrThrow("belongedGroupName");
      final int _cursorIndexOfPostId = _cursor.getColumnIndexOrThrow("postId");
      final int _cursorIndexOfPostName = _cursor.getColumnIndexOrThrow("postName");
      final int _cursorIndexOfPlanBeginDate = _cursor.getColumnIndexOrThrow("planBeginDate");
      final int _cursorIndexOfPlanEndDate = _cursor.getColumnIndexOrThrow("planEndDate");
      final int _cursorIndexOfExamineId = _cursor.getColumnIndexOrThrow("examineId");
      final int _cursorIndexOfExamineName = _cursor.getColumnIndexOrThrow("examineName");
      final int _cursorIndexOfExamineString = _cursor.getColumnIndexOrThrow("examineString");
      final int _cursorIndexOfExamineRes = _cursor.getColumnIndexOrThrow("examineRes");
      final int _cursorIndexOfExamineView = _cursor.getColumnIndexOrThrow("examineView");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfSorting = _cursor.getColumnIndexOrThrow("sorting");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("createBy");
      final int _cursorIndexOfCreateAt = _cursor.getColumnIndexOrThrow("createAt");
      final int _cursorIndexOfUpdateBy = _cursor.getColumnIndexOrThrow("updateBy");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("updateAt");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfUpdateByName = _cursor.getColumnIndexOrThrow("updateByName");
      final int _cursorIndexOfCreateByName = _cursor.getColumnIndexOrThrow("createByName");
      final int _cursorIndexOfToolType = _cursor.getColumnIndexOrThrow("toolType");
      final List<EmInspectionPlanRoute> _result = new ArrayList<EmInspectionPlanRoute>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmInspectionPlanRoute _item;
        _item = new EmInspectionPlanRoute();
        final String _tmpPlanId;
        _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
        _item.setPlanId(_tmpPlanId);
        final String _tmpSetId;
        _tmpSetId = _cursor.getString(_cursorIndexOfSetId);
        _item.setSetId(_tmpSetId);
        final String _tmpSetName;
        _tmpSetName = _cursor.getString(_cursorIndexOfSetName);
        _item.setSetName(_tmpSetName);
        final String _tmpInspectionStatus;
        // inspectionStatus here always equals workStatus.
        _tmpInspectionStatus = _cursor.getString(_cursorIndexOfInspectionStatus);
        _item.setInspectionStatus(_tmpInspectionStatus);
        final String _tmpDepartmentId;
        _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        _item.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        _item.setOrgId(_tmpOrgId);
        final String _tmpOrgName;
        _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
        _item.setOrgName(_tmpOrgName);
        final String _tmpShiftsId;
        _tmpShiftsId = _cursor.getString(_cursorIndexOfShiftsId);
        _item.setShiftsId(_tmpShiftsId);
        final String _tmpShiftsValue;
        _tmpShiftsValue = _cursor.getString(_cursorIndexOfShiftsValue);
        _item.setShiftsValue(_tmpShiftsValue);
        final String _tmpShiftsName;
        _tmpShiftsName = _cursor.getString(_cursorIndexOfShiftsName);
        _item.setShiftsName(_tmpShiftsName);
        final String _tmpLineGroupId;
        _tmpLineGroupId = _cursor.getString(_cursorIndexOfLineGroupId);
        _item.setLineGroupId(_tmpLineGroupId);
        final String _tmpLineGroupName;
        _tmpLineGroupName = _cursor.getString(_cursorIndexOfLineGroupName);
        _item.setLineGroupName(_tmpLineGroupName);
        final String _tmpBelongedGroupId;
        _tmpBelongedGroupId = _cursor.getString(_cursorIndexOfBelongedGroupId);
        _item.setBelongedGroupId(_tmpBelongedGroupId);
        final String _tmpBelongedGroupName;
        _tmpBelongedGroupName = _cursor.getString(_cursorIndexOfBelongedGroupName);
        _item.setBelongedGroupName(_tmpBelongedGroupName);
        final String _tmpPostId;
        _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        _item.setPostId(_tmpPostId);
        final String _tmpPostName;
        _tmpPostName = _cursor.getString(_cursorIndexOfPostName);
        _item.setPostName(_tmpPostName);
        final String _tmpPlanBeginDate;
        _tmpPlanBeginDate = _cursor.getString(_cursorIndexOfPlanBeginDate);
        _item.setPlanBeginDate(_tmpPlanBeginDate);
        final String _tmpPlanEndDate;
        _tmpPlanEndDate = _cursor.getString(_cursorIndexOfPlanEndDate);
        _item.setPlanEndDate(_tmpPlanEndDate);
        final String _tmpExamineId;
        _tmpExamineId = _cursor.getString(_cursorIndexOfExamineId);
        _item.setExamineId(_tmpExamineId);
        final String _tmpExamineName;
        _tmpExamineName = _cursor.getString(_cursorIndexOfExamineName);
        _item.setExamineName(_tmpExamineName);
        final String _tmpExamineString;
        _tmpExamineString = _cursor.getString(_cursorIndexOfExamineString);
        _item.setExamineString(_tmpExamineString);
        final String _tmpExamineRes;
        _tmpExamineRes = _cursor.getString(_cursorIndexOfExamineRes);
        _item.setExamineRes(_tmpExamineRes);
        final String _tmpExamineView;
        _tmpExamineView = _cursor.getString(_cursorIndexOfExamineView);
        _item.setExamineView(_tmpExamineView);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final int _tmpSorting;
        _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
        _item.setSorting(_tmpSorting);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        _item.setCreateBy(_tmpCreateBy);
        final String _tmpCreateAt;
        _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt);
        _item.setCreateAt(_tmpCreateAt);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        _item.setUpdateBy(_tmpUpdateBy);
        final String _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
        _item.setUpdateAt(_tmpUpdateAt);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final String _tmpUpdateByName;
        _tmpUpdateByName = _cursor.getString(_cursorIndexOfUpdateByName);
        _item.setUpdateByName(_tmpUpdateByName);
        final String _tmpCreateByName;
        _tmpCreateByName = _cursor.getString(_cursorIndexOfCreateByName);
        _item.setCreateByName(_tmpCreateByName);
        final int _tmpToolType;
        _tmpToolType = _cursor.getInt(_cursorIndexOfToolType);
        _item.setToolType(_tmpToolType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData of toolType 1 rows whose inspectionStatus is in the array and whose shiftsId
   * matches groupId by LIKE, earliest planBeginDate first. All values are bound once, here, and
   * every recompute reuses them. Showing another group or status set therefore takes a new call
   * and a new LiveData.
   */
  @Override
  public LiveData<List<EmInspectionPlanRoute>> queryRouteByWorkStatusAndGroupLV(
      final String[] inspectionStatus, final String groupId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // toolType=1 comes before the IN list here. It is a literal, not a parameter, so the
    // placeholders still start at ?1.
    _stringBuilder.append("SELECT * FROM EmInspectionPlanRoute WHERE toolType=1 AND inspectionStatus IN(");
    final int _inputSize = inspectionStatus.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  AND shiftsId  LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY planBeginDate ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : inspectionStatus) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // groupId follows the statuses: with two statuses it binds at ?3.
    _argIndex = 1 + _inputSize;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // The anonymous class uses the final _statement bound above, so every compute runs the query
    // with the values fixed at call time.
    return new ComputableLiveData<List<EmInspectionPlanRoute>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<EmInspectionPlanRoute> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("EmInspectionPlanRoute") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to the table triggers a full re-query, even when it touches rows this
              // query would not return.
              invalidate();
            }
          };
          // Registered from inside compute, so the subscription starts only once the LiveData
          // first becomes active.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("planId");
          final int _cursorIndexOfSetId = _cursor.getColumnIndexOrThrow("setId");
          final int _cursorIndexOfSetName = _cursor.getColumnIndexOrThrow("setName");
          final int _cursorIndexOfInspectionStatus = _cursor.getColumnIndexOrThrow("inspectionStatus");
          final int _cursorIndexOfDepartmentId = _cursor.getColumnIndexOrThrow("departmentId");
          final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
          final int _cursorIndexOfOrgName = _cursor.getColumnIndexOrThrow("orgName");
          final int _cursorIndexOfShiftsId = _cursor.getColumnIndexOrThrow("shiftsId");
          final int _cursorIndexOfShiftsValue = _cursor.getColumnIndexOrThrow("shiftsValue");
          final int _cursorIndexOfShiftsName = _cursor.getColumnIndexOrThrow("shiftsName");
          final int _cursorIndexOfLineGroupId = _cursor.getColumnIndexOrThrow("lineGroupId");
          final int _cursorIndexOfLineGroupName = _cursor.getColumnIndexOrThrow("lineGroupName");
          final int _cursorIndexOfBelongedGroupId = _cursor.getColumnIndexOrThrow("belongedGroupId");
          final int _cursorIndexOfBelongedGroupName = _cursor.getColumnIndexOrThrow("belongedGroupName");
          final int _cursorIndexOfPostId = _cursor.getColumnIndexOrThrow("postId");
          final int _cursorIndexOfPostName = _cursor.getColumnIndexOrThrow("postName");
          final int _cursorIndexOfPlanBeginDate = _cursor.getColumnIndexOrThrow("planBeginDate");
          final int _cursorIndexOfPlanEndDate = _cursor.getColumnIndexOrThrow("planEndDate");
          final int _cursorIndexOfExamineId = _cursor.getColumnIndexOrThrow("examineId");
          final int _cursorIndexOfExamineName = _cursor.getColumnIndexOrThrow("examineName");
          final int _cursorIndexOfExamineString = _cursor.getColumnIndexOrThrow("examineString");
          final int _cursorIndexOfExamineRes = _cursor.getColumnIndexOrThrow("examineRes");
          final int _cursorIndexOfExamineView = _cursor.getColumnIndexOrThrow("examineView");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
          final int _cursorIndexOfSorting = _cursor.getColumnIndexOrThrow("sorting");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("createBy");
          final int _cursorIndexOfCreateAt = _cursor.getColumnIndexOrThrow("createAt");
          final int _cursorIndexOfUpdateBy = _cursor.getColumnIndexOrThrow("updateBy");
          final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("updateAt");
          final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
          final int _cursorIndexOfUpdateByName = _cursor.getColumnIndexOrThrow("updateByName");
          final int _cursorIndexOfCreateByName = _cursor.getColumnIndexOrThrow("createByName");
          final int _cursorIndexOfToolType = _cursor.getColumnIndexOrThrow("toolType");
          final List<EmInspectionPlanRoute> _result = new ArrayList<EmInspectionPlanRoute>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EmInspectionPlanRoute _item;
            _item = new EmInspectionPlanRoute();
            final String _tmpPlanId;
            _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
            _item.setPlanId(_tmpPlanId);
            final String _tmpSetId;
            _tmpSetId = _cursor.getString(_cursorIndexOfSetId);
            _item.setSetId(_tmpSetId);
            final String _tmpSetName;
            _tmpSetName = _cursor.getString(_cursorIndexOfSetName);
            _item.setSetName(_tmpSetName);
            final String _tmpInspectionStatus;
            _tmpInspectionStatus = _cursor.getString(_cursorIndexOfInspectionStatus);
            _item.setInspectionStatus(_tmpInspectionStatus);
            final String _tmpDepartmentId;
            _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
            _item.setDepartmentId(_tmpDepartmentId);
            final String _tmpDepartmentName;
            _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
            _item.setDepartmentName(_tmpDepartmentName);
            final String _tmpOrgId;
            _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            _item.setOrgId(_tmpOrgId);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            _item.setOrgName(_tmpOrgName);
            final String _tmpShiftsId;
            // Every returned row's shiftsId matched groupId, since rows that failed the LIKE were
            // filtered out.
            _tmpShiftsId = _cursor.getString(_cursorIndexOfShiftsId);
            _item.setShiftsId(_tmpShiftsId);
            final String _tmpShiftsValue;
            _tmpShiftsValue = _cursor.getString(_cursorIndexOfShiftsValue);
            _item.setShiftsValue(_tmpShiftsValue);
            final String _tmpShiftsName;
            _tmpShiftsName = _cursor.getString(_cursorIndexOfShiftsName);
            _item.setShiftsName(_tmpShiftsName);
            final String _tmpLineGroupId;
            _tmpLineGroupId = _cursor.getString(_cursorIndexOfLineGroupId);
            _item.setLineGroupId(_tmpLineGroupId);
            final String _tmpLineGroupName;
            _tmpLineGroupName = _cursor.getString(_cursorIndexOfLineGroupName);
            _item.setLineGroupName(_tmpLineGroupName);
            final String _tmpBelongedGroupId;
            _tmpBelongedGroupId = _cursor.getString(_cursorIndexOfBelongedGroupId);
            _item.setBelongedGroupId(_tmpBelongedGroupId);
            final String _tmpBelongedGroupName;
            _tmpBelongedGroupName = _cursor.getString(_cursorIndexOfBelongedGroupName);
            _item.setBelongedGroupName(_tmpBelongedGroupName);
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            _item.setPostId(_tmpPostId);
            final String _tmpPostName;
            _tmpPostName = _cursor.getString(_cursorIndexOfPostName);
            _item.setPostName(_tmpPostName);
            final String _tmpPlanBeginDate;
            _tmpPlanBeginDate = _cursor.getString(_cursorIndexOfPlanBeginDate);
            _item.setPlanBeginDate(_tmpPlanBeginDate);
            final String _tmpPlanEndDate;
            _tmpPlanEndDate = _cursor.getString(_cursorIndexOfPlanEndDate);
            _item.setPlanEndDate(_tmpPlanEndDate);
            final String _tmpExamineId;
            _tmpExamineId = _cursor.getString(_cursorIndexOfExamineId);
            _item.setExamineId(_tmpExamineId);
            final String _tmpExamineName;
            _tmpExamineName = _cursor.getString(_cursorIndexOfExamineName);
            _item.setExamineName(_tmpExamineName);
            final String _tmpExamineString;
            _tmpExamineString = _cursor.getString(_cursorIndexOfExamineString);
            _item.setExamineString(_tmpExamineString);
            final String _tmpExamineRes;
            _tmpExamineRes = _cursor.getString(_cursorIndexOfExamineRes);
            _item.setExamineRes(_tmpExamineRes);
            final String _tmpExamineView;
            _tmpExamineView = _cursor.getString(_cursorIndexOfExamineView);
            _item.setExamineView(_tmpExamineView);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _item.setRemark(_tmpRemark);
            final int _tmpSorting;
            _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
            _item.setSorting(_tmpSorting);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpCreateBy;
            _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            _item.setCreateBy(_tmpCreateBy);
            final String _tmpCreateAt;
            _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt);
            _item.setCreateAt(_tmpCreateAt);
            final String _tmpUpdateBy;
            _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
            _item.setUpdateBy(_tmpUpdateBy);
            final String _tmpUpdateAt;
            _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
            _item.setUpdateAt(_tmpUpdateAt);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final String _tmpUpdateByName;
            _tmpUpdateByName = _cursor.getString(_cursorIndexOfUpdateByName);
            _item.setUpdateByName(_tmpUpdateByName);
            final String _tmpCreateByName;
            _tmpCreateByName = _cursor.getString(_cursorIndexOfCreateByName);
            _item.setCreateByName(_tmpCreateByName);
            final int _tmpToolType;
            _tmpToolType = _cursor.getInt(_cursorIndexOfToolType);
            _item.setToolType(_tmpToolType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the pooled statement back once this object is reclaimed; until then every recompute
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * The synchronous, id-only counterpart of queryRouteByWorkStatusAndGroupLV: it uses the same
   * toolType=1, status IN and shiftsId LIKE filters and the same order, and returns planId
   * strings. These values are the kind that queryRouteByIds and queryRouteByIdsLV match against.
   */
  @Override
  public List<String> queryRouteIdByWorkStatusAndGroupList(final String[] inspectionStatus,
      final String groupId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only planId is selected, so the cursor has one column, read at position 0.
    _stringBuilder.append("SELECT planId FROM EmInspectionPlanRoute WHERE toolType=1 AND inspectionStatus IN(");
    final int _inputSize = inspectionStatus.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  AND shiftsId  LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY planBeginDate ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : inspectionStatus) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        _item_1 = _cursor.getString(0);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData of toolType 1 rows whose planId is in routeIds, earliest planBeginDate first.
   * Ids not in the table give nothing. Repeating an id does not repeat its row, because IN only
   * tests membership.
   */
  @Override
  public LiveData<List<EmInspectionPlanRoute>> queryRouteByIdsLV(final String[] routeIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM EmInspectionPlanRoute WHERE  planId IN(");
    final int _inputSize = routeIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The toolType=1 clause drops matching ids whose rows have another tool type.
    _stringBuilder.append(") AND toolType=1 ORDER BY planBeginDate ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids bind in array order to ?1, ?2 and so on.
    for (String _item : routeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<List<EmInspectionPlanRoute>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<EmInspectionPlanRoute> compute() {
        // The null check stops repeated computes from adding another observer.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("EmInspectionPlanRoute") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs on the executor thread that called compute, with the values bound when the method
        // was called.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("planId");
          final int _cursorIndexOfSetId = _cursor.getColumnIndexOrThrow("setId");
          final int _cursorIndexOfSetName = _cursor.getColumnIndexOrThrow("setName");
          final int _cursorIndexOfInspectionStatus = _cursor.getColumnIndexOrThrow("inspectionStatus");
          final int _cursorIndexOfDepartmentId = _cursor.getColumnIndexOrThrow("departmentId");
          final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
          final int _cursorIndexOfOrgName = _cursor.getColumnIndexOrThrow("orgName");
          final int _cursorIndexOfShiftsId = _cursor.getColumnIndexOrThrow("shiftsId");
          final int _cursorIndexOfShiftsValue = _cursor.getColumnIndexOrThrow("shiftsValue");
          final int _cursorIndexOfShiftsName = _cursor.getColumnIndexOrThrow("shiftsName");
          final int _cursorIndexOfLineGroupId = _cursor.getColumnIndexOrThrow("lineGroupId");
          final int _cursorIndexOfLineGroupName = _cursor.getColumnIndexOrThrow("lineGroupName");
          final int _cursorIndexOfBelongedGroupId = _cursor.getColumnIndexOrThrow("belongedGroupId");
          final int _cursorIndexOfBelongedGroupName = _cursor.getColumnIndexOrThrow("belongedGroupName");
          final int _cursorIndexOfPostId = _cursor.getColumnIndexOrThrow("postId");
          final int _cursorIndexOfPostName = _cursor.getColumnIndexOrThrow("postName");
          final int _cursorIndexOfPlanBeginDate = _cursor.getColumnIndexOrThrow("planBeginDate");
          final int _cursorIndexOfPlanEndDate = _cursor.getColumnIndexOrThrow("planEndDate");
          final int _cursorIndexOfExamineId = _cursor.getColumnIndexOrThrow("examineId");
          final int _cursorIndexOfExamineName = _cursor.getColumnIndexOrThrow("examineName");
          final int _cursorIndexOfExamineString = _cursor.getColumnIndexOrThrow("examineString");
          final int _cursorIndexOfExamineRes = _cursor.getColumnIndexOrThrow("examineRes");
          final int _cursorIndexOfExamineView = _cursor.getColumnIndexOrThrow("examineView");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
          final int _cursorIndexOfSorting = _cursor.getColumnIndexOrThrow("sorting");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("createBy");
          final int _cursorIndexOfCreateAt = _cursor.getColumnIndexOrThrow("createAt");
          final int _cursorIndexOfUpdateBy = _cursor.getColumnIndexOrThrow("updateBy");
          final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("updateAt");
          final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
          final int _cursorIndexOfUpdateByName = _cursor.getColumnIndexOrThrow("updateByName");
          final int _cursorIndexOfCreateByName = _cursor.getColumnIndexOrThrow("createByName");
          final int _cursorIndexOfToolType = _cursor.getColumnIndexOrThrow("toolType");
          final List<EmInspectionPlanRoute> _result = new ArrayList<EmInspectionPlanRoute>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EmInspectionPlanRoute _item;
            _item = new EmInspectionPlanRoute();
            final String _tmpPlanId;
            // Each returned planId is one of the ids passed in, and appears once even if it was
            // repeated in routeIds.
            _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
            _item.setPlanId(_tmpPlanId);
            final String _tmpSetId;
            _tmpSetId = _cursor.getString(_cursorIndexOfSetId);
            _item.setSetId(_tmpSetId);
            final String _tmpSetName;
            _tmpSetName = _cursor.getString(_cursorIndexOfSetName);
            _item.setSetName(_tmpSetName);
            final String _tmpInspectionStatus;
            _tmpInspectionStatus = _cursor.getString(_cursorIndexOfInspectionStatus);
            _item.setInspectionStatus(_tmpInspectionStatus);
            final String _tmpDepartmentId;
            _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
            _item.setDepartmentId(_tmpDepartmentId);
            final String _tmpDepartmentName;
            _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
            _item.setDepartmentName(_tmpDepartmentName);
            final String _tmpOrgId;
            _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            _item.setOrgId(_tmpOrgId);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            _item.setOrgName(_tmpOrgName);
            final String _tmpShiftsId;
            _tmpShiftsId = _cursor.getString(_cursorIndexOfShiftsId);
            _item.setShiftsId(_tmpShiftsId);
            final String _tmpShiftsValue;
            _tmpShiftsValue = _cursor.getString(_cursorIndexOfShiftsValue);
            _item.setShiftsValue(_tmpShiftsValue);
            final String _tmpShiftsName;
            _tmpShiftsName = _cursor.getString(_cursorIndexOfShiftsName);
            _item.setShiftsName(_tmpShiftsName);
            final String _tmpLineGroupId;
            _tmpLineGroupId = _cursor.getString(_cursorIndexOfLineGroupId);
            _item.setLineGroupId(_tmpLineGroupId);
            final String _tmpLineGroupName;
            _tmpLineGroupName = _cursor.getString(_cursorIndexOfLineGroupName);
            _item.setLineGroupName(_tmpLineGroupName);
            final String _tmpBelongedGroupId;
            _tmpBelongedGroupId = _cursor.getString(_cursorIndexOfBelongedGroupId);
            _item.setBelongedGroupId(_tmpBelongedGroupId);
            final String _tmpBelongedGroupName;
            _tmpBelongedGroupName = _cursor.getString(_cursorIndexOfBelongedGroupName);
            _item.setBelongedGroupName(_tmpBelongedGroupName);
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            _item.setPostId(_tmpPostId);
            final String _tmpPostName;
            _tmpPostName = _cursor.getString(_cursorIndexOfPostName);
            _item.setPostName(_tmpPostName);
            final String _tmpPlanBeginDate;
            _tmpPlanBeginDate = _cursor.getString(_cursorIndexOfPlanBeginDate);
            _item.setPlanBeginDate(_tmpPlanBeginDate);
            final String _tmpPlanEndDate;
            _tmpPlanEndDate = _cursor.getString(_cursorIndexOfPlanEndDate);
            _item.setPlanEndDate(_tmpPlanEndDate);
            final String _tmpExamineId;
            _tmpExamineId = _cursor.getString(_cursorIndexOfExamineId);
            _item.setExamineId(_tmpExamineId);
            final String _tmpExamineName;
            _tmpExamineName = _cursor.getString(_cursorIndexOfExamineName);
            _item.setExamineName(_tmpExamineName);
            final String _tmpExamineString;
            _tmpExamineString = _cursor.getString(_cursorIndexOfExamineString);
            _item.setExamineString(_tmpExamineString);
            final String _tmpExamineRes;
            _tmpExamineRes = _cursor.getString(_cursorIndexOfExamineRes);
            _item.setExamineRes(_tmpExamineRes);
            final String _tmpExamineView;
            _tmpExamineView = _cursor.getString(_cursorIndexOfExamineView);
            _item.setExamineView(_tmpExamineView);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _item.setRemark(_tmpRemark);
            final int _tmpSorting;
            _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
            _item.setSorting(_tmpSorting);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpCreateBy;
            _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            _item.setCreateBy(_tmpCreateBy);
            final String _tmpCreateAt;
            _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt);
            _item.setCreateAt(_tmpCreateAt);
            final String _tmpUpdateBy;
            _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
            _item.setUpdateBy(_tmpUpdateBy);
            final String _tmpUpdateAt;
            _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
            _item.setUpdateAt(_tmpUpdateAt);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final String _tmpUpdateByName;
            _tmpUpdateByName = _cursor.getString(_cursorIndexOfUpdateByName);
            _item.setUpdateByName(_tmpUpdateByName);
            final String _tmpCreateByName;
            _tmpCreateByName = _cursor.getString(_cursorIndexOfCreateByName);
            _item.setCreateByName(_tmpCreateByName);
            final int _tmpToolType;
            _tmpToolType = _cursor.getInt(_cursorIndexOfToolType);
            _item.setToolType(_tmpToolType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the statement back when this object is reclaimed, which is the only release for this
      // LiveData's query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * The synchronous form of queryRouteByIdsLV, with the same filter. The list follows
   * planBeginDate order, not the order of routeIds, and an empty array gives an empty list.
   */
  @Override
  public List<EmInspectionPlanRoute> queryRouteByIds(final String[] routeIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM EmInspectionPlanRoute WHERE  planId IN(");
    final int _inputSize = routeIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND toolType=1 ORDER BY planBeginDate ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : routeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("planId");
      final int _cursorIndexOfSetId = _cursor.getColumnIndexOrThrow("setId");
      final int _cursorIndexOfSetName = _cursor.getColumnIndexOrThrow("setName");
      final int _cursorIndexOfInspectionStatus = _cursor.getColumnIndexOrThrow("inspectionStatus");
      final int _cursorIndexOfDepartmentId = _cursor.getColumnIndexOrThrow("departmentId");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfOrgName = _cursor.getColumnIndexOrThrow("orgName");
      final int _cursorIndexOfShiftsId = _cursor.getColumnIndexOrThrow("shiftsId");
      final int _cursorIndexOfShiftsValue = _cursor.getColumnIndexOrThrow("shiftsValue");
      final int _cursorIndexOfShiftsName = _cursor.getColumnIndexOrThrow("shiftsName");
      final int _cursorIndexOfLineGroupId = _cursor.getColumnIndexOrThrow("lineGroupId");
      final int _cursorIndexOfLineGroupName = _cursor.getColumnIndexOrThrow("lineGroupName");
      final int _cursorIndexOfBelongedGroupId = _cursor.getColumnIndexOrThrow("belongedGroupId");
      final int _cursorIndexOfBelongedGroupName = _cursor.getColumnIndexOrThrow("belongedGroupName");
      final int _cursorIndexOfPostId = _cursor.getColumnIndexOrThrow("postId");
      final int _cursorIndexOfPostName = _cursor.getColumnIndexOrThrow("postName");
      final int _cursorIndexOfPlanBeginDate = _cursor.getColumnIndexOrThrow("planBeginDate");
      final int _cursorIndexOfPlanEndDate = _cursor.getColumnIndexOrThrow("planEndDate");
      final int _cursorIndexOfExamineId = _cursor.getColumnIndexOrThrow("examineId");
      final int _cursorIndexOfExamineName = _cursor.getColumnIndexOrThrow("examineName");
      final int _cursorIndexOfExamineString = _cursor.getColumnIndexOrThrow("examineString");
      final int _cursorIndexOfExamineRes = _cursor.getColumnIndexOrThrow("examineRes");
      final int _cursorIndexOfExamineView = _cursor.getColumnIndexOrThrow("examineView");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfSorting = _cursor.getColumnIndexOrThrow("sorting");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("createBy");
      final int _cursorIndexOfCreateAt = _cursor.getColumnIndexOrThrow("createAt");
      final int _cursorIndexOfUpdateBy = _cursor.getColumnIndexOrThrow("updateBy");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("updateAt");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfUpdateByName = _cursor.getColumnIndexOrThrow("updateByName");
      final int _cursorIndexOfCreateByName = _cursor.getColumnIndexOrThrow("createByName");
      final int _cursorIndexOfToolType = _cursor.getColumnIndexOrThrow("toolType");
      final List<EmInspectionPlanRoute> _result = new ArrayList<EmInspectionPlanRoute>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmInspectionPlanRoute _item_1;
        _item_1 = new EmInspectionPlanRoute();
        final String _tmpPlanId;
        _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
        _item_1.setPlanId(_tmpPlanId);
        final String _tmpSetId;
        _tmpSetId = _cursor.getString(_cursorIndexOfSetId);
        _item_1.setSetId(_tmpSetId);
        final String _tmpSetName;
        _tmpSetName = _cursor.getString(_cursorIndexOfSetName);
        _item_1.setSetName(_tmpSetName);
        final String _tmpInspectionStatus;
        _tmpInspectionStatus = _cursor.getString(_cursorIndexOfInspectionStatus);
        _item_1.setInspectionStatus(_tmpInspectionStatus);
        final String _tmpDepartmentId;
        _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        _item_1.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item_1.setDepartmentName(_tmpDepartmentName);
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        _item_1.setOrgId(_tmpOrgId);
        final String _tmpOrgName;
        _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
        _item_1.setOrgName(_tmpOrgName);
        final String _tmpShiftsId;
        _tmpShiftsId = _cursor.getString(_cursorIndexOfShiftsId);
        _item_1.setShiftsId(_tmpShiftsId);
        final String _tmpShiftsValue;
        _tmpShiftsValue = _cursor.getString(_cursorIndexOfShiftsValue);
        _item_1.setShiftsValue(_tmpShiftsValue);
        final String _tmpShiftsName;
        _tmpShiftsName = _cursor.getString(_cursorIndexOfShiftsName);
        _item_1.setShiftsName(_tmpShiftsName);
        final String _tmpLineGroupId;
        _tmpLineGroupId = _cursor.getString(_cursorIndexOfLineGroupId);
        _item_1.setLineGroupId(_tmpLineGroupId);
        final String _tmpLineGroupName;
        _tmpLineGroupName = _cursor.getString(_cursorIndexOfLineGroupName);
        _item_1.setLineGroupName(_tmpLineGroupName);
        final String _tmpBelongedGroupId;
        _tmpBelongedGroupId = _cursor.getString(_cursorIndexOfBelongedGroupId);
        _item_1.setBelongedGroupId(_tmpBelongedGroupId);
        final String _tmpBelongedGroupName;
        _tmpBelongedGroupName = _cursor.getString(_cursorIndexOfBelongedGroupName);
        _item_1.setBelongedGroupName(_tmpBelongedGroupName);
        final String _tmpPostId;
        _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        _item_1.setPostId(_tmpPostId);
        final String _tmpPostName;
        _tmpPostName = _cursor.getString(_cursorIndexOfPostName);
        _item_1.setPostName(_tmpPostName);
        final String _tmpPlanBeginDate;
        _tmpPlanBeginDate = _cursor.getString(_cursorIndexOfPlanBeginDate);
        _item_1.setPlanBeginDate(_tmpPlanBeginDate);
        final String _tmpPlanEndDate;
        _tmpPlanEndDate = _cursor.getString(_cursorIndexOfPlanEndDate);
        _item_1.setPlanEndDate(_tmpPlanEndDate);
        final String _tmpExamineId;
        _tmpExamineId = _cursor.getString(_cursorIndexOfExamineId);
        _item_1.setExamineId(_tmpExamineId);
        final String _tmpExamineName;
        _tmpExamineName = _cursor.getString(_cursorIndexOfExamineName);
        _item_1.setExamineName(_tmpExamineName);
        final String _tmpExamineString;
        _tmpExamineString = _cursor.getString(_cursorIndexOfExamineString);
        _item_1.setExamineString(_tmpExamineString);
        final String _tmpExamineRes;
        _tmpExamineRes = _cursor.getString(_cursorIndexOfExamineRes);
        _item_1.setExamineRes(_tmpExamineRes);
        final String _tmpExamineView;
        _tmpExamineView = _cursor.getString(_cursorIndexOfExamineView);
        _item_1.setExamineView(_tmpExamineView);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item_1.setRemark(_tmpRemark);
        final int _tmpSorting;
        _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
        _item_1.setSorting(_tmpSorting);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        _item_1.setCreateBy(_tmpCreateBy);
        final String _tmpCreateAt;
        _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt);
        _item_1.setCreateAt(_tmpCreateAt);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        _item_1.setUpdateBy(_tmpUpdateBy);
        final String _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
        _item_1.setUpdateAt(_tmpUpdateAt);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item_1.setVersion(_tmpVersion);
        final String _tmpUpdateByName;
        _tmpUpdateByName = _cursor.getString(_cursorIndexOfUpdateByName);
        _item_1.setUpdateByName(_tmpUpdateByName);
        final String _tmpCreateByName;
        _tmpCreateByName = _cursor.getString(_cursorIndexOfCreateByName);
        _item_1.setCreateByName(_tmpCreateByName);
        final int _tmpToolType;
        _tmpToolType = _cursor.getInt(_cursorIndexOfToolType);
        _item_1.setToolType(_tmpToolType);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Combines four conditions: a listed status, a planEndDate that sorts after currentTime as text,
   * toolType 1, and a shiftsId that matches groupId by LIKE, earliest planBeginDate first. A null
   * currentTime or groupId makes its comparison unknown, so no rows come back.
   */
  @Override
  public List<EmInspectionPlanRoute> queryRouteByWorkStatus(final String[] workStatus,
      final String currentTime, final String groupId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM EmInspectionPlanRoute WHERE  inspectionStatus IN(");
    final int _inputSize = workStatus.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Two fixed placeholders follow the status run: currentTime first, then groupId.
    _stringBuilder.append(") AND planEndDate>");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ToolType=1 AND shiftsId  LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("  ORDER BY planBeginDate ASC");
    final String _sql = _stringBuilder.toString();
    // The statuses plus the two fixed parameters: three statuses give 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : workStatus) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // currentTime binds right after the statuses, at ?4 in the three-status example.
    _argIndex = 1 + _inputSize;
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    // groupId follows currentTime, at ?5 in that example.
    _argIndex = 1 + _inputSize + 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("planId");
      final int _cursorIndexOfSetId = _cursor.getColumnIndexOrThrow("setId");
      final int _cursorIndexOfSetName = _cursor.getColumnIndexOrThrow("setName");
      final int _cursorIndexOfInspectionStatus = _cursor.getColumnIndexOrThrow("inspectionStatus");
      final int _cursorIndexOfDepartmentId = _cursor.getColumnIndexOrThrow("departmentId");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfOrgName = _cursor.getColumnIndexOrThrow("orgName");
      final int _cursorIndexOfShiftsId = _cursor.getColumnIndexOrThrow("shiftsId");
      final int _cursorIndexOfShiftsValue = _cursor.getColumnIndexOrThrow("shiftsValue");
      final int _cursorIndexOfShiftsName = _cursor.getColumnIndexOrThrow("shiftsName");
      final int _cursorIndexOfLineGroupId = _cursor.getColumnIndexOrThrow("lineGroupId");
      final int _cursorIndexOfLineGroupName = _cursor.getColumnIndexOrThrow("lineGroupName");
      final int _cursorIndexOfBelongedGroupId = _cursor.getColumnIndexOrThrow("belongedGroupId");
      final int _cursorIndexOfBelongedGroupName = _cursor.getColumnIndexOrThrow("belongedGroupName");
      final int _cursorIndexOfPostId = _cursor.getColumnIndexOrThrow("postId");
      final int _cursorIndexOfPostName = _cursor.getColumnIndexOrThrow("postName");
      final int _cursorIndexOfPlanBeginDate = _cursor.getColumnIndexOrThrow("planBeginDate");
      final int _cursorIndexOfPlanEndDate = _cursor.getColumnIndexOrThrow("planEndDate");
      final int _cursorIndexOfExamineId = _cursor.getColumnIndexOrThrow("examineId");
      final int _cursorIndexOfExamineName = _cursor.getColumnIndexOrThrow("examineName");
      final int _cursorIndexOfExamineString = _cursor.getColumnIndexOrThrow("examineString");
      final int _cursorIndexOfExamineRes = _cursor.getColumnIndexOrThrow("examineRes");
      final int _cursorIndexOfExamineView = _cursor.getColumnIndexOrThrow("examineView");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfSorting = _cursor.getColumnIndexOrThrow("sorting");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCreateBy = _cursor.getColumnIndexOrThrow("createBy");
      final int _cursorIndexOfCreateAt = _cursor.getColumnIndexOrThrow("createAt");
      final int _cursorIndexOfUpdateBy = _cursor.getColumnIndexOrThrow("updateBy");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("updateAt");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfUpdateByName = _cursor.getColumnIndexOrThrow("updateByName");
      final int _cursorIndexOfCreateByName = _cursor.getColumnIndexOrThrow("createByName");
      final int _cursorIndexOfToolType = _cursor.getColumnIndexOrThrow("toolType");
      final List<EmInspectionPlanRoute> _result = new ArrayList<EmInspectionPlanRoute>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmInspectionPlanRoute _item_1;
        _item_1 = new EmInspectionPlanRoute();
        final String _tmpPlanId;
        _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
        _item_1.setPlanId(_tmpPlanId);
        final String _tmpSetId;
        _tmpSetId = _cursor.getString(_cursorIndexOfSetId);
        _item_1.setSetId(_tmpSetId);
        final String _tmpSetName;
        _tmpSetName = _cursor.getString(_cursorIndexOfSetName);
        _item_1.setSetName(_tmpSetName);
        final String _tmpInspectionStatus;
        _tmpInspectionStatus = _cursor.getString(_cursorIndexOfInspectionStatus);
        _item_1.setInspectionStatus(_tmpInspectionStatus);
        final String _tmpDepartmentId;
        _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        _item_1.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item_1.setDepartmentName(_tmpDepartmentName);
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        _item_1.setOrgId(_tmpOrgId);
        final String _tmpOrgName;
        _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
        _item_1.setOrgName(_tmpOrgName);
        final String _tmpShiftsId;
        _tmpShiftsId = _cursor.getString(_cursorIndexOfShiftsId);
        _item_1.setShiftsId(_tmpShiftsId);
        final String _tmpShiftsValue;
        _tmpShiftsValue = _cursor.getString(_cursorIndexOfShiftsValue);
        _item_1.setShiftsValue(_tmpShiftsValue);
        final String _tmpShiftsName;
        _tmpShiftsName = _cursor.getString(_cursorIndexOfShiftsName);
        _item_1.setShiftsName(_tmpShiftsName);
        final String _tmpLineGroupId;
        _tmpLineGroupId = _cursor.getString(_cursorIndexOfLineGroupId);
        _item_1.setLineGroupId(_tmpLineGroupId);
        final String _tmpLineGroupName;
        _tmpLineGroupName = _cursor.getString(_cursorIndexOfLineGroupName);
        _item_1.setLineGroupName(_tmpLineGroupName);
        final String _tmpBelongedGroupId;
        _tmpBelongedGroupId = _cursor.getString(_cursorIndexOfBelongedGroupId);
        _item_1.setBelongedGroupId(_tmpBelongedGroupId);
        final String _tmpBelongedGroupName;
        _tmpBelongedGroupName = _cursor.getString(_cursorIndexOfBelongedGroupName);
        _item_1.setBelongedGroupName(_tmpBelongedGroupName);
        final String _tmpPostId;
        _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        _item_1.setPostId(_tmpPostId);
        final String _tmpPostName;
        _tmpPostName = _cursor.getString(_cursorIndexOfPostName);
        _item_1.setPostName(_tmpPostName);
        final String _tmpPlanBeginDate;
        _tmpPlanBeginDate = _cursor.getString(_cursorIndexOfPlanBeginDate);
        _item_1.setPlanBeginDate(_tmpPlanBeginDate);
        final String _tmpPlanEndDate;
        // Every row here has a planEndDate that sorts after currentTime.
        _tmpPlanEndDate = _cursor.getString(_cursorIndexOfPlanEndDate);
        _item_1.setPlanEndDate(_tmpPlanEndDate);
        final String _tmpExamineId;
        _tmpExamineId = _cursor.getString(_cursorIndexOfExamineId);
        _item_1.setExamineId(_tmpExamineId);
        final String _tmpExamineName;
        _tmpExamineName = _cursor.getString(_cursorIndexOfExamineName);
        _item_1.setExamineName(_tmpExamineName);
        final String _tmpExamineString;
        _tmpExamineString = _cursor.getString(_cursorIndexOfExamineString);
        _item_1.setExamineString(_tmpExamineString);
        final String _tmpExamineRes;
        _tmpExamineRes = _cursor.getString(_cursorIndexOfExamineRes);
        _item_1.setExamineRes(_tmpExamineRes);
        final String _tmpExamineView;
        _tmpExamineView = _cursor.getString(_cursorIndexOfExamineView);
        _item_1.setExamineView(_tmpExamineView);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item_1.setRemark(_tmpRemark);
        final int _tmpSorting;
        _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
        _item_1.setSorting(_tmpSorting);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        _item_1.setCreateBy(_tmpCreateBy);
        final String _tmpCreateAt;
        _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt);
        _item_1.setCreateAt(_tmpCreateAt);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        _item_1.setUpdateBy(_tmpUpdateBy);
        final String _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
        _item_1.setUpdateAt(_tmpUpdateAt);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item_1.setVersion(_tmpVersion);
        final String _tmpUpdateByName;
        _tmpUpdateByName = _cursor.getString(_cursorIndexOfUpdateByName);
        _item_1.setUpdateByName(_tmpUpdateByName);
        final String _tmpCreateByName;
        _tmpCreateByName = _cursor.getString(_cursorIndexOfCreateByName);
        _item_1.setCreateByName(_tmpCreateByName);
        final int _tmpToolType;
        _tmpToolType = _cursor.getInt(_cursorIndexOfToolType);
        _item_1.setToolType(_tmpToolType);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the setId of the row whose planId equals id, taken from the first matching row only.
   * null comes back both when no row matches and when the matched row's setId is NULL, so the
   * result alone cannot tell the two apart. A null id binds NULL and matches nothing.
   */
  @Override
  public String queryInspectRouteSetId(final String id) {
    // Selects one column, which is read by position 0 below.
    final String _sql = "SELECT setId FROM EmInspectionPlanRoute WHERE planId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Only the first row is used. If several rows share the planId, which one comes first is not
      // fixed, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
