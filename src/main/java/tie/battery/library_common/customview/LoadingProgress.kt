/*
 * Supplies only the dialog_progress layout to a center popup; showing and dismissing are left to
 * the caller. A null context throws.
 */
package tie.battery.library_common.customview

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R

/**
 * The progress popup that BaseActivity and BaseFragment show while a request runs.
 */
class LoadingProgress(context: Context?) : CenterPopupView(context!!) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_progress
    }
}
