/*
 * Gives the package grids a trailing load-state listener that always allows loading and does
 * nothing on load or retry.
 */
package tie.battery.qi.scan.battery_rental

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

class TrailingLoadListener : TrailingLoadStateAdapter.OnTrailingListener {
    override fun onFailRetry() {
    }

    override fun isAllowLoading(): Boolean {
        return true
    }

    override fun onLoad() {

    }

}
