/*
 * Gives LoadSir only the layout to inflate for this status; everything else comes from Callback.
 */
package unnamed

import com.kingja.loadsir.callback.Callback
import tie.battery.library_common.R

/**
 * Status page shown when the network could not be reached. Tapping it reloads.
 */
class ConnectionFailedCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_timeout
    }
}
