// Stands in for kotlin-stdlib's internal group list of a regex match (MatcherMatchResult.groups).
package app.regex

class GroupCollection(val match: MatchResultImpl) : AbstractCollection<MatchGroup?>() {
    override val size: Int get() = match.matcher.groupCount() + 1

    override fun iterator(): Iterator<MatchGroup?> = (0 until size).map { get(it) }.iterator()

    // Group index of the match, or null when that group took no part in it.
    operator fun get(index: Int): MatchGroup? {
        val start = match.matcher.start(index)
        if (start < 0) return null
        return MatchGroup(match.matcher.group(index), start until match.matcher.end(index))
    }
}
