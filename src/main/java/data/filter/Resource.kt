/*
 * Pairs a scan status with an optional integer and gives them value equality, like a data class
 * whose message field is fixed to null.
 */
package data.filter

class Resource<T, E>(status: ScanStatus, data: Int?) {
    @JvmField
    val status: ScanStatus

    @JvmField
    val data: Int?

    override fun equals(other: Any?): Boolean {
        // Equality checks only status and data. Type arguments are erased, so two Resources with
        // different T and E but equal fields are equal.
        return this === other || (other is Resource<*, *>
                && this.status == other.status
                && this.data == other.data)
    }

    override fun hashCode(): Int {
        var result = this.status.hashCode()
        // A null data adds 0, since hashCode on a nullable value returns 0 for null.
        result = 31 * result + this.data.hashCode()
        // The message is always null and adds nothing but the last multiplier.
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "Resource(status=" + this.status + ", data=" + this.data + ", message=" + null + ")"
    }

    init {
        this.status = status
        this.data = data
    }

    companion object
}
