package random

import java.io.Serializable

/**
 * Base class for the pseudo-random number generators in this package.
 */
public abstract class RandomCore {

    internal abstract fun nextInt2(): Int

    internal companion object {

        /**
         * Default resolves the implementation on every call, so it can be created before
         * implementation below is initialized.
         */
        val Default: DefaultRandom = DefaultRandom()

        fun getImplementation(): RandomCore {
            return implementation
        }

        private val implementation: RandomCore = ThreadLocalRandom()

    }

    /** Delegates to [getImplementation] and is serialized as a singleton. */
    class DefaultRandom : RandomCore(), Serializable {

        override fun nextInt2(): Int = getImplementation().nextInt2()

        /**
         * Serialization writes the holder instead, so deserializing yields the existing Default
         * rather than a second instance.
         */
        private fun writeReplace(): Any = DefaultSerializedHolder

        object DefaultSerializedHolder : Serializable {

            private const val serialVersionUID: Long = 0L

            private fun readResolve(): Any = Default
        }
    }

}
