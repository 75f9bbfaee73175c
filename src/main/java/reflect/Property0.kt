package reflect

import kotlin.jvm.functions.Function0

/**
 * A property whose value can be obtained with [get].
 *
 * @param V the type of the property.
 */
interface Property0<out V> : Property<V>, Function0<V> {
    /**
     * Represents the getter of this kind of property.
     */
    interface Getter<out V> : Property.Accessor<V>, Function0<V> {
        /**
         * Re-declared; returns V, the same type as the property value.
         */
        override fun call(vararg args: Any?): V
    }

    /**
     * The getter of this property.
     */
    val getter: Getter<V>

    /**
     * Gets the value of the property.
     */
    fun get(): V

    /**
     * Re-declared; returns V, the same type as get.
     */
    override fun call(vararg args: Any?): V
}
