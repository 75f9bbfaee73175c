/*
 * Shows a centered popup with a caller-supplied message, a confirm button and a close icon. Each
 * one calls its listener method and then dismisses the popup. A null context throws at
 * construction.
 */
package tie.battery.library_common.customview

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R

class SingInTimeNotComeDialog(
    context: Context?,
    private val content: String,
    private val listener: Listener
) :
    CenterPopupView(context!!) {
    private var contentTv: TextView? = null
    private var button: Button? = null
    private var cancelImg: ImageView? = null
    /**
     * Layout that must provide the content, btn and cancel_img views.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_sing_time_not_come_layout

    override fun initPopupContent() {
        super.initPopupContent()
        contentTv = findViewById(R.id.content)
        button = findViewById(R.id.btn)
        cancelImg = findViewById(R.id.cancel_img)
        contentTv?.text = content
        // The listener is notified before the popup closes.
        button?.setOnClickListener {
            listener.onListener()
            dismiss()
        }
        cancelImg?.setOnClickListener {
            listener.onDis()
            dismiss()
        }
    }

    /**
     * onListener handles the button and onDis handles the close icon, and both are required.
     */
    interface Listener {
        fun onListener()
        fun onDis()
    }
}
