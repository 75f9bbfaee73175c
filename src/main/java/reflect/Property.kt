package reflect

/**
 * Represents a property.
 */
interface Property<out V> : Callable2<V> {
    /**
     * Represents the getter of a property.
     */
    interface Accessor<out V> : Function<V> {
        /**
         * Re-declared so the getter's call returns the property's value type V.
         */
        public override fun call(vararg args: Any?): V
    }

    /**
     * Re-declared to return the property's value type V.
     */
    override fun call(vararg args: Any?): V
}
