/*
 * Centered result popup for an energy purchase that reuses the rent-payment result layout and only
 * rewrites its texts. The success flag picks the branch. On failure the title gets an error icon,
 * a failure string and a red tint, and the body gets a fixed failure message. On success only the
 * body changes, embedding energyQuantity, and the title keeps the layout's default. Only the
 * success view is wired: it calls Listener.sure and closes the popup.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R

class PayEnergyPacksDialog(
    context: Context,
    private val energyQuantity: String,
    private val success: Boolean,
    private val listener: Listener
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pay_rent_success_dialog_layout
    }

    @SuppressLint("SetTextI18n")
    override fun initPopupContent() {
        super.initPopupContent()
        // This check and the one below are exclusive, so exactly one of them rewrites content_tv;
        // for example, energyQuantity "50" puts 50 into the success body.
        if (!success) {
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
            findViewById<TextView>(R.id.content_tv).text =
                "能量订单支付失败，请重新支付。"
        }
        if (success) {
            findViewById<TextView>(R.id.content_tv).text =
                "您已成功购买${energyQuantity}能量点,快去换电吧"
        }

        findViewById<TextView>(R.id.success).setOnClickListener {
            listener.sure()
            dismiss()
        }
    }

    interface Listener {
        fun sure()
    }

}
