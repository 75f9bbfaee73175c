/*
 * Shows a centered reminder popup whose confirm button text comes from a string resource. Tapping
 * confirm dismisses the popup and runs onConfirm. Tapping the close icon dismisses it and runs
 * onDismiss, so each tap reaches exactly one callback.
 */
package tie.battery.library_common.customview

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R

/**
 * 积分商城「温馨提醒」弹窗：确认回调 onConfirm，关闭回调 onDismiss。
 */
class PointsWarmReminderDialog(
    context: Context?,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit = {}
) : CenterPopupView(context!!) {

    override fun getImplLayoutId(): Int = R.layout.dialog_points_warm_reminder

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<Button>(R.id.view_now_btn).apply {
            // Inside apply, context resolves to the button's own context, not to the popup.
            text = context.getString(R.string.points_warm_reminder_confirm)
            setOnClickListener {
                dismiss()
                onConfirm()
            }
        }
        findViewById<ImageView>(R.id.cancel_img).setOnClickListener {
            dismiss()
            // the property shares its name with BasePopupView.onDismiss(), so invoke it explicitly
            onDismiss.invoke()
        }
    }
}
