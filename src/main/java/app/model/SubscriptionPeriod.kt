package app.model

/**
 * A subscription period from the product config, e.g. "1w" or "12m".
 */
data class SubscriptionPeriod(val count: Int, val unit: BillingPeriod) {
    companion object {
        /** Null when the text is not a count followed by d, w, m or y. */
        @JvmStatic
        fun parse(text: String): SubscriptionPeriod? {
            // matchEntire rejects surrounding text, so " 1w", "1w " and "1" give null. IGNORE_CASE
            // accepts "12M".
            val match = Regex("(\\d+)([dwmy])", RegexOption.IGNORE_CASE).matchEntire(text) ?: return null
            val unit = when (match.groupValues[2].lowercase()) {
                "d" -> BillingPeriod.DAY
                "w" -> BillingPeriod.WEEK
                "m" -> BillingPeriod.MONTH
                else -> BillingPeriod.YEAR
            }
            // A count beyond Int range, such as "99999999999d", throws NumberFormatException.
            return SubscriptionPeriod(match.groupValues[1].toInt(), unit)
        }
    }
}
