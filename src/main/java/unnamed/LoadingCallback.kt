/*
 * Defines LoadSir's loading state: it shows layout_loading and consumes taps on that view instead
 * of reloading.
 */
package unnamed

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import tie.battery.library_common.R

class LoadingCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_loading
    }

    override fun getSuccessVisible(): Boolean {
        //显示此回调视图时是否同时显示成功视图
        return super.getSuccessVisible()
    }

    override fun onReloadEvent(context: Context, view: View): Boolean {
        //返回 true 表示自行处理点击，不触发重新加载
        return true
    }
}
