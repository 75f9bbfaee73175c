package flow

import kotlin.coroutines.CoroutineContext
import q6.v1_2
import coroutines.channels.e_2
import u6.m_2

class StateFlowWrapper<T>(
    val upstream: StateFlow<T>,
    val context: v1_2?
) : StateFlow<T> by upstream, Flow<T>, m_2<T> {

    /**
     * Fusion goes through fuseStateFlow, with this wrapper as the source.
     */
    override fun b(context: CoroutineContext, capacity: Int, onBufferOverflow: e_2): Flow<T> {
        return fuseStateFlow(this, context, capacity, onBufferOverflow)
    }

    /**
     * Context is not applied here; the collector goes straight to upstream.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(collector)
    }
}
