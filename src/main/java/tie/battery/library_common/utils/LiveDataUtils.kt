/*
 * Sets a MutableLiveData value from any thread: on the main thread it assigns at once, elsewhere
 * it wraps the value in a SetValueRunnable posted to a main-looper Handler, so the assignment runs
 * on the main thread in post order.
 */
package tie.battery.library_common.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

object LiveDataUtils {

    private var sMainHandler: Handler? = null

    fun <T> postSetValue(mld: MutableLiveData<T>, data: T) {
        // The Handler is created on the first off-main post and reused after that.
        if (sMainHandler == null) {
            sMainHandler = Handler(Looper.getMainLooper())
        }
        sMainHandler!!.post(SetValueRunnable.create(mld, data))
    }

    fun <T> setValue(data: MutableLiveData<T>?, t: T) {
        if (data == null) {
            return
        }
        val isMain = Thread.currentThread() == Looper.getMainLooper().thread
        if (isMain) {
            data.value = t
        } else {
            postSetValue(data, t)
        }
    }


    class SetValueRunnable<T> private constructor(private val liveData: MutableLiveData<T>, private val data: T) : Runnable {

        override fun run() {
            // Sets the posted data on the main thread, null included.
            liveData.value = data
        }

        companion object {
            fun <T> create(liveData: MutableLiveData<T>, data: T): SetValueRunnable<T> {
                return SetValueRunnable(liveData, data)
            }
        }
    }

}
