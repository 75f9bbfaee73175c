/*
 * A process-wide singleton list of weak references to activities. pushActivity adds each screen
 * once and popAllActivityExceptOne finishes the rest. Both first drop entries whose activity was
 * collected or destroyed, so the list holds only live screens.
 */
package tie.battery.library_common.utils

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Keeps the activities that register themselves, so a flow that ends (a payment, a rental) can
 * close every screen above the one it returns to.
 */
class ActivityManager private constructor() {

    // Weak references: a screen that is destroyed without being popped does not leak.
    private val activityStack = ArrayList<WeakReference<Activity>>()

    /**
     * Registers [activity], normally from its onCreate. Registering the same instance twice keeps
     * one entry.
     */
    fun pushActivity(activity: Activity) {
        prune()
        // Entries are compared by identity, so two instances of the same class are both kept.
        if (activityStack.none { it.get() === activity }) {
            activityStack.add(WeakReference(activity))
        }
    }

    /**
     * Finishes every registered activity that is not an instance of [cls] and forgets it; the
     * instances of [cls] stay open and registered.
     */
    fun popAllActivityExceptOne(cls: Class<*>) {
        prune()
        val iterator = activityStack.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next().get() ?: continue
            // Compares the exact runtime class, so an instance of a subclass of cls is finished as
            // well.
            if (activity.javaClass != cls) {
                // Activities already finishing are not asked to finish again, but their entry is
                // removed either way.
                if (!activity.isFinishing) activity.finish()
                iterator.remove()
            }
        }
    }

    /** Drops entries whose activity is gone or already destroyed. */
    private fun prune() {
        activityStack.removeAll { ref ->
            val activity = ref.get()
            activity == null || activity.isDestroyed
        }
    }

    companion object {
        private val instance by lazy { ActivityManager() }

        @JvmStatic
        fun getScreenManager(): ActivityManager = instance
    }
}
