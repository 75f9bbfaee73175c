/*
 * Shows the days of one SignCycle as check-in cells and hands each cell's look to DayBinder. A tap
 * on a cell's button reports that day and its cycle through onDayClick. Assigning cycle redraws
 * the whole list, so callers set a new cycle to refresh.
 */
package tie.battery.qi.home.daily_check_in

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import signday.DayBinder
import tie.battery.library_common.bean.response.Day
import tie.battery.library_common.bean.response.SignCycle
import tie.battery.qi.databinding.ItemSignDayBinding

class SignDaysAdapter : RecyclerView.Adapter<SignDaysAdapter.DayVH>() {
    /**
     * A null cycle yields zero items and binds nothing.
     */
    var cycle: SignCycle? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onDayClick: ((Day, SignCycle) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayVH {
        return DayVH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DayVH, position: Int) {
        val cycle = cycle ?: return
        val day = cycle.days[position]
        DayBinder.bind(holder.binding, day, cycle)
        // The tap passes the bound day with its cycle; with no onDayClick set it does nothing.
        holder.binding.actionBtn.setOnClickListener { onDayClicked(day, cycle, it) }
    }

    /**
     * Reports one fewer cell than cycle.days holds, so the last day gets no cell: 7 days give 6
     * items, 1 or 0 days give 0, and a null cycle gives 0.
     */
    override fun getItemCount(): Int =
        cycle?.days?.size?.let { (it - 1).coerceAtLeast(0) } ?: 0

    private fun onDayClicked(day: Day, cycle: SignCycle, view: View) {
        onDayClick?.invoke(day, cycle)
    }

    class DayVH(
        parent: ViewGroup,
        itemBinding: ItemSignDayBinding = ItemSignDayBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemSignDayBinding = itemBinding
    }

    /**
     * Day states 0 to 4; STATUS_FIX_MISSED marks a day that can still be made up, while
     * STATUS_MISSED cannot be made up in this round.
     */
    companion object {
        const val STATUS_UPCOMING: Int = 0  // 未到
        const val STATUS_CHECKED_IN: Int = 1  // 已签
        const val STATUS_FIX_MISSED: Int = 2  // 补签
        const val STATUS_TODAY: Int = 3  // 今天
        const val STATUS_MISSED: Int = 4 // 已过-漏签-本轮不能补
    }
}
