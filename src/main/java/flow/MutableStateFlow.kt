/*
 * Adds a read-write current value and compareAndSet to the mutable shared-flow contract.
 */
package flow

import kotlinx.coroutines.flow.StateFlow

interface MutableStateFlow<T> : StateFlow<T>, MutableSharedFlow<T> {
    override var value: T
    fun compareAndSet(expect: T, update: T): Boolean
}
