package reflect

import kotlin.reflect.KType as Type

/**
 * A parameter of a callable.
 */
interface Parameter : AnnotatedElement {
    /**
     * The type of this parameter.
     */
    val type: Type
}
