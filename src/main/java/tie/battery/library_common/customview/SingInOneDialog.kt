/*
 * Shows a centered popup with a caller-supplied message, a primary button whose label defaults to
 * the supplement text, and an optional give-up link. Each control calls its own listener method
 * and then dismisses the popup. A null context throws at construction.
 */
package tie.battery.library_common.customview

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R

class SingInOneDialog(
    context: Context?,
    private val content: String,
    private val primaryButtonText: String = "确认补签",
    private val showGiveUp: Boolean = true,
    private val listener: Listener
) :
    CenterPopupView(context!!) {
    private var contentTv: TextView? = null
    private var button: Button? = null
    private var cancelImg: ImageView? = null
    private var giveUpTv: TextView? = null

    /**
     * onGiveUpCycle defaults to doing nothing, so callers that hide the give-up link need not
     * override it.
     */
    interface Listener {
        fun onListener()
        fun onGiveUpCycle() {}
        fun onDis()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_singin_one_layoout

    override fun initPopupContent() {
        super.initPopupContent()
        contentTv = findViewById(R.id.content)
        button = findViewById(R.id.btn)
        cancelImg = findViewById(R.id.cancel_img)
        giveUpTv = findViewById(R.id.give_up_tv)
        // The message and button label are applied before the listeners are attached.
        contentTv?.text = content
        button?.text = primaryButtonText
        // GONE rather than INVISIBLE, so a hidden give-up link takes no space and cannot be
        // tapped.
        giveUpTv?.visibility = if (showGiveUp) View.VISIBLE else View.GONE
        // Each handler notifies the listener first and then closes the popup.
        button?.setOnClickListener {
            listener.onListener()
            dismiss()
        }
        giveUpTv?.setOnClickListener {
            listener.onGiveUpCycle()
            dismiss()
        }
        cancelImg?.setOnClickListener {
            listener.onDis()
            dismiss()
        }
    }

}
