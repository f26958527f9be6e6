package ads2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CommonUtilsTest {
    private fun bounds(constraints: Long) = listOf(
        common.ConstraintBits.minWidth(constraints), common.ConstraintBits.maxWidth(constraints),
        common.ConstraintBits.minHeight(constraints), common.ConstraintBits.maxHeight(constraints),
    )

    @Test
    fun inflatingShrinksBoundsToZeroAndKeepsUnboundedMaximums() {
        val constraints = CommonUtils.packConstraints(10, 20, 5, Int.MAX_VALUE)
        assertEquals(listOf(10, 20, 5, Int.MAX_VALUE), bounds(constraints))

        // Inflating by -15 and -8: widths 10..20 become 0..5 (clamped at zero), heights 5..max
        // become 0..max with the unbounded maximum kept.
        assertEquals(listOf(0, 5, 0, Int.MAX_VALUE), bounds(CommonUtils.inflateConstraints(constraints, -15, -8)))
        // A size is clamped into the bounds: 30 x 2 becomes 20 x 5.
        assertEquals(20L shl 32 or 5L, CommonUtils.combineConstraints(constraints, 30L shl 32 or 2L))
    }

    @Test
    fun largeBoundsKeepTheirValuesAndInvalidRangesAreRejected() {
        // 200000 survives packing in either dimension.
        assertEquals(listOf(0, 200000, 0, 3000), bounds(CommonUtils.packConstraints(0, 200000, 0, 3000)))
        assertEquals(listOf(0, 3000, 0, 200000), bounds(CommonUtils.packConstraints(0, 3000, 0, 200000)))
        // A min above its max, or a negative min, is rejected.
        assertThrows(IllegalArgumentException::class.java) { CommonUtils.packConstraints(5, 3, 0, 0) }
        assertThrows(IllegalArgumentException::class.java) { CommonUtils.packConstraints(-1, 3, 0, 0) }
    }
}
