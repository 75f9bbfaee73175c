/*
 * Centered result popup for a deposit or renewal payment that adjusts one layout by two flags. On
 * failure it shows fail_layout and hides the success view. It also swaps the title to an error
 * icon, a failure string and a red tint, and writes a fixed failure body. Renewal text is written
 * only when both renew and success are true, and a successful non-renewal keeps the layout's own
 * texts. All three clickable views are wired whatever the flags, and each calls its Listener
 * method before dismissing.
 */
package tie.battery.library_common.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R

class PayRentSuccessDialog(
    context: Context,
    private val success: Boolean,
    private val renew: Boolean,
    private val listener: Listener
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.pay_rent_success_dialog_layout

    override fun initPopupContent() {
        super.initPopupContent()
        if (!success) {
            findViewById<RelativeLayout>(R.id.fail_layout).visibility = VISIBLE
            findViewById<TextView>(R.id.success).visibility = GONE
            val drawable: Drawable? = ContextCompat.getDrawable(
                context,
                R.drawable.payment_errer_icon
            )
            findViewById<TextView>(R.id.title_tv).setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
            findViewById<TextView>(R.id.title_tv).text =
                context.getString(R.string.payment_failure)
            findViewById<TextView>(R.id.title_tv).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorFF6565
                )
            )
            findViewById<TextView>(R.id.content_tv).text = "押金订单支付失败，请重新支付。"

        }

        // With success false this branch is skipped even when renew is true, so the failure body
        // set above stays.
        if (renew && success) {
            findViewById<TextView>(R.id.content_tv).text =
                " 您已续租成功，可前往电池详情查看剩余天数。如有问题请联系 400 0000 000"
        }


        findViewById<Button>(R.id.left_btn).setOnClickListener {
            listener.leftListener()
            dismiss()
        }
        findViewById<Button>(R.id.right_btn).setOnClickListener {
            listener.rightListener()
            dismiss()
        }
        findViewById<TextView>(R.id.success).setOnClickListener {
            listener.success()
            dismiss()
        }
    }

    interface Listener {
        fun leftListener()
        fun rightListener()
        fun success()
    }
}
