/*
 * Wraps a collectable flow together with an optional Job. Collection passes straight to upstream,
 * while fusion with a context, buffer capacity or overflow policy is handed to fuseFlow with this
 * wrapper as its source.
 */
package flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.internal.FusibleFlow

class FlowWrapper<T>(
    val upstream: CollectableFlow<T>,
    val job: Job?
) : CollectableFlow<T>, Flow<T>, FusibleFlow<T> {

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        return fuseFlow(this, context, capacity, onBufferOverflow)
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(collector)
    }
}
