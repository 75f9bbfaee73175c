/*
 * Centred confirm dialog showing a message with two caller-labelled buttons. Texts are bound when
 * the popup content is set up. Each button calls its MessageListener method and then dismisses the
 * dialog.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R

/**
 * 左右显示的---》取消和确定
 *
 */
@SuppressLint("ViewConstructor")
class MessageDialog(
    context: Context?,
    private val content: String,
    private val leftText: String,
    private val rightText: String,
    private val messageDialog: MessageListener
) :
    CenterPopupView(context!!) {
    // 取消
    private var leftTv: TextView? = null

    // 确定
    var rightTv: TextView? = null

    // 内容
    private var contentTv: TextView? = null


    /**
     * Called from the button taps, before dismiss, so the dialog is still showing when these run.
     */
    interface MessageListener {
        fun leftOnClick()
        fun rightOnClick()
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The views are looked up here, not in the constructor, because the layout exists only
        // once the popup content is initialised.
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

    /**
     * Layout must contain content_tv, left_tv and right_tv.
     */
    override fun getImplLayoutId(): Int = R.layout.message_dialog_layout

}
