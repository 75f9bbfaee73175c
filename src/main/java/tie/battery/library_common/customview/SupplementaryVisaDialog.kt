/*
 * Shows a centered popup from dialog_supplementary_visa with a content text, a main button and a
 * close image. Each of the two controls calls its Listener method and then dismisses the popup.
 * Views are looked up in initPopupContent, so the fields stay null until the popup content is set
 * up. When thisDay is false, the text rows are hidden and the image is enlarged. A null context
 * throws at construction because of the !! call.
 */
package tie.battery.library_common.customview

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R
import tie.battery.library_common.utils.DensityUtil

/**
 * 补签弹窗
 */
class SupplementaryVisaDialog(context: Context?, private val content: String,private val thisDay: Boolean, private val listener: Listener) : CenterPopupView(context!!) {

    private var contentTv: TextView? = null
    private var tody: TextView? = null
    private var button: Button? = null
    private var cancelImg: ImageView? = null
    private var sing_img: ImageView?=null

    override fun initPopupContent() {
        super.initPopupContent()
        contentTv = findViewById<TextView>(R.id.content)
        tody = findViewById<TextView>(R.id.tody)
        button = findViewById<Button>(R.id.btn)
        cancelImg = findViewById<ImageView>(R.id.cancel_img)
        sing_img=findViewById<ImageView>(R.id.sing_img)

        // When thisDay is false, content and tody are hidden, the button gets a fixed label, and
        // sing_img is resized to a 130 dp square through DensityUtil.dip2px; when it is true, the
        // layout's own sizes stay.
        if (!thisDay){
            contentTv?.visibility= View.GONE
            tody?.visibility= View.GONE
            // The params are edited and then assigned back, because assigning them is what makes
            // the view pick up the new width and height.
            var layoutParams = sing_img?.layoutParams
            button?.text="我知道了"
            layoutParams?.width= DensityUtil.dip2px(context,130f)
            layoutParams?.height= DensityUtil.dip2px(context,130f)
            sing_img?.layoutParams=layoutParams
        }

        // The text is set even when the view was hidden above, so it is only seen when thisDay is
        // true.
        contentTv?.text = content
        // The listener runs before dismiss, so the callback fires while the popup is still
        // showing.
        button?.setOnClickListener {
            listener.onListener()
            dismiss()
        }
        cancelImg?.setOnClickListener {
            listener.onDis()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_supplementary_visa
    }

    interface Listener {
        //弹窗主按钮
        fun onListener()
        //弹窗关闭
        fun onDis()
    }
}
