package app.counter

/**
 * Equality and hash depend only on the mutable count, so changing count while an instance sits in
 * a hashed collection makes it unfindable.
 */
public class DeltaCounter(initialCount: Int) {
    // The constructor argument is not stored; the count always starts at 0.
    @JvmField
    public var count: Int = 0

    public constructor() : this(0)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeltaCounter) {
            return false
        }
        return count == other.count
    }

    /**
     * The hash is the count itself, which agrees with equals.
     */
    override fun hashCode(): Int {
        return count
    }

    override fun toString(): String {
        return "DeltaCounter(count=$count)"
    }
}
