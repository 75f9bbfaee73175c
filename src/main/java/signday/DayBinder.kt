/*
 * Binds one Day to its item views in a single pass. The index and points texts come straight from
 * the day, while the bubble, the column background, the button label and the button opacity are
 * all chosen from day.status. actionText and isActionable are public, so other code can apply the
 * same status rules outside bind.
 */
package signday

import android.annotation.SuppressLint
import tie.battery.library_common.bean.response.Day
import tie.battery.library_common.bean.response.SignCycle
import tie.battery.qi.R
import tie.battery.qi.databinding.ItemSignDayBinding
import tie.battery.qi.home.daily_check_in.SignDaysAdapter

/**
 * Fills one day column of the sign-in cycle: its index, its points bubble and the label of its
 * action, all chosen by the day's status (see the status codes of SignDaysAdapter).
 */
object DayBinder {

    @SuppressLint("SetTextI18n")
    fun bind(binding: ItemSignDayBinding, day: Day, cycle: SignCycle) {
        binding.dayIndexTv.text = "第${day.dayIndex}天"
        binding.bubbleText.text = "+${day.points}"
        // Today gets its own bubble. Checked-in and missed days share the muted bubble, and every
        // other status, upcoming and make-up days included, gets the pink one.
        binding.bubbleBg.setImageResource(
            when (day.status) {
                SignDaysAdapter.STATUS_TODAY -> R.drawable.shape_point_bubble_today
                SignDaysAdapter.STATUS_CHECKED_IN, SignDaysAdapter.STATUS_MISSED -> R.drawable.shape_point_bubble_muted
                else -> R.drawable.shape_point_bubble_pink
            }
        )
        // Only an upcoming day gets the upcoming column background; every other status uses the
        // default.
        binding.columnBg.setBackgroundResource(
            if (day.status == SignDaysAdapter.STATUS_UPCOMING) R.drawable.shape_point_check_column_upcoming
            else R.drawable.shape_point_check_column_default
        )
        binding.actionBtn.text = actionText(day)
        // Only a day that can still be signed (today or a make-up day) is shown at full strength.
        binding.actionBtn.alpha = if (isActionable(day)) 1f else 0.5f
    }

    /**
     * The label of a day's action: 未到, 已签, 补签, 签到 or 漏签.
     */
    fun actionText(day: Day): String = when (day.status) {
        // Any status not listed here, STATUS_UPCOMING included, falls through to 未到.
        SignDaysAdapter.STATUS_CHECKED_IN -> "已签"
        SignDaysAdapter.STATUS_FIX_MISSED -> "补签"
        SignDaysAdapter.STATUS_TODAY -> "签到"
        SignDaysAdapter.STATUS_MISSED -> "漏签"
        else -> "未到"
    }

    /**
     * Checked-in, missed and upcoming days return false, which is what dims their button in bind.
     */
    fun isActionable(day: Day): Boolean =
        day.status == SignDaysAdapter.STATUS_TODAY || day.status == SignDaysAdapter.STATUS_FIX_MISSED
}
