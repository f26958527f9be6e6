package app.regex

import java.util.regex.Matcher

class MatchResultImpl(val matcher: Matcher, val input: String) : MatchValues {

    override val groupValues: List<String>
        get() {
            // The list is built once but reads the matcher on every access, so its values follow
            // the matcher's current state.
            if (_groupValues == null) {
                _groupValues = object : AbstractList<String>() {
                    override val size: Int get() = matcher.groupCount() + 1

                    override fun contains(element: String): Boolean = super.contains(element)

                    // A group that did not take part in the match reads as "" rather than null.
                    override fun get(index: Int): String = matcher.group(index) ?: ""

                    override fun indexOf(element: String): Int = super.indexOf(element)

                    override fun lastIndexOf(element: String): Int = super.lastIndexOf(element)
                }
            }
            return _groupValues!!;
        }

    private var _groupValues: List<String>? = null

    fun getRange(): IntRange {
        // The end is exclusive: start 3 and end 7 give 3..6.
        return matcher.start() until matcher.end()
    }

    val groupCollection: GroupCollection = GroupCollection(this);

}
