/*
 * Centered popup with two choices, open and dismiss, taken from its layout. Each choice calls its
 * Listener method, onOpen or onDis, and then closes the popup.
 */
package tie.battery.library_common.customview

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R

class NotificationAuthorityDialog(
    context: Context?,
    private var listener: Listener,
) : CenterPopupView(context!!) {

    private var openTv: TextView? = null
    private var dismissTv: TextView? = null
    override fun getImplLayoutId(): Int = R.layout.notification_authority_dialog_layout
    override fun initPopupContent() {
        super.initPopupContent()
        openTv = findViewById(R.id.open_tv)
        dismissTv = findViewById(R.id.dismiss_tv)
        openTv?.setOnClickListener {
            listener.onOpen()
            dismiss()
        }
        dismissTv?.setOnClickListener {
            listener.onDis()
            dismiss()
        }
    }

    /**
     * Both methods run before dismiss, and the popup itself acts on neither choice.
     */
    interface Listener {
        fun onOpen()
        fun onDis()
    }
}
