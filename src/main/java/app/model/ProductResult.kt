/*
 * Immutable result pairing a UI status with optional data and message; factories create running
 * results carrying data and error results carrying a message.
 */
package app.model

class ProductResult<T, E>(
    val status: UiStatus,
    val data: T?,
    val message: E?
) {

    object BillingResultStatus {
        @JvmStatic
        fun <T, E> running(data: T?): ProductResult<T, E> =
            ProductResult(UiStatus.RUNNING, data, null)

        @JvmStatic
        fun <T, E> error(message: E?): ProductResult<T, E> =
            ProductResult(UiStatus.ERROR, null, message)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductResult<*, *>) return false

        if (status != other.status) return false
        if (data != other.data) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Combines the fields with multiplier 31, with nulls counting as 0, matching the three fields
     * that equals compares.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed label is Resource, not the class name.
        return "Resource(status=$status, data=$data, message=$message)"
    }
}
