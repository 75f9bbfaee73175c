/*
 * Adds a timed event with a reminder to the device calendar through the CalendarContract provider.
 * addEvent picks a visible calendar with getCalendarId, inserts the event with insertEvent, and
 * only when that yields an id attaches a 15-minute alert with addReminder. Each failure is shown
 * as a toast and logged, and the caller gets -1 instead of an exception. Without calendar
 * permission the provider throws SecurityException, which the helpers catch.
 */
package tie.battery.library_common.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.provider.CalendarContract

import log.LogUtil

import java.util.TimeZone

/**
 * 预约提醒
 */
class CalendarEventManager(val context: Context) {
    /**
     * startTime and endTime go straight into DTSTART and DTEND, which the provider reads as UTC
     * epoch milliseconds. The result is the new event id, or -1.
     */
    fun addEvent(title: String, description: String, startTime: Long, endTime: Long):Long{
        return addCalendarEvent(
            title = title,
            description = description,
            startTime = startTime,
            endTime = endTime
        )
    }
    private fun addCalendarEvent(
        title: String,
        description: String,
        startTime: Long,
        endTime: Long
    ): Long {
        val contentResolver: ContentResolver = context.contentResolver
            // 获取可用的日历
            val calendarId = getCalendarId( contentResolver)
            // -1 means that no visible calendar was found or that the query failed. In the failure
            // case getCalendarId has already shown a toast, so the user sees two.
            if (calendarId == -1L) {
                ToastUtil.showShort(context,"未找到可用的日历")
                return -1L
            }

            // 创建事件
            return try {
                val eventId = insertEvent(contentResolver, calendarId, title, description, startTime, endTime)
                // The reminder needs a real event id. Its own failure is handled inside
                // addReminder, so the event id is still returned.
                if (eventId != -1L) {
                    addReminder(contentResolver, eventId)
                }

                return eventId
            } catch (e: Exception) {
                ToastUtil.showShort(context,"添加日历事件失败")
                LogUtil.d("$e"+"添加日历事件异常")

                return -1L
            }
    }

    private fun addReminder(contentResolver: ContentResolver, eventId: Long) {
        try {
            val values = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                // MINUTES counts back from DTSTART, and METHOD_ALERT requests an on-device alert.
                // The uri returned by the insert is not checked.
                put(CalendarContract.Reminders.MINUTES, 15) // 提前15分钟提醒
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values)
        } catch (e: Exception) {
            ToastUtil.showShort(context, "添加提醒失败: ${e.message}")
            LogUtil.d("添加提醒失败: ${e.message}")
        }
    }
    private fun getCalendarId(contentResolver: ContentResolver): Long {
        var calendarId = -1L
        var cursor: Cursor? = null

        try {
            val projection = arrayOf(
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME
            )

            // Only calendars with VISIBLE = 1 are considered, and the value is bound through
            // selectionArgs.
            val selection = "${CalendarContract.Calendars.VISIBLE} = ?"
            val selectionArgs = arrayOf("1")

            // 只查询可见的日历
            cursor = contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null
            )

            if (cursor?.moveToFirst() == true) {
                // 1. 尝试获取备选日历ID
                // 2. 尝试获取主要日历ID
                val idIndex = cursor.getColumnIndex(CalendarContract.Calendars._ID)
                val nameIndex = cursor.getColumnIndex(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)

                var defaultCalendarId: Long? = null
                var fallbackCalendarId: Long? = null

                // Rows are scanned in provider order. The first row becomes the fallback, and the
                // first row whose display name contains "Default", "主要" or "Primary" in any case
                // wins and stops the scan. For example, rows Work(3) and My Primary(5) give 5,
                // while Work(3) and Holidays(7) give 3. If the name column is missing, every name
                // is empty and only the fallback can be chosen.
                do {
                    val currentId = cursor.getLong(idIndex)
                    val calendarName = if (nameIndex >= 0) cursor.getString(nameIndex) ?: "" else ""

                    // 记录第一个作为最终备选
                    if (fallbackCalendarId == null) {
                        fallbackCalendarId = currentId
                    }


                    // 优先选择包含特定关键词的日历
                    if (calendarName.contains("Default", ignoreCase = true) ||
                        calendarName.contains("主要", ignoreCase = true) ||
                        calendarName.contains("Primary", ignoreCase = true)) {
                        defaultCalendarId = currentId
                        break
                    }
                } while (cursor.moveToNext())

                // 优先选择匹配关键词的日历，否则选择第一个
                calendarId = defaultCalendarId ?: fallbackCalendarId ?: -1L
            }
        } catch (e: SecurityException) {
            ToastUtil.showShort(context, "获取日历ID权限错误: ${e.message}")
        }   catch (e: Exception) {
            ToastUtil.showShort(context, "获取日历ID异常: ${e.message}")
        }
        finally {
            // Closing in finally releases the cursor on every path, including the caught
            // exceptions.
            cursor?.close()
        }

        return calendarId
    }


    private fun insertEvent(
        contentResolver: ContentResolver,
        calendarId: Long,
        title: String,
        description: String,
        startTime: Long,
        endTime: Long
    ): Long {
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.DTSTART, startTime)
            put(CalendarContract.Events.DTEND, endTime)
            // The provider requires EVENT_TIMEZONE for events that are not all-day, so the
            // device's default zone is supplied.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CONFIRMED)
            put(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_DEFAULT)
            put(CalendarContract.Events.ALL_DAY, 0) // 非全天事件
        }

        return try {
            val uri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            // The new row's id is the last segment of the returned uri, and a null uri gives -1. A
            // non-numeric segment throws NumberFormatException, which the IllegalArgumentException
            // branch catches.
            uri?.lastPathSegment?.toLong() ?: -1L
        } catch (e: IllegalArgumentException) {
            ToastUtil.showShort(context, "插入事件参数错误: ${e.message}")
            LogUtil.d("插入事件参数错误: ${e.message}")
            -1L
        } catch (e: SecurityException) {
            ToastUtil.showShort(context, "插入事件权限错误: ${e.message}")
            LogUtil.d("插入事件权限错误: ${e.message}")

            -1L
        }catch (e: Exception) {
            ToastUtil.showShort(context, "插入事件未知错误: ${e.message}")
            LogUtil.d("插入事件未知错误: ${e.message}")

            -1L
        }
    }
}
