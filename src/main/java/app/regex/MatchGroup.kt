package app.regex

/**
 * Holds a group's text and its index range. An IntRange's end is inclusive.
 */
data class MatchGroup (
    val value: String,
    val range: IntRange
)
