/*
 * Trailing footer listener that always allows loading but fetches nothing on load or retry.
 */
package tie.battery.qi.service.fragment

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

class LoadStateCallback : TrailingLoadStateAdapter.OnTrailingListener {
    override fun isAllowLoading() = true

    override fun onFailRetry() {

    }

    override fun onLoad() {

    }
}
