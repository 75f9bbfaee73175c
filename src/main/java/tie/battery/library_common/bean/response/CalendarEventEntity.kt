/*
 * Room entity for the calendar_events table, keyed only by couponId, which defaults to 0.
 */
package tie.battery.library_common.bean.response

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "calendar_events")
data class CalendarEventEntity(
    @PrimaryKey val couponId: Int = 0
)
