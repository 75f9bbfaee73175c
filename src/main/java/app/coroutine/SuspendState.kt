/*
 * Three states; SuspendMarker hands out COROUTINE_SUSPENDED as a plain Any value.
 */
package app.coroutine

enum class SuspendState {
	COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
