/*
 * Gives RandomProvider the calling thread's ThreadLocalRandom, so threads don't share one
 * generator.
 */
package app.util.random

import random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {
    override fun random(): Random {
        return ThreadLocalRandom.current()
    }
}
