package reflect

/**
 * Represents a function.
 */
interface Function<out R> : Callable2<R>, kotlin.Function<R> {
    /**
     * Attempts to call this function with the given arguments. See [Callable2.call].
     */
    public override fun call(vararg args: Any?): R

    /**
     * `true` if this is an `external` function.
     */
    val isExternal: Boolean

    /**
     * `true` if this is an `inline` function.
     */
    val isInline: Boolean

    /**
     * `true` if this is an `infix` function.
     */
    val isInfix: Boolean

    /**
     * `true` if this is an `operator` function.
     */
    val isOperator: Boolean

    /**
     * `true` if this callable is a `suspend` function.
     */
    public abstract override val isSuspend: Boolean
}
