/*
 * Shows a centered popup from version_up_date_dialog with a content text, a main button and a
 * close image. Each control calls a Listener method before dismissing. When force is true, the
 * close image is hidden, which leaves the main button as the visible action.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R

/**
 * 版本更新弹窗
 */
@SuppressLint("ViewConstructor")
class VersionUpdateDialog(context: Context?,private val force: Boolean, private val content: String, private val listener: Listener) : CenterPopupView(context!!) {

    private var contentTv: TextView? = null
    private var button: Button? = null
    private var cancelImg: ImageView? = null

    override fun initPopupContent() {
        super.initPopupContent()
        contentTv = findViewById(R.id.content)
        button = findViewById(R.id.btn)
        cancelImg = findViewById(R.id.cancel_img)

        contentTv?.text = content
        button?.setOnClickListener {
            listener.onListener()
            dismiss()
        }
        // Hiding only changes visibility; the close listener below is still attached, but it
        // cannot be tapped while the view is gone.
        if (force){
            cancelImg?.visibility  = View.GONE
        }
        cancelImg?.setOnClickListener {
            listener.onDis()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.version_up_date_dialog
    }

    interface Listener {
        //弹窗主按钮
        fun onListener()
        //弹窗关闭
        fun onDis()
    }
}
