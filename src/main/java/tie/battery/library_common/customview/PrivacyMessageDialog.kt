/*
 * Shows a centered popup asking the user to accept two agreements, with both bracketed titles in
 * the message turned into tappable links. initPopupContent builds the styled text and wires the
 * links to privacyPolicy and leaseAgreement on the MessageListener. It also wires the two buttons
 * to leftOnClick and rightOnClick, and each button then closes the popup.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView

import tie.battery.library_common.R

@SuppressLint("ViewConstructor")
class PrivacyMessageDialog (context: Context?, private val messageDialog: MessageListener) : CenterPopupView(context!!) {

    private var contentTv: TextView? = null

    private var leftTv: TextView? = null

    var rightTv: TextView? = null

    override fun initPopupContent() {
        super.initPopupContent()
        contentTv = findViewById(R.id.content_tv)
        var string = SpannableString("为了更好的保障您的合法权益，请阅读并同意以下协议《星辰能源隐私协议》《星辰能源换电服务协议》，此外我们可能还将获取您的IMEI、MAC，用来防止部分用户不正当、违反平台规定的行为")

        // Both spans paint their text in the same color with no underline, so the links look alike
        // and differ only in which listener method they call.
        val clickPrivacy: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.getColor(R.color.color447AFE)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                messageDialog.privacyPolicy()
            }
        }
        val clickUserAgreement: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.getColor(R.color.color447AFE)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                messageDialog.leaseAgreement()
            }
        }
        // The end offsets are exclusive, so 24 to 34 covers the first bracketed title including
        // both brackets, and 34 to 46 covers the second. Any edit to the message text moves these
        // ranges, and they must be recounted.
        string.setSpan(clickPrivacy,24,34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(clickUserAgreement,34,46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        contentTv?.text = string
        contentTv?.movementMethod = LinkMovementMethod.getInstance()//这个不加点击无效

        leftTv = findViewById(R.id.left_tv)
        rightTv = findViewById(R.id.right_tv)
        // The listener runs before dismiss, so it is called while the popup is still showing.
        rightTv?.setOnClickListener {
            messageDialog.rightOnClick()
            dismiss()
        }

        leftTv?.setOnClickListener {
            messageDialog.leftOnClick()
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.mes_title_dialog_layout
    }


    interface MessageListener {

        fun privacyPolicy()

        fun leaseAgreement()

        fun leftOnClick()

        fun rightOnClick()
    }
}
