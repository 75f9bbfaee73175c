/*
 * Wraps the default EventBus. register and unregister check the current registration first, so
 * calling either one twice is skipped, and a sticky event can be removed by its class.
 */
package tie.battery.library_common.utils

import org.greenrobot.eventbus.EventBus

object EventBusUtils {

    @JvmStatic
    fun register(obj: Any?) {
        if (!EventBus.getDefault().isRegistered(obj)) {
            EventBus.getDefault().register(obj)
        }
    }

    @JvmStatic
    fun unregister(obj: Any?) {
        if (EventBus.getDefault().isRegistered(obj)) {
            EventBus.getDefault().unregister(obj)
        }
    }

    fun <T> removeStickyEvent(c: Class<T>?) {
        // Removes only the sticky event currently stored for class c; when there is none, nothing
        // happens.
        val event = EventBus.getDefault().getStickyEvent(c)
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    @JvmStatic
    fun post(obj: Any?) {
        EventBus.getDefault().post(obj)
    }

    fun cancelEventDelivery(obj: Any?) {
        EventBus.getDefault().cancelEventDelivery(obj)
    }

    fun postSticky(obj: Any?) {
        EventBus.getDefault().postSticky(obj)
    }

    fun removeAllStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents()
    }

}
