package app.purchase

/** Result of the pro-detail query on a bought subscription, carried by the discount state. */
class PurchaseResult(@JvmField val timestamp: Long = 0L)
