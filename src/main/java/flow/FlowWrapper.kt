package flow

import kotlin.coroutines.CoroutineContext
import q6.v1_2
import coroutines.channels.e_2
import u6.m_2

class FlowWrapper<T>(
    val upstream: CollectableFlow<T>,
    val context: v1_2?
) : CollectableFlow<T>, Flow<T>, m_2<T> {

    /**
     * Fusion starts from this wrapper, so the result still collects through upstream.
     */
    override fun b(context: CoroutineContext, capacity: Int, onBufferOverflow: e_2): Flow<T> {
        return fuseFlow(this, context, capacity, onBufferOverflow)
    }

    /**
     * Context is not applied here; the collector goes straight to upstream.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(collector)
    }
}
