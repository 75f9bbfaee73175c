/*
 * Wraps a StateFlow with an optional Job, taking value and replay cache from upstream through
 * class delegation. Collect forwards to upstream, and fuse hands this wrapper to fuseStateFlow
 * with the requested context, capacity and overflow policy.
 */
package flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.internal.FusibleFlow

class StateFlowWrapper<T>(
    val upstream: StateFlow<T>,
    val job: Job?
) : StateFlow<T> by upstream, Flow<T>, FusibleFlow<T> {

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        return fuseStateFlow(this, context, capacity, onBufferOverflow)
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(collector)
    }
}
