package tie.battery.library_common.eventbus.core

/**
 * The event bus's channel type: a LiveData whose value any caller may set or post.
 */
open class MutableLiveData<T> : androidx.lifecycle.MutableLiveData<T>()
