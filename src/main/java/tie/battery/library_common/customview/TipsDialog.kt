/*
 * Shows a centered popup from tips_dialog_layout with one message and a confirm view that only
 * dismisses it, calling no listener.
 */
package tie.battery.library_common.customview

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R

/**
 * 提示弹窗
 */
class TipsDialog(context: Context?, private val content: String) : CenterPopupView(context!!) {
    private var contentTv: TextView? = null
    /**
     * This is public so callers can reach the confirm view, but it stays null until
     * initPopupContent has run.
     */
    var verifyTv: TextView? = null
    override fun initPopupContent() {
        super.initPopupContent()
        contentTv = findViewById(R.id.content_tv)
        contentTv?.text = content
        verifyTv = findViewById(R.id.verify_tv)
        verifyTv?.setOnClickListener { this.dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.tips_dialog_layout
    }

}
