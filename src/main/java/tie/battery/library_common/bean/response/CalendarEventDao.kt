/*
 * Room DAO for the calendar_events table: insert writes one CalendarEventEntity and returns its
 * row id, and getEvent reads every stored row. Both are suspend functions, so call them from a
 * coroutine.
 */
package tie.battery.library_common.bean.response

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CalendarEventDao {

    //用Insert这个注解，可以实现将对象（CalendarEventEntity）中收集到的数据插入数据库表的功能。
    //（插入一个数据，如果主键相同，替换）
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: CalendarEventEntity): Long

    //返回全部日历事件
    @Query("SELECT * FROM calendar_events")
    suspend fun getEvent(): List<CalendarEventEntity>?

}
