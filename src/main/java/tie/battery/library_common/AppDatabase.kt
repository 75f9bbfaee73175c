/*
 * Provides one shared Room database holding calendar event entities, built on first request and
 * then reused through a volatile companion field, with the DAO as its access point.
 */
package tie.battery.library_common

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import tie.battery.library_common.bean.response.CalendarEventDao
import tie.battery.library_common.bean.response.CalendarEventEntity

@Database(
    entities = [CalendarEventEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun calendarEventDao(): CalendarEventDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // The application context is passed so the cached database keeps no reference to a
            // shorter-lived context.
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "calendar_events_database"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
