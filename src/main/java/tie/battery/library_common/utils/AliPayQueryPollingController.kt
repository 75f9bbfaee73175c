/*
 * Runs one repeating Handler job per key on the main looper, and start replaces any earlier job
 * under that key. Each run checks that it is still the registered job before querying and before
 * rescheduling. stop cancels the pending run.
 */
package tie.battery.library_common.utils

import android.os.Handler
import android.os.Looper

/**
 * Asks the server for an Alipay order's state at a fixed interval after the Alipay page returns,
 * because Alipay's own result can arrive late or not at all. Each screen keeps one polling job
 * under its own key and stops it when the state is known or the screen goes away.
 */
object AliPayQueryPollingController {

    private val handler = Handler(Looper.getMainLooper())

    /** The running jobs by key. Touched on the main thread only. */
    private val jobs = HashMap<String, Runnable>()

    /**
     * Starts polling for [orderNo] under [key]: [query] runs on the main thread every
     * [intervalMs] ms, the first time one interval from now, at most [maxTimes] times (20 every
     * 3000 ms is about a minute). A job already running under [key] is replaced. A blank order
     * number or a non-positive count starts nothing.
     */
    fun start(key: String, orderNo: String, maxTimes: Int, intervalMs: Long, query: (String) -> Unit) {
        stop(key)
        if (orderNo.isBlank() || maxTimes <= 0) return
        val job = object : Runnable {
            private var count = 0

            override fun run() {
                // A job that was stopped or replaced meanwhile does nothing more.
                if (jobs[key] !== this) return
                // With maxTimes 3, the runs at one, two and three intervals count 1, 2 and 3. The
                // third run removes the job first, still queries, and is then not posted again.
                count++
                if (count >= maxTimes) jobs.remove(key)
                query(orderNo)
                // Checked again after query, because query may itself call stop or start for this
                // key.
                if (jobs[key] === this) handler.postDelayed(this, intervalMs)
            }
        }
        jobs[key] = job
        handler.postDelayed(job, intervalMs)
    }

    /** Stops the job under [key], if any; queries already answered still reach the caller. */
    fun stop(key: String) {
        jobs.remove(key)?.let { handler.removeCallbacks(it) }
    }
}
