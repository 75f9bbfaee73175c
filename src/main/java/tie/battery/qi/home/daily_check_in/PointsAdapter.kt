/*
 * Binds each GrowthTask into a reward-task row. The row shows a title and subtitle, a points badge
 * only when points are positive, and an icon chosen by growth type. An action button's visibility,
 * enabled state, dimming and label follow the task status. The host supplies onTaskAction, and
 * onActionClicked passes a tap to it only while the button is enabled.
 */
package tie.battery.qi.home.daily_check_in

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.library_common.bean.response.GrowthTask
import tie.battery.library_common.constant.PointsGrowthTypeEnum
import tie.battery.qi.databinding.PointItemAdapterPointLayoutBinding
import java.util.Locale

class PointsAdapter() : BaseQuickAdapter<GrowthTask, PointsAdapter.VH>() {
    /**
     * Left null, a tap on the action button does nothing.
     */
    var onTaskAction: ((GrowthTask) -> Unit)? = null
    class VH(
        parent: ViewGroup,
        viewBinding: PointItemAdapterPointLayoutBinding = PointItemAdapterPointLayoutBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding: PointItemAdapterPointLayoutBinding = viewBinding
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: GrowthTask?) {
        // A null item binds nothing and returns at once.
        val task = item ?: return
        holder.binding.title.text = task.title
        holder.binding.contentText.text = task.subTitle

        val points = task.points
        // Null, zero and negative points all hide the badge; for example, 5 points shows "+5积分".
        if (points != null && points > 0) {
            holder.binding.pointsRewardTv.visibility = View.VISIBLE
            holder.binding.pointsRewardTv.text = "+${points}积分"
        } else {
            holder.binding.pointsRewardTv.visibility = View.GONE
        }

        // Status is compared case-insensitively, so "claimed" and "CLAIMED" both match; a null or
        // unknown status falls to the else branch and hides the button.
        val status = task.status?.uppercase(Locale.ROOT)
        when (status) {
            "CLAIMED" -> {
                holder.binding.actionBtn.visibility = View.VISIBLE
                // Claimed tasks keep the button visible but disabled and at 35% opacity, labelled
                // by labelForGrowthType.
                holder.binding.actionBtn.isEnabled = false
                holder.binding.actionBtn.alpha = 0.35f
                holder.binding.actionBtn.text = labelForGrowthType(task.growthType)
            }
            "CAN_CLAIM" -> {
                holder.binding.actionBtn.visibility = View.VISIBLE
                holder.binding.actionBtn.isEnabled = true
                holder.binding.actionBtn.alpha = 1f
                // When PointsGrowthTypeEnum gives an empty string for this growth type, a fixed
                // default label is used instead.
                holder.binding.actionBtn.text =
                    PointsGrowthTypeEnum.actionButtonTextOf(task.growthType).ifEmpty { "去完成" }
            }
            else -> {
                holder.binding.actionBtn.visibility = View.GONE
            }
        }
        // The listener is set on every bind, so a recycled holder always acts on the task it
        // currently shows.
        holder.binding.actionBtn.setOnClickListener { onActionClicked(holder, task, it) }

        // Icon drawable per growth type
        val iconRes = when (task.growthType) {
            2 -> 2131231956
            3 -> 2131231957
            4 -> 2131231958
            5 -> 2131231959
            7 -> 2131231955
            8 -> 2131231961
            9, 10 -> 2131231960
            else -> 2131231954
        }
        // Types 9 and 10 share one drawable and any unlisted growth type takes the else drawable,
        // so every bind replaces the icon left by a recycled holder.
        holder.binding.img.setImageResource(iconRes)
    }

    /**
     * Only a button left enabled by the CAN_CLAIM branch passes this check and reaches
     * onTaskAction.
     */
    private fun onActionClicked(holder: VH, task: GrowthTask, view: View) {
        if (holder.binding.actionBtn.isEnabled) {
            onTaskAction?.invoke(task)
        }
    }

    /**
     * Completed-state label for claimed tasks: growth types 6, 2 and 7 or 8 get their own wording,
     * and every other type gets the generic completed text.
     */
    private fun labelForGrowthType(growthType: Int): String = when (growthType) {
        6 -> "今日已签"
        2 -> "已实名"
        7, 8 -> "已领取"
        else -> "已完成"
    }
}
