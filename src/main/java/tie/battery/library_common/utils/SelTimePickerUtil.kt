/*
 * Turns dates into display strings and back. Every reader of server dates goes through the private
 * parse, which tries INPUT_PATTERNS in order and rejects impossible values. Every writer goes
 * through getTime, which builds a fresh formatter on each call. getRemainingDate subtracts the
 * current clock from a parsed end date, reduces the gap to whole days or hours and calls its
 * listener once. loadDataForMonth builds three NumberPickers in an AlertDialog and keeps their
 * limits in step through one local function. On confirm it turns the picked values into a Date at
 * midnight, and the object keeps no mutable state between calls.
 */
package tie.battery.library_common.utils

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers: the request timestamps, formatting of the server's date strings, lease countdowns
 * and the month picker of the wallet screen.
 */
object SelTimePickerUtil {

    /** The server's date-time form, e.g. "2024-05-01 08:30:00". */
    private const val PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    private const val PATTERN_DATE = "yyyy-MM-dd"
    private const val PATTERN_YEAR_MONTH_CN = "yyyy年MM月"

    /** Forms tried in turn when a server date is read; longer forms come first. */
    private val INPUT_PATTERNS = arrayOf(
        PATTERN_DATE_TIME,
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm",
        "yyyy/MM/dd HH:mm:ss",
        PATTERN_DATE,
        "yyyy/MM/dd"
    )

    /**
     * Long values: 3,600,000 ms an hour and 86,400,000 a day, so differences of epoch milliseconds
     * stay in Long.
     */
    private const val HOUR_MS = 60 * 60 * 1000L
    private const val DAY_MS = 24 * HOUR_MS

    /** A lease with less than this much time left asks for renewal. */
    private const val REMIND_RENEWAL_MS = 3 * DAY_MS

    /** The type handed to [RemainingDateListener] once the end date has passed. */
    private const val TYPE_EXPIRED = "已过期"

    /**
     * Called on the caller's thread, at most once for each getRemainingDate call.
     */
    interface RemainingDateListener {
        /**
         * @param dayCountStr the time left, "N天" or, under one day, "N小时"; "已过期" once past
         * @param expirationTime the end date as "yyyy-MM-dd HH:mm:ss" while the lease runs, and how
         * long it is overdue ("已逾期N天" or "已逾期N小时") once it has expired
         * @param type "天" or "小时" (the unit of dayCountStr) while the lease runs, "已过期" after
         * @param isRemindRenewal true when less than three days are left, and also once expired
         */
        fun onSelData(dayCountStr: String, expirationTime: String, type: String, isRemindRenewal: Boolean)
    }

    /**
     * Called only from the dialog's confirm button; cancelling or dismissing the dialog calls
     * nothing.
     */
    interface SelTimePickerDataListener {
        /** The picked date: the first day of the picked month at 00:00 for a month picker. */
        fun onSelData(date: Date?)
    }

    /**
     * The current time as "yyyy-MM-dd HH:mm:ss", read anew on each access. Same value as
     * [getSimpleDateFormatYYYYMdHms].
     */
    val simpleDateFormatYYYYMdHms: String
        /**
         * The getter is renamed because its default JVM name, getSimpleDateFormatYYYYMdHms, would
         * clash with the function of that name.
         */
        @JvmName("currentDateTime") get() = getSimpleDateFormatYYYYMdHms()

    /** Today as "yyyy-MM-dd", read anew on each access. Same value as [getSimpleDateFormatYYYYMMdd]. */
    val simpleDateFormatYYYYMMdd: String
        /**
         * Renamed for the same reason: the default getter name would clash with
         * getSimpleDateFormatYYYYMMdd().
         */
        @JvmName("currentDate") get() = getSimpleDateFormatYYYYMMdd()

    /** The current time as "yyyy-MM-dd HH:mm:ss", the createTime of every request. */
    fun getSimpleDateFormatYYYYMdHms(): String = getTime(PATTERN_DATE_TIME, Date())

    /** Today as "yyyy-MM-dd". */
    fun getSimpleDateFormatYYYYMMdd(): String = getTime(PATTERN_DATE, Date())

    /** The current month as "yyyy年MM月", the label the month picker also writes. */
    fun getSimpleDateFormatYYYYMds(): String = getTime(PATTERN_YEAR_MONTH_CN, Date())

    /**
     * Formats [date] with [pattern]; a null date gives "".
     */
    fun getTime(pattern: String, date: Date?): String {
        if (date == null) return ""
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state and is
        // not thread-safe.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /**
     * Re-formats a server date string with [pattern], e.g. "2024-05-01 08:30:00" with
     * "yyyy.MM.dd" gives "2024.05.01". A null value gives "", and a value that no known form
     * reads is returned unchanged.
     */
    fun formatDateTime(dateTime: String?, pattern: String): String {
        // Blank text such as "  " also gives "", rather than being returned unchanged.
        if (dateTime.isNullOrBlank()) return ""
        // An unknown form such as "01/05/2024" fails every pattern, so it reaches the screen
        // exactly as it came.
        val date = parse(dateTime) ?: return dateTime
        return getTime(pattern, date)
    }

    /**
     * The date [days] days after [startTime], as "yyyy-MM-dd HH:mm:ss": "2024-05-01 08:30:00"
     * plus 30 gives "2024-05-31 08:30:00". An unreadable start gives "--".
     */
    fun calculateTime(startTime: String?, days: Int): String {
        // parse also takes null and blank text, so both give "--".
        val start = parse(startTime) ?: return "--"
        val calendar = Calendar.getInstance()
        calendar.time = start
        // Adding to DAY_OF_MONTH carries into the month and year, so "2024-01-31 10:00:00" plus 1
        // gives "2024-02-01 10:00:00". A negative count goes back.
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return getTime(PATTERN_DATE_TIME, calendar.time)
    }

    /**
     * Epoch milliseconds of a server date string, read in the device's time zone; 0 when the
     * value cannot be read.
     */
    fun convertToMilliseconds(dateTime: String?): Long {
        // An unreadable value and a real epoch-start date both give 0, so the result alone cannot
        // tell them apart.
        return parse(dateTime)?.time ?: 0L
    }

    /**
     * Works out how long the lease ending at [endDate] has left and reports it to [listener]
     * once, at once. An end date that cannot be read (e.g. the text "null" of a missing battery)
     * reports nothing.
     */
    fun getRemainingDate(endDate: String, listener: RemainingDateListener) {
        val end = parse(endDate) ?: return
        // Positive while the lease runs; zero or less means the end moment has come.
        val left = end.time - System.currentTimeMillis()
        if (left <= 0) {
            val overdue = -left
            // Exactly at the end, overdue is 0 and the floor of one hour shows "已逾期1小时". An
            // overdue of 1 day 5 hours shows "已逾期1天".
            val overdueStr = if (overdue < DAY_MS) {
                "${(overdue / HOUR_MS).coerceAtLeast(1)}小时"
            } else {
                "${overdue / DAY_MS}天"
            }
            listener.onSelData(TYPE_EXPIRED, "已逾期$overdueStr", TYPE_EXPIRED, true)
            return
        }
        // Checked on the raw milliseconds, not the rounded days. With 70 hours left the screen
        // shows "2天" and still asks for renewal, since 70 h < 72 h.
        val remindRenewal = left < REMIND_RENEWAL_MS
        // Formatted from the parsed Date, so an input of "2024-05-01T08:30:00" comes out as
        // "2024-05-01 08:30:00".
        val expirationTime = getTime(PATTERN_DATE_TIME, end)
        if (left < DAY_MS) {
            // Under a day the hours are shown, never "0小时".
            val hours = (left / HOUR_MS).coerceAtLeast(1)
            listener.onSelData("${hours}小时", expirationTime, "小时", remindRenewal)
        } else {
            // Whole days only: 2 days 20 hours shows as "2天".
            listener.onSelData("${left / DAY_MS}天", expirationTime, "天", remindRenewal)
        }
    }

    /**
     * Shows a year/month picker (with a day column too when [pattern] holds "d") set to today.
     * Months after the current one cannot be picked. On confirm [listener] gets the picked date,
     * which callers format with [getTime].
     */
    fun loadDataForMonth(context: Context, pattern: String, listener: SelTimePickerDataListener) {
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so May gives 5 here; the confirm handler takes the 1 off
        // again.
        val currentMonth = now.get(Calendar.MONTH) + 1
        val withDay = pattern.contains('d')

        val yearPicker = NumberPicker(context).apply {
            // Covers ten years back up to the current year. The wheel does not wrap, so scrolling
            // past the current year cannot jump to the oldest one.
            minValue = currentYear - 10
            maxValue = currentYear
            value = currentYear
            wrapSelectorWheel = false
        }
        val monthPicker = NumberPicker(context).apply {
            minValue = 1
            // The year starts at the current one, so months start capped at the current month.
            maxValue = currentMonth
            value = currentMonth
        }
        val dayPicker = NumberPicker(context).apply {
            minValue = 1
            // The number of days in the current month, e.g. 30 in April.
            maxValue = now.getActualMaximum(Calendar.DAY_OF_MONTH)
            value = now.get(Calendar.DAY_OF_MONTH)
        }

        // Runs after every year or month change. It resets the month limit first, then takes the
        // day limit from day 1 of the month the pickers now show, so February 2023 gives 28.
        fun updateLimits() {
            monthPicker.maxValue = if (yearPicker.value == currentYear) currentMonth else 12
            val shown = Calendar.getInstance()
            shown.clear()
            shown.set(yearPicker.value, monthPicker.value - 1, 1)
            dayPicker.maxValue = shown.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        yearPicker.setOnValueChangedListener { _, _, _ -> updateLimits() }
        monthPicker.setOnValueChangedListener { _, _, _ -> updateLimits() }

        val content = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(yearPicker)
            addView(monthPicker)
            // The day picker is always built and kept in step, but it is shown only when the
            // pattern holds "d": yes for "yyyy-MM-dd", no for "yyyy年MM月".
            if (withDay) addView(dayPicker)
        }

        AlertDialog.Builder(context)
            .setTitle("选择时间")
            .setView(content)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val picked = Calendar.getInstance()
                // clear() wipes the hour, minute, second and millisecond that getInstance() takes
                // from the clock, so the result is exactly 00:00:00.000 of the picked day.
                picked.clear()
                // Without a day column the first of the month is used, so picking May 2024 gives
                // 2024-05-01 00:00.
                picked.set(yearPicker.value, monthPicker.value - 1, if (withDay) dayPicker.value else 1)
                listener.onSelData(picked.time)
            }
            .show()
    }

    /**
     * Returns the first pattern that reads the text. The order matters because
     * SimpleDateFormat.parse(String) may stop before the end of the text: "yyyy-MM-dd" alone would
     * accept "2024-05-01 08:30:00" and drop the time.
     */
    private fun parse(value: String?): Date? {
        if (value.isNullOrBlank()) return null
        val text = value.trim()
        for (pattern in INPUT_PATTERNS) {
            try {
                val format = SimpleDateFormat(pattern, Locale.getDefault())
                // Non-lenient reading rejects impossible fields such as month 13 instead of
                // rolling them into the next year.
                format.isLenient = false
                return format.parse(text) ?: continue
            } catch (e: ParseException) {
                // Try the next form.
            }
        }
        // Reached only when every pattern has thrown.
        return null
    }
}
