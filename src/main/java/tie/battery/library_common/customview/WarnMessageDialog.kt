/*
 * Shows a centered two-choice popup from warn_message_dialog_layout, whose message and left and
 * right labels come from the constructor. Tapping either label calls leftOnClick or rightOnClick
 * on the MessageListener and then dismisses the popup.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R

/**
 * Lint flags views without the standard XML-inflation constructors; this one is built in code with
 * its own arguments.
 */
@SuppressLint("ViewConstructor")
class WarnMessageDialog(
    context: Context?,
    private val content: String,
    private val leftText: String,
    private val rightText: String,
    private val messageDialog: MessageListener
) : CenterPopupView(context!!) {
    private var contentTv: TextView? = null
    private var leftTv: TextView? = null
    /**
     * This is public so callers can reach the right label, but it stays null until
     * initPopupContent runs.
     */
    var rightTv: TextView? = null
    override fun initPopupContent() {
        super.initPopupContent()
        contentTv = findViewById(R.id.content_tv)
        leftTv = findViewById(R.id.left_tv)
        rightTv = findViewById(R.id.right_tv)
        rightTv?.text = rightText
        leftTv?.text = leftText
        contentTv?.text = content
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
        return R.layout.warn_message_dialog_layout
    }
    interface MessageListener {
        fun leftOnClick()
        fun rightOnClick()
    }
}
