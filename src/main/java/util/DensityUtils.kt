package util

import android.content.res.Resources

/**
 * Uses the system density; +0.5 rounds to nearest, e.g. 10 dp at density 2.75 gives 28 px.
 */
object DensityUtils {
    /** Converts density-independent pixels to pixels on this device's screen. */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
