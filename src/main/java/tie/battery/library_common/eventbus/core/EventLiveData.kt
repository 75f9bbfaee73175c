/*
 * Lets an observer skip the latest value that LiveData replays to every new observer. postValue is
 * counted too, because LiveData delivers posted values through setValue on the main thread.
 */
package tie.battery.library_common.eventbus.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * A channel that counts the values set on it, so that an observer may choose to see only the
 * values that arrive after it subscribed.
 */
class EventLiveData<T> : MutableLiveData<T>() {

    /**
     * Number of values set so far; read and written on the main thread only, as setValue is.
     */
    private var setCount = 0

    override fun setValue(value: T) {
        // The count goes up before dispatch so the wrapper in observe already sees the new count.
        setCount++
        super.setValue(value)
    }

    /**
     * A sticky observer also gets the latest value set before it subscribed; a non-sticky one gets
     * only the values set afterwards.
     */
    fun observe(owner: LifecycleOwner, sticky: Boolean, observer: Observer<T>) {
        if (sticky) {
            observe(owner, observer)
            return
        }
        // With two values set before subscribing, countAtSubscribe is 2. The replayed second value
        // fails 2 > 2 and is dropped, and the next value makes the count 3 and is delivered.
        val countAtSubscribe = setCount
        observe(owner, Observer<T> { if (setCount > countAtSubscribe) observer.onChanged(it) })
    }
}
