package reflect

import kotlin.reflect.KType as Type

/**
 * Represents a callable: a [Function] or a [Property] object.
 */
interface Callable2<out R> : AnnotatedElement {
    /**
     * Attempts to call this callable with the given arguments.
     */
    fun call(vararg args: Any?): R

    /**
     * Attempts to call this callable with arguments given by the given map of parameters to values.
     */
    fun callBy(args: Map<Parameter, Any?>): R

    /**
     * Parameters of this callable.
     */
    val parameters: List<Parameter>

    /**
     * The return type of this callable.
     */
    val returnType: Type

    /**
     * Type parameters of this callable.
     */
    val typeParameters: List<Any>

    /**
     * The visibility modifier of this callable, or `null`.
     */
    val visibility: Visibility?

    /**
     * `true` if this callable has been marked as `final`.
     */
    val isFinal: Boolean

    /**
     * `true` if this callable has been marked as `open`. Read together with isFinal and isAbstract
     * to describe the callable's modality.
     */
    val isOpen: Boolean

    /**
     * `true` if this callable has been marked as `abstract`.
     */
    val isAbstract: Boolean

    /**
     * `true` if this callable is a `suspend` function.
     */
    val isSuspend: Boolean
}
