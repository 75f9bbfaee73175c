/*
 * Supplies LoadSir with the layout_error resource it inflates when this status page replaces the
 * wrapped content.
 */
package tie.battery.library_common.loadsir

import com.kingja.loadsir.callback.Callback
import tie.battery.library_common.R

/**
 * Status page shown when the first page of a request failed. Tapping it reloads.
 */
class ErrorCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_error
    }
}
