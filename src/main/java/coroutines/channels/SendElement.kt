/*
 * Holds a suspended sender's element and continuation, so a receiver can take the element, resume
 * the sender, or fail it with the channel's send exception once the channel is closed.
 */
package coroutines.channels

import coroutines.CancellableContinuation
import coroutines.RESUME_TOKEN
import coroutines.classSimpleName
import coroutines.hexAddress
import coroutines.internal.LockFreeLinkedListNode.PrepareOp
import coroutines.internal.Symbol
import kotlin.coroutines.resumeWithException

internal open class SendElement<E>(
    @JvmField val element: E,
    @JvmField val cont: CancellableContinuation<Unit>
) : Send() {

    override val pollResult: E
        get() = element

    override fun tryResumeSend(idempotent: PrepareOp?): Symbol? {
        // A null token means the continuation could not be claimed. finishPrepare runs only after
        // a successful claim, and completeResumeSend follows a non-null result.
        val resumeToken = cont.tryResume(Unit, idempotent?.desc)
        if (resumeToken == null) return null
        idempotent?.finishPrepare()
        return RESUME_TOKEN
    }

    override fun completeResumeSend() = cont.completeResume(RESUME_TOKEN)

    override fun resumeSendClosed(closed: Closed<*>) = cont.resumeWithException(closed.sendException)

    override fun toString(): String = "$classSimpleName@$hexAddress($pollResult)"
}
