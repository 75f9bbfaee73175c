/*
 * Bottom popup that lets the user choose between two map apps for navigation, or cancel, and
 * reports the choice through Listener.
 */
package tie.battery.library_common.customview

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import tie.battery.library_common.R

/*
 * 地图--选择导航应用--底部弹窗
 * */
class MapSelDialog(context: Context, private val listener: Listener) : BottomPopupView(context) {
    override fun initPopupContent() {
        super.initPopupContent()

        // Each option closes the popup first and then notifies the listener; cancel only closes
        // it.
        findViewById<TextView>(R.id.baidu_map_tv).setOnClickListener {
            // 百度地图
            dismiss()
            listener.baidu()
        }

        findViewById<TextView>(R.id.gao_de_map_tv).setOnClickListener {
            // 高德地图
            dismiss()
            listener.gaoDe()
        }

        findViewById<TextView>(R.id.cancel_tv).setOnClickListener{
            // 取消
            dismiss()
        }
    }
    override fun getImplLayoutId(): Int = R.layout.map_sel_dialog_layout

    /**
     * The host supplies what each option does.
     */
    interface Listener{
        fun baidu()
        fun gaoDe()
    }
}
