package random

import java.util.Random

/** A [RandomCore] backed by a separate [Random] instance for each thread. */
internal class ThreadLocalRandom constructor() : BaseRandom() {

    /**
     * Each thread gets its own Random, so threads never share one generator's state.
     */
    val threadRandom = RandomThreadLocal()

    override fun getRandom(): Random = threadRandom.get()

    /**
     * Creates a new [Random] the first time a thread asks for one.
     */
    class RandomThreadLocal : ThreadLocal<Random>() {

        override fun initialValue(): Random = Random()

    }

}
