/*
 * Describes one scan filter by category id, file category, and lists of size and date ranges, with
 * value equality and hashing over all four fields.
 */
package data.filter

import kotlin.ranges.LongRange

class ScanConstraintCondition(@JvmField val scanCategoryId: Int, @JvmField var filterFileType: FileCategory) {
    /**
     * Starts empty, and callers add ranges. List equality is ordered, so the same ranges added in
     * a different order make two conditions unequal.
     */
    @JvmField
    val filterSizeList: MutableList<LongRange> = ArrayList<LongRange>()

    @JvmField
    val filterDateList: MutableList<LongRange> = ArrayList<LongRange>()

    /**
     * filterFileType and both lists can change after construction, which changes equals and
     * hashCode. A condition mutated while it is used as a hash key is not found again.
     */
    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        } else if (`object` !is ScanConstraintCondition) {
            return false
        } else {
            return this.scanCategoryId == `object`.scanCategoryId
                    && this.filterFileType == `object`.filterFileType
                    && this.filterSizeList == `object`.filterSizeList
                    && this.filterDateList == `object`.filterDateList
        }
    }

    override fun hashCode(): Int {
        var result = this.scanCategoryId
        result = 31 * result + this.filterFileType.hashCode()
        result = 31 * result + this.filterSizeList.hashCode()
        result = 31 * result + this.filterDateList.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScanConstraintCondition(scanCategoryId=" + this.scanCategoryId + ", filterFileType=" + this.filterFileType + ", filterSizeList=" + this.filterSizeList + ", filterDateList=" + this.filterDateList + ")"
    }
}
