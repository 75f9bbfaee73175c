/*
 * Adds an undelivered-element callback to a send, called with the element and the continuation's
 * context.
 */
package coroutines.channels

import coroutines.CancellableContinuation
import coroutines.internal.callUndeliveredElement

internal class SendElementWithHandler<E>(
    element: E,
    cont: CancellableContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : SendElement<E>(element, cont) {

    override fun remove(): Boolean {
        // The callback fires only when this call actually unlinked the node.
        if (!super.remove()) return false
        undeliveredElement()
        return true
    }

    override fun undeliveredElement() {
        callUndeliveredElement(onUndeliveredElement, pollResult, cont.context)
    }

}
