/*
 * Contract for a writable shared flow: suspending emit, tryEmit reporting success, replay-cache
 * reset and a subscriber count.
 */
package flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

interface MutableSharedFlow<T> : CollectableFlow<T>, FlowCollector<T> {
    val subscriptionCount: StateFlow<Int>

    override suspend fun emit(value: T)

    fun resetReplayCache()

    fun tryEmit(value: T): Boolean
}
