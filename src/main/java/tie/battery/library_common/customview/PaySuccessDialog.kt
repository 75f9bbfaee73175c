/*
 * Centered purchase result popup that relabels its two buttons and body by the success flag.
 * Success gives cancel and view labels and a package-bought body. Failure adds the error icon,
 * failure title and red tint, off and continue-to-pay labels, and a payment-failed body. The click
 * handlers are set after the branch and are the same in both cases. Listener receives no outcome,
 * so the caller must remember which flag it passed to tell view from continue to pay.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R

@SuppressLint("ViewConstructor")
class PaySuccessDialog constructor(
    context: Context,
    private val success: Boolean,
    private val listener: Listener
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.pay_success_dialog_layout

    override fun initPopupContent() {
        super.initPopupContent()
        if (success) {
            findViewById<Button>(R.id.left_btn).text = context.getString(R.string.cancel)
            findViewById<Button>(R.id.right_btn).text = context.getString(R.string.view)
            findViewById<TextView>(R.id.content_tv).text = "您已成功购买套餐，可前往已购套餐查看。"
        } else {
            val drawable: Drawable? = ContextCompat.getDrawable(
                context, R.drawable.payment_errer_icon
            )
            findViewById<TextView>(R.id.title_tv).setCompoundDrawablesWithIntrinsicBounds(
                drawable, null, null, null
            )
            findViewById<TextView>(R.id.title_tv).text = context.getString(R.string.payment_failure)
            findViewById<TextView>(R.id.title_tv).setTextColor(
                ContextCompat.getColor(
                    context, R.color.colorFF6565
                )
            )
            findViewById<Button>(R.id.left_btn).text = context.getString(R.string.off)
            findViewById<Button>(R.id.right_btn).text = context.getString(R.string.continue_to_pay)
            findViewById<TextView>(R.id.content_tv).text = "押金订单支付失败，请重新支付。"
        }
        // Set after the branch, so the labels never change which callback fires: the left button
        // always calls leftListener and the right one rightListener, each before dismiss.
        findViewById<Button>(R.id.left_btn).setOnClickListener {
            listener.leftListener()
            dismiss()
        }
        findViewById<Button>(R.id.right_btn).setOnClickListener {
            listener.rightListener()
            dismiss()
        }
    }


    interface Listener {
        fun leftListener()
        fun rightListener()
    }

}
