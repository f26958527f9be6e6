package app.util

/** Appends the parts to the builder and returns its text. */
object StringBuilders {
    @JvmStatic
    fun join(builder: StringBuilder, vararg parts: String?): String {
        // A null part appends the text "null". The builder keeps everything appended, so its text
        // grows across calls.
        for (part in parts) builder.append(part)
        return builder.toString()
    }

    @JvmStatic
    fun build(builder: StringBuilder, vararg parts: String?): String = join(builder, *parts)
}
