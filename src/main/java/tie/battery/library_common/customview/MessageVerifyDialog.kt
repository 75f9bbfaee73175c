/*
 * Centered popup with a message and a single confirming button, both filled from the constructor
 * strings when the popup content is set up. Tapping the button calls MessageListener.rightOnClick
 * and then dismisses the popup.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R

@SuppressLint("ViewConstructor")
class MessageVerifyDialog constructor(
    context: Context?,
    private val content: String,
    private val rightText: String,
    private val messageDialog: MessageListener
) : CenterPopupView(context!!) {

    private var contentTv: TextView? = null
    /**
     * Public, but null until initPopupContent has assigned it.
     */
    var rightTv: TextView? = null

    override fun getImplLayoutId(): Int = R.layout.message_verify_dialog_layout
    override fun initPopupContent() {
        super.initPopupContent()
        contentTv = findViewById(R.id.content_tv)
        rightTv = findViewById(R.id.right_tv)
        rightTv?.text = rightText
        contentTv?.text = content
        rightTv?.setOnClickListener {
            messageDialog.rightOnClick()
            dismiss()
        }
    }

    interface MessageListener {
        fun rightOnClick()
    }

}
