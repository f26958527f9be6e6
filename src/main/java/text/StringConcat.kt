package text

/** R8's string-concatenation outline: a StringBuilder holding the given parts in order. */
object StringConcat {
    @JvmStatic
    fun builderOf(vararg parts: String?): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) {
            // A null part is appended as the text "null".
            builder.append(part)
        }
        return builder
    }
}
