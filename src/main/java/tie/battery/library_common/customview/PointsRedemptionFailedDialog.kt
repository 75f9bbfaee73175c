/*
 * Shows a centered failure popup with the given message, using a default string when the message
 * is blank after trimming. Tapping either button closes the popup and then calls onClosed.
 */
package tie.battery.library_common.customview

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R

/**
 * 积分兑换失败提示，与
 * [PointsWarmReminderDialog] 同系居中对话框。
 */
class PointsRedemptionFailedDialog(
    context: Context?,
    private val message: String,
    private val onClosed: () -> Unit = {}
) : CenterPopupView(context!!) {

    override fun getImplLayoutId(): Int = R.layout.dialog_redemption_failed

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.message_tv).text = message.trim().ifEmpty {
            context.getString(R.string.points_redemption_failed_default)
        }
        // Both buttons share this helper, so dismiss always runs before onClosed and the two
        // buttons behave the same.
        fun close() {
            dismiss()
            onClosed()
        }
        findViewById<Button>(R.id.view_now_btn).setOnClickListener { close() }
        findViewById<ImageView>(R.id.cancel_img).setOnClickListener { close() }
    }
}
