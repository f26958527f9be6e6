package app.regex

/**
 * Yields the ranges between matches. nextFunction returns a match's index and length, or null if
 * none. For "a,b" split on commas this gives 0..0 and 2..2.
 */
class MatchSequence (
    val input: CharSequence,
    val nextFunction: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null
        var searchIndex: Int = 0.coerceIn(0, input.length)
        var matchStart: Int = 0.coerceIn(0, input.length)

        private fun calculateNext() {
            if (searchIndex < 0) {
                nextState = 0
                nextItem = null
            } else if (searchIndex > input.length) {
                // A zero-length match at the end pushed the search past the input, so only the
                // tail is left to emit.
                nextState = 1
                nextItem = matchStart..input.lastIndex
                searchIndex = -1
            } else {
                val match = nextFunction(input, searchIndex)
                if (match == null) {
                    nextState = 1
                    // The tail is always emitted. It is empty when the last match ends at the end
                    // of the input.
                    nextItem = matchStart..input.lastIndex
                    searchIndex = -1
                } else {
                    val (index: Int, length: Int) = match
                    nextState = 1
                    nextItem = matchStart until index
                    matchStart = index + length
                    // After a zero-length match, the search advances by one, or the same position
                    // would match forever.
                    searchIndex = matchStart + (if (length == 0) 1 else 0)
                }
            }
        }

        override fun hasNext(): Boolean {
            if (nextState == -1) {
                calculateNext()
            }

            return nextState == 1
        }

        override fun next(): IntRange {
            if (nextState == -1) {
                calculateNext()
            }

            if (nextState == 0) {
                throw NoSuchElementException()
            }

            val result = nextItem as IntRange
            nextItem = null
            // Resets so that the next call computes a new item.
            nextState = -1
            return result
        }
    }
}
