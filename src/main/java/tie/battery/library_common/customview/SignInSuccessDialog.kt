/*
 * Shows a centered popup with a caller-supplied message and three ways out: the main button, the
 * journal link and the close icon. Each one calls its own listener method and then dismisses the
 * popup. A null context throws at construction because of the non-null assertion.
 */
package tie.battery.library_common.customview

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R

class SignInSuccessDialog(
    context: Context?,
    private val content: String,
    private val listener: Listener
) :
    CenterPopupView(context!!) {
    private var contentTv: TextView? = null
    private var button: Button? = null
    private var cancelImg: ImageView? = null
    private var journalTv: TextView? = null
    /**
     * Layout that must contain the content, btn, cancel_img and journal_tv views looked up below.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_singin_success_dialog

    override fun initPopupContent() {
        super.initPopupContent()
        contentTv = findViewById(R.id.content)
        button = findViewById(R.id.btn)
        cancelImg = findViewById(R.id.cancel_img)
        journalTv = findViewById(R.id.journal_tv)
        contentTv?.text = content
        // The listener runs before dismiss, so it is called while the popup is still showing.
        button?.setOnClickListener {
            listener.onListener()
            dismiss()
        }
        journalTv?.setOnClickListener {
            listener.onViewJournal()
            dismiss()
        }
        cancelImg?.setOnClickListener {
            listener.onDis()
            dismiss()
        }
    }

    /**
     * onViewJournal has an empty default, so implementers that don't need the journal link can
     * skip it.
     */
    interface Listener {
        fun onListener()
        fun onDis()
        fun onViewJournal() {}
    }
}
