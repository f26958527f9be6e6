package util

/** Membership test over the extension arrays of data.filter. */
object ConditionUtil {
    @JvmStatic
    fun contains(values: Array<String?>, value: String?): Boolean = values.contains(value)
}
