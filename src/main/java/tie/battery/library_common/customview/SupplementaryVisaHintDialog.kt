/*
 * Shows a centered popup from dialog_supplementary_visa_hint with three actions: a main button, a
 * restart text and a close image. Each calls its Listener method and then dismisses the popup. The
 * content is a CharSequence, so styled text from the caller reaches the TextView as given.
 */
package tie.battery.library_common.customview

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R

/**
 * 补签提示弹窗
 */
class SupplementaryVisaHintDialog(context: Context?, private val content: CharSequence, private val listener: Listener) : CenterPopupView(context!!) {

    private var contentTv: TextView? = null
    private var button: Button? = null
    private var cancelImg: ImageView? = null
    private var restartTv: TextView? = null

    override fun initPopupContent() {
        super.initPopupContent()
        contentTv = findViewById<TextView>(R.id.content)
        button = findViewById<Button>(R.id.btn)
        cancelImg = findViewById<ImageView>(R.id.cancel_img)
        restartTv = findViewById<TextView>(R.id.restart_tv)

        contentTv?.text = content
        button?.setOnClickListener {
            listener.onListener()
            dismiss()
        }
        // onRestartCycle has an empty default body, so listeners that do not override it only get
        // the dismiss here.
        restartTv?.setOnClickListener {
            listener.onRestartCycle()
            dismiss()
        }
        cancelImg?.setOnClickListener {
            listener.onDis()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_supplementary_visa_hint
    }

    interface Listener {
        //弹窗主按钮
        fun onListener()
        //弹窗关闭
        fun onDis()
        //重新开始周期，默认不处理
        fun onRestartCycle() { }
    }
}
