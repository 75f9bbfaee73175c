/*
 * Flow subtype redeclaring collect, the shared base for this package's wrappers and mutable flows.
 */
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface CollectableFlow<T> : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>)
}
