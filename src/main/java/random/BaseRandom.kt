/*
 * Supplies nextInt2 by drawing an int from whatever Random the subclass returns.
 */
package random

import java.util.Random

internal abstract class BaseRandom internal constructor() : RandomCore() {

    abstract fun getRandom(): Random

    override fun nextInt2(): Int = getRandom().nextInt()

}
