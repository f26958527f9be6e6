/*
 * Value key made of a page type, an optional tag and a storage place, so that keys with equal
 * fields match each other in hash-based lookups.
 */
package app.model2

import catalog.PageType
import catalog.StoragePlace

class LookupKey(
    @JvmField val type: PageType,
    @JvmField val tag: String?,
    @JvmField val place: StoragePlace,
) : AbstractKey() {

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other is LookupKey -> {
                if (this.type == other.type && this.tag == other.tag && this.place == other.place) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * A null tag hashes as 0, and the fields are combined with the multiplier 31 in the same order
     * equals compares them, so equal keys always share a hash.
     */
    override fun hashCode(): Int = (type.hashCode() * 31 + (tag?.hashCode() ?: 0)) * 31 + place.hashCode()
}
