/*
 * Routes named events to lifecycle-bound observers through one EventLiveData per name, created
 * lazily by whichever of observe or postEvent runs first, so a post made before any observer
 * exists still lands in the shared instance.
 */
package analytics

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import tie.battery.library_common.eventbus.core.EventLiveData
import tie.battery.library_common.eventbus.core.MutableLiveData
import java.util.HashMap

/**
 * EventBus2 使用示例：
 *
 * //发送事件
 * EventBus2.postEvent("bindJpushRegistrationid", true)
 *
 * //接收事件
 * EventBus2.observe(this, "bindJpushRegistrationid", false) {
 *      LogUtil.json("bindDeviceId->")
 * }
 *
 * @property liveDataMap
 */
object EventBus2 {
    private val liveDataMap = HashMap<String, EventLiveData<*>>()

    fun <T> observe(owner: LifecycleOwner, eventName: String, sticky: Boolean = false, data: Observer<T>) {
        getOrCreateLiveData<T>(eventName).observe(owner, sticky, data)
    }

    fun <T : Any> postEvent(name: String, data: T) {
        val postValue = getOrCreateLiveData<T>(name) as MutableLiveData<T>
        postValue.postValue(data)
    }

    /**
     * Locking the map makes the check-then-insert step atomic, so concurrent first calls for one
     * name share a single instance.
     */
    private fun <T> getOrCreateLiveData(name: String) = synchronized(liveDataMap) {
        if (!liveDataMap.containsKey(name)) {
            liveDataMap[name] = EventLiveData<T>()
        }
        liveDataMap[name] as EventLiveData<T>
    }

}
