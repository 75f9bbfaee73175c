/*
 * Exposes the SuspendState.COROUTINE_SUSPENDED constant, typed as Any, through a static JVM
 * accessor.
 */
package app.coroutine

open class SuspendMarker: SuspendBase() {
	companion object{
		@JvmStatic
		fun getCoroutineSuspended(): Any {
			return SuspendState.COROUTINE_SUSPENDED
		}
	}
}
