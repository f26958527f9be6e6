package app.regex

interface MatchValues {
    /**
     * In MatchResultImpl, index 0 is the whole match.
     */
    val groupValues: List<String>
}
