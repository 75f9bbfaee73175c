/*
 * Implements the UserDao contract against a Room database, storing User objects in the User table
 * and reading them back. The constructor builds four reusable statement helpers once: an
 * insert-or-replace adapter, a delete adapter and an update adapter that both match on username,
 * and a shared delete-by-id statement. Each write method runs one of these helpers inside its own
 * transaction. One-shot reads bind their argument into a pooled query, copy the first matching row
 * into a new User column by column, then release the cursor and the query. The two LiveData reads
 * keep their bound query alive, register a weak table observer on the first computation, and rerun
 * the query whenever the table changes.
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
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import tie.battery.qi.core.db.table.User;

/**
 * The adapter fields are declared as raw types, so calling them with a User would raise unchecked
 * warnings; this annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public class UserDao_Impl implements UserDao {
  /**
   * Every statement and query runs against this database, which also provides the transaction
   * calls and the invalidation tracker that the LiveData reads subscribe to.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertUser. Its SQL column list and the positional
   * binds in its bind method must stay in step, column for column.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUser;

  /**
   * Matches rows on username alone; every other field of the passed User is ignored when deleting.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUser;

  /**
   * Overwrites every column of the row whose username equals the passed User's username.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUser;

  /**
   * Holds one DELETE-by-id statement that deleteUserByUserId acquires and releases, so the
   * compiled form can be reused across calls instead of being recompiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserByUserId;

  /**
   * The constructor runs no SQL itself. It only wires each helper to __db and supplies each
   * helper's SQL text and binding logic.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The 29 placeholders are filled by position in bind below, so adding or reordering a
        // column here means shifting every later index there. OR REPLACE means a row that clashes
        // on a unique key, such as the username the delete and update adapters match on, is
        // removed and replaced instead of raising a constraint error. This lets insertUser also
        // act as an upsert.
        return "INSERT OR REPLACE INTO `User`(`username`,`password`,`id`,`tenantId`,`personnelId`,`personnelName`,`nickname`,`avatar`,`mobile`,`email`,`pwdExpireAt`,`enabled`,`locked`,`deleted`,`channel`,`channelType`,`source`,`sourceType`,`tag`,`version`,`extra`,`updatedBy`,`lastLoginAt`,`createdAt`,`updatedAt`,`affiliationType`,`affiliationId`,`remark`,`creator`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Nullable text fields become SQL NULL when absent. Android's bindString rejects a null
        // argument, which is why every String field gets this check.
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassword());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        // Numeric fields go through bindLong with no null check, so their getters must always
        // yield a value.
        stmt.bindLong(4, value.getTenantId());
        if (value.getPersonnelId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPersonnelId());
        }
        if (value.getPersonnelName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPersonnelName());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNickname());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatar());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmail());
        }
        // pwdExpireAt is stored as a plain long; the code applies no unit or range check.
        stmt.bindLong(11, value.getPwdExpireAt());
        final int _tmp;
        // Booleans are stored as 1 or 0. The reads convert them back with != 0, so true
        // round-trips as 1 and any nonzero stored value reads as true.
        _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLocked() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getChannel() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getChannel());
        }
        if (value.getChannelType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getChannelType());
        }
        if (value.getSource() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSource());
        }
        if (value.getSourceType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSourceType());
        }
        if (value.getTag() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTag());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVersion());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExtra());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUpdatedBy());
        }
        // The three timestamps fill slots 23 to 25, in the same order as the column list in the
        // INSERT text.
        stmt.bindLong(23, value.getLastLoginAt());
        stmt.bindLong(24, value.getCreatedAt());
        stmt.bindLong(25, value.getUpdatedAt());
        if (value.getAffiliationType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAffiliationType());
        }
        if (value.getAffiliationId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAffiliationId());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRemark());
        }
        // creator takes the last slot, 29, which matches the 29th placeholder.
        if (value.getCreator() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCreator());
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // SQL NULL never equals anything, so a User with a null username deletes no rows and
        // handle reports 0.
        return "DELETE FROM `User` WHERE `username` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Only slot 1 is bound here. It must hold the same username the row was stored under, or
        // nothing is deleted.
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert's 29 columns in the same order, followed by a 30th
        // placeholder for the WHERE clause. Slot 1 and slot 30 both receive the same username, so
        // this update can change every other field but cannot rename a user; a User carrying a new
        // username simply matches no row. OR REPLACE lets the update remove other rows that would
        // clash on a unique constraint instead of failing.
        return "UPDATE OR REPLACE `User` SET `username` = ?,`password` = ?,`id` = ?,`tenantId` = ?,`personnelId` = ?,`personnelName` = ?,`nickname` = ?,`avatar` = ?,`mobile` = ?,`email` = ?,`pwdExpireAt` = ?,`enabled` = ?,`locked` = ?,`deleted` = ?,`channel` = ?,`channelType` = ?,`source` = ?,`sourceType` = ?,`tag` = ?,`version` = ?,`extra` = ?,`updatedBy` = ?,`lastLoginAt` = ?,`createdAt` = ?,`updatedAt` = ?,`affiliationType` = ?,`affiliationId` = ?,`remark` = ?,`creator` = ? WHERE `username` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassword());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        stmt.bindLong(4, value.getTenantId());
        if (value.getPersonnelId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPersonnelId());
        }
        if (value.getPersonnelName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPersonnelName());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNickname());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatar());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmail());
        }
        stmt.bindLong(11, value.getPwdExpireAt());
        final int _tmp;
        _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLocked() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getChannel() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getChannel());
        }
        if (value.getChannelType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getChannelType());
        }
        if (value.getSource() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSource());
        }
        if (value.getSourceType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSourceType());
        }
        if (value.getTag() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTag());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVersion());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExtra());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUpdatedBy());
        }
        stmt.bindLong(23, value.getLastLoginAt());
        stmt.bindLong(24, value.getCreatedAt());
        stmt.bindLong(25, value.getUpdatedAt());
        if (value.getAffiliationType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAffiliationType());
        }
        if (value.getAffiliationId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAffiliationId());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRemark());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCreator());
        }
        // Slot 30 feeds the WHERE clause. With a null username nothing matches, and handle returns
        // 0.
        if (value.getUsername() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUsername());
        }
      }
    };
    // No argument is bound here; deleteUserByUserId binds its single argument each time it
    // acquires this statement.
    this.__preparedStmtOfDeleteUserByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row whose id equals the argument is removed, so the returned count can exceed 1 if
        // ids repeat.
        final String _query = "DELETE FROM User WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public long insertUser(User user) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUser.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteUser(User user) {
    __db.beginTransaction();
    try {
      // _total starts at 0 and receives the single handle result, which is the affected-row count.
      int _total = 0;
      _total += __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateUser(User user) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // If handle throws, the transaction is rolled back in finally and nothing is written.
      _total += __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteUserByUserId(String userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserByUserId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null userId binds SQL NULL, which matches no id, so the method returns 0.
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      // executeUpdateDelete returns the number of rows removed, which becomes the method's result
      // once the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release runs last and also runs on failure, so later calls can reuse the shared compiled
      // statement.
      __preparedStmtOfDeleteUserByUserId.release(_stmt);
    }
  }

  @Override
  public User queryUserByAccount(String account) {
    final String _sql = "SELECT * FROM User WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null account binds NULL, which equals nothing in SQL, so the method returns null.
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name before any row is read, so the mapping does not
      // depend on the order SELECT * returns. A renamed or dropped column throws
      // IllegalArgumentException here.
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTenantId = _cursor.getColumnIndexOrThrow("tenantId");
      final int _cursorIndexOfPersonnelId = _cursor.getColumnIndexOrThrow("personnelId");
      final int _cursorIndexOfPersonnelName = _cursor.getColumnIndexOrThrow("personnelName");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfPwdExpireAt = _cursor.getColumnIndexOrThrow("pwdExpireAt");
      final int _cursorIndexOfEnabled = _cursor.getColumnIndexOrThrow("enabled");
      final int _cursorIndexOfLocked = _cursor.getColumnIndexOrThrow("locked");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfChannel = _cursor.getColumnIndexOrThrow("channel");
      final int _cursorIndexOfChannelType = _cursor.getColumnIndexOrThrow("channelType");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfSourceType = _cursor.getColumnIndexOrThrow("sourceType");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfExtra = _cursor.getColumnIndexOrThrow("extra");
      final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updatedBy");
      final int _cursorIndexOfLastLoginAt = _cursor.getColumnIndexOrThrow("lastLoginAt");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
      final int _cursorIndexOfAffiliationType = _cursor.getColumnIndexOrThrow("affiliationType");
      final int _cursorIndexOfAffiliationId = _cursor.getColumnIndexOrThrow("affiliationId");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfCreator = _cursor.getColumnIndexOrThrow("creator");
      final User _result;
      // Only the first row is read and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.setUsername(_cursor.getString(_cursorIndexOfUsername));
        _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setTenantId(_cursor.getInt(_cursorIndexOfTenantId));
        _result.setPersonnelId(_cursor.getString(_cursorIndexOfPersonnelId));
        _result.setPersonnelName(_cursor.getString(_cursorIndexOfPersonnelName));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setPwdExpireAt(_cursor.getLong(_cursorIndexOfPwdExpireAt));
        final int _tmp;
        // A stored 1 yields setEnabled(true) and a stored 0 yields setEnabled(false); locked and
        // deleted below follow the same rule.
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _result.setEnabled(_tmp != 0);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
        _result.setLocked(_tmp_1 != 0);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _result.setDeleted(_tmp_2 != 0);
        _result.setChannel(_cursor.getString(_cursorIndexOfChannel));
        _result.setChannelType(_cursor.getString(_cursorIndexOfChannelType));
        _result.setSource(_cursor.getString(_cursorIndexOfSource));
        _result.setSourceType(_cursor.getString(_cursorIndexOfSourceType));
        _result.setTag(_cursor.getString(_cursorIndexOfTag));
        _result.setVersion(_cursor.getString(_cursorIndexOfVersion));
        _result.setExtra(_cursor.getString(_cursorIndexOfExtra));
        _result.setUpdatedBy(_cursor.getString(_cursorIndexOfUpdatedBy));
        _result.setLastLoginAt(_cursor.getLong(_cursorIndexOfLastLoginAt));
        _result.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
        _result.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
        _result.setAffiliationType(_cursor.getString(_cursorIndexOfAffiliationType));
        _result.setAffiliationId(_cursor.getString(_cursorIndexOfAffiliationId));
        _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _result.setCreator(_cursor.getString(_cursorIndexOfCreator));
      } else {
        // No match yields null rather than an empty User, so callers must null-check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before its query goes back to the pool, because the cursor was opened
      // from that query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<User> queryLiveUserByAccount(String account) {
    final String _sql = "SELECT * FROM User WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    return new ComputableLiveData<User>() {
      // Created on the first compute and kept in this field because the tracker holds it only
      // weakly. Without this strong reference the observer could be collected, and refreshes would
      // stop.
      private InvalidationTracker.Observer _observer;

      @Override
      protected User compute() {
        if(_observer == null) {
          // Any write to the User table, including one made through this DAO, calls invalidate.
          // That makes the LiveData run compute again while it has active observers.
          _observer = new InvalidationTracker.Observer("User") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each run opens a new cursor on the same bound statement, so the account chosen at
        // creation stays fixed for the whole life of this LiveData.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
          final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTenantId = _cursor.getColumnIndexOrThrow("tenantId");
          final int _cursorIndexOfPersonnelId = _cursor.getColumnIndexOrThrow("personnelId");
          final int _cursorIndexOfPersonnelName = _cursor.getColumnIndexOrThrow("personnelName");
          final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
          final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
          final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfPwdExpireAt = _cursor.getColumnIndexOrThrow("pwdExpireAt");
          final int _cursorIndexOfEnabled = _cursor.getColumnIndexOrThrow("enabled");
          final int _cursorIndexOfLocked = _cursor.getColumnIndexOrThrow("locked");
          final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
          final int _cursorIndexOfChannel = _cursor.getColumnIndexOrThrow("channel");
          final int _cursorIndexOfChannelType = _cursor.getColumnIndexOrThrow("channelType");
          final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
          final int _cursorIndexOfSourceType = _cursor.getColumnIndexOrThrow("sourceType");
          final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
          final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
          final int _cursorIndexOfExtra = _cursor.getColumnIndexOrThrow("extra");
          final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updatedBy");
          final int _cursorIndexOfLastLoginAt = _cursor.getColumnIndexOrThrow("lastLoginAt");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
          final int _cursorIndexOfAffiliationType = _cursor.getColumnIndexOrThrow("affiliationType");
          final int _cursorIndexOfAffiliationId = _cursor.getColumnIndexOrThrow("affiliationId");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
          final int _cursorIndexOfCreator = _cursor.getColumnIndexOrThrow("creator");
          final User _result;
          // As in the synchronous lookup, only the first matching row is mapped; no match emits
          // null.
          if(_cursor.moveToFirst()) {
            _result = new User();
            _result.setUsername(_cursor.getString(_cursorIndexOfUsername));
            _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setTenantId(_cursor.getInt(_cursorIndexOfTenantId));
            _result.setPersonnelId(_cursor.getString(_cursorIndexOfPersonnelId));
            _result.setPersonnelName(_cursor.getString(_cursorIndexOfPersonnelName));
            _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
            _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
            _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
            _result.setPwdExpireAt(_cursor.getLong(_cursorIndexOfPwdExpireAt));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _result.setEnabled(_tmp != 0);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
            _result.setLocked(_tmp_1 != 0);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _result.setDeleted(_tmp_2 != 0);
            _result.setChannel(_cursor.getString(_cursorIndexOfChannel));
            _result.setChannelType(_cursor.getString(_cursorIndexOfChannelType));
            _result.setSource(_cursor.getString(_cursorIndexOfSource));
            _result.setSourceType(_cursor.getString(_cursorIndexOfSourceType));
            _result.setTag(_cursor.getString(_cursorIndexOfTag));
            _result.setVersion(_cursor.getString(_cursorIndexOfVersion));
            _result.setExtra(_cursor.getString(_cursorIndexOfExtra));
            _result.setUpdatedBy(_cursor.getString(_cursorIndexOfUpdatedBy));
            _result.setLastLoginAt(_cursor.getLong(_cursorIndexOfLastLoginAt));
            _result.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
            _result.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
            _result.setAffiliationType(_cursor.getString(_cursorIndexOfAffiliationType));
            _result.setAffiliationId(_cursor.getString(_cursorIndexOfAffiliationId));
            _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
            _result.setCreator(_cursor.getString(_cursorIndexOfCreator));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive for the next recomputation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public User queryUserById(String userId) {
    final String _sql = "SELECT * FROM User WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, which matches no row, so the method returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTenantId = _cursor.getColumnIndexOrThrow("tenantId");
      final int _cursorIndexOfPersonnelId = _cursor.getColumnIndexOrThrow("personnelId");
      final int _cursorIndexOfPersonnelName = _cursor.getColumnIndexOrThrow("personnelName");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfPwdExpireAt = _cursor.getColumnIndexOrThrow("pwdExpireAt");
      final int _cursorIndexOfEnabled = _cursor.getColumnIndexOrThrow("enabled");
      final int _cursorIndexOfLocked = _cursor.getColumnIndexOrThrow("locked");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfChannel = _cursor.getColumnIndexOrThrow("channel");
      final int _cursorIndexOfChannelType = _cursor.getColumnIndexOrThrow("channelType");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfSourceType = _cursor.getColumnIndexOrThrow("sourceType");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfExtra = _cursor.getColumnIndexOrThrow("extra");
      final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updatedBy");
      final int _cursorIndexOfLastLoginAt = _cursor.getColumnIndexOrThrow("lastLoginAt");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
      final int _cursorIndexOfAffiliationType = _cursor.getColumnIndexOrThrow("affiliationType");
      final int _cursorIndexOfAffiliationId = _cursor.getColumnIndexOrThrow("affiliationId");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfCreator = _cursor.getColumnIndexOrThrow("creator");
      final User _result;
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.setUsername(_cursor.getString(_cursorIndexOfUsername));
        _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setTenantId(_cursor.getInt(_cursorIndexOfTenantId));
        _result.setPersonnelId(_cursor.getString(_cursorIndexOfPersonnelId));
        _result.setPersonnelName(_cursor.getString(_cursorIndexOfPersonnelName));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setPwdExpireAt(_cursor.getLong(_cursorIndexOfPwdExpireAt));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _result.setEnabled(_tmp != 0);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
        _result.setLocked(_tmp_1 != 0);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _result.setDeleted(_tmp_2 != 0);
        _result.setChannel(_cursor.getString(_cursorIndexOfChannel));
        _result.setChannelType(_cursor.getString(_cursorIndexOfChannelType));
        _result.setSource(_cursor.getString(_cursorIndexOfSource));
        _result.setSourceType(_cursor.getString(_cursorIndexOfSourceType));
        _result.setTag(_cursor.getString(_cursorIndexOfTag));
        _result.setVersion(_cursor.getString(_cursorIndexOfVersion));
        _result.setExtra(_cursor.getString(_cursorIndexOfExtra));
        _result.setUpdatedBy(_cursor.getString(_cursorIndexOfUpdatedBy));
        _result.setLastLoginAt(_cursor.getLong(_cursorIndexOfLastLoginAt));
        _result.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
        _result.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
        _result.setAffiliationType(_cursor.getString(_cursorIndexOfAffiliationType));
        _result.setAffiliationId(_cursor.getString(_cursorIndexOfAffiliationId));
        _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _result.setCreator(_cursor.getString(_cursorIndexOfCreator));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, following the same order as the
      // username lookup.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<String>> queryAccounts() {
    // SQLite treats table names without regard to case, so USER names the same table as `User`,
    // and the trailing space has no effect. There is no ORDER BY, so the list comes in whatever
    // order SQLite returns.
    final String _sql = "SELECT username FROM USER ";
    // The query has zero arguments, so the pooled query needs no binding before it is reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<String>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<String> compute() {
        if(_observer == null) {
          // Uses the same lazily created, field-held weak observer pattern as
          // queryLiveUserByAccount, here registered under the table name as spelled in this query.
          _observer = new InvalidationTracker.Observer("USER") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // The list is presized to the cursor's row count; for example, 3 stored users fill a
          // list created with capacity 3 without growing it. An empty table gives an empty list,
          // never null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Index 0 is correct because the query selects a single column. A NULL username comes
            // through as a null entry in the list.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As with the single-user LiveData, the query is released only on finalize, because every
        // compute reuses it.
        _statement.release();
      }
    }.getLiveData();
  }
}
