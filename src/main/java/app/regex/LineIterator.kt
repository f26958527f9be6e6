package app.regex

class LineIterator(val string: String) : Iterator<String> {

    private var nextState = 0 // 0 for not ready, 1 for ready, 2 for done
    private var nextTextIndex = 0
    private var nextStartIndex = 0
    private var nextSeparatorLength = 0

    override fun hasNext(): Boolean {
        if (nextState == 1) return true // we're already ready
        if (nextState == 2) return false // we're done

        // -1 means the last line ran to the end of the string, so iteration stops. For "a\n" the
        // lines are "a", then "", then done.
        if (nextSeparatorLength < 0) {
            nextState = 2
            return false
        }
        // no separator left: the rest of the string is the last line
        var separatorLength = -1
        var textIndex = string.length

        for (index in nextStartIndex until string.length) {
            val c = string[index]
            if (c == '\n' || c == '\r') {
                separatorLength = 1
                // "\r\n"
                val nextIndex = index + 1
                // "\r\n" counts as one two-character separator, so it does not produce an extra
                // empty line.
                if (c == '\r' && nextIndex < string.length && string[nextIndex] == '\n') {
                    separatorLength++
                }

                textIndex = index
                break
            }
        }

        nextState = 1
        nextSeparatorLength = separatorLength
        nextTextIndex = textIndex
        return true
    }

    override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        nextState = 0
        val startIndex = nextStartIndex
        // After the final line, the start moves back by one. It is never read, because hasNext
        // then returns false.
        nextStartIndex = nextTextIndex + nextSeparatorLength

        return string.substring(startIndex, nextTextIndex)
    }


}
