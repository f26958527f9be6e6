package app.model

/** Unit of a subscription period. */
enum class BillingPeriod {
    DAY,
    WEEK,
    MONTH,
    YEAR,
    /**
     * SubscriptionPeriod.parse never yields NONE.
     */
    NONE
}
