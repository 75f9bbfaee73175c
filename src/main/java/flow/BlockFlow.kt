/*
 * Turns a suspending block into a flow that reruns the block against each collector.
 */
package flow

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

class BlockFlow<T>(
    val block: suspend FlowCollector<T>.() -> Unit
) : AbstractFlow<T>() {

    override suspend fun collectSafely(collector: FlowCollector<T>) {
        block(collector)
    }
}
