/*
 * Supplies LoadSir with the layout it inflates when this status page is shown over the wrapped
 * content.
 */
package tie.battery.library_common.loadsir

import com.kingja.loadsir.callback.Callback
import tie.battery.library_common.R

/**
 * Status page shown when a request succeeded but returned no data. Tapping it reloads.
 */
class EmptyCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}
