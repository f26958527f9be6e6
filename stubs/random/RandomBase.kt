// Stands in for kotlin-stdlib's internal AbstractPlatformRandom: a kotlin.random.Random drawing its bits from a java.util.Random.
package random

abstract class RandomBase : kotlin.random.Random() {
    protected abstract fun randomSource(): java.util.Random

    abstract fun randomInt(from: Int): Int

    abstract fun randomLongInRange(from: Long, until: Long): Long

    abstract fun randomLong(): Long

    // The top bitCount bits of one int from the source; 0 bits give 0.
    override fun nextBits(bitCount: Int): Int =
        if (bitCount == 0) 0 else randomSource().nextInt() ushr (32 - bitCount)
}
