/*
 * Implements RandomBase by passing every call to the current thread's ThreadLocalRandom, so
 * threads never share one generator.
 */
package app.random

import random.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomBase() {
    override fun randomInt(from: Int): Int {
        // The upper bound is exclusive, and from must be below it or nextInt throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(from, 99999999)
    }

    override fun randomLongInRange(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override fun randomLong(): Long {
        return ThreadLocalRandom.current().nextLong(1000)
    }

    public override fun randomSource(): Random {
        return ThreadLocalRandom.current()
    }
}
