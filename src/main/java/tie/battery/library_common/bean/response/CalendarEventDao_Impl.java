/*
 * Room data access for a calendar_events table with a single couponId column. The constructor
 * builds an insertion adapter tied to the shared database. insert runs that adapter inside a write
 * transaction, and getEvent runs a cancellable read that turns each cursor row into a
 * CalendarEventEntity. Both hand their work to CoroutinesRoom.execute with the caller's
 * Continuation and return whatever it yields.
 */
package tie.battery.library_common.bean.response;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarEventDao_Impl implements CalendarEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CalendarEventEntity> __insertionAdapterOfCalendarEventEntity;

  public CalendarEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarEventEntity = new EntityInsertionAdapter<CalendarEventEntity>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict, OR REPLACE deletes the clashing row and inserts this one
        // instead of throwing.
        return "INSERT OR REPLACE INTO `calendar_events` (`couponId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarEventEntity value) {
        // Index 1 is the only placeholder, and the int couponId is widened to a long for binding.
        stmt.bindLong(1, value.getCouponId());
      }
    };
  }

  @Override
  public Object insert(final CalendarEventEntity event,
      Continuation<? super Long> continuation) {
    // The true flag tells Room this block writes inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Yields the SQLite row id of the inserted row.
          long _result = __insertionAdapterOfCalendarEventEntity.insertAndReturnId(event);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Unless setTransactionSuccessful ran first, ending here rolls back, so a failed insert
          // leaves nothing written.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getEvent(Continuation<? super List<CalendarEventEntity>> continuation) {
    final String _sql = "SELECT * FROM calendar_events";
    // Zero arguments, since the query has no placeholders; the statement comes from a pool and
    // must be released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CalendarEventEntity>>() {
      @Override
      public List<CalendarEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolves the column position once, and throws if the result has no couponId column.
          final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponId");
          // Presized to the row count; an empty table gives an empty list, never null.
          final List<CalendarEventEntity> _result = new ArrayList<CalendarEventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalendarEventEntity _item;
            final int _tmpCouponId;
            _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
            _item = new CalendarEventEntity(_tmpCouponId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled statement after the cursor closes, even when mapping a row throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed because the only column is a plain int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

}
