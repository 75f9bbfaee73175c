package flow

/**
 * Combines a readable StateFlow with the writable shared flow operations.
 */
interface MutableStateFlow<T> : StateFlow<T>, MutableSharedFlow<T> {
    var value: T
    fun compareAndSet(expect: T, update: T): Boolean
}
