/*
 * Holds pro status and a prior-purchase flag; toString prints them under ProInfo.
 */
package app.model

data class AcknowledgeResult(
    val isPro: Boolean,
    val purchasedBefore: Boolean
) {
    override fun toString(): String {
        return "ProInfo(isPro=$isPro, purchasedBefore=$purchasedBefore)"
    }
}
