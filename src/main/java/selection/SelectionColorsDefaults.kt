/*
 * Supplies default selection colors, with the background set to the handle color at 40% alpha.
 */
package selection

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

object SelectionColorsDefaults {

    /**
     * The lambda reads defaultColors only when the local is read without a provider, by which time
     * object initialization has assigned it.
     */
    val defaultColorsLazy = compositionLocalOf {
        defaultColors
    }

    val defaultColors = run {
        val primaryColor = Color(4282550004L)
        SelectionColors(
            selectionHandleColor = primaryColor,
            selectionBackgroundColor = primaryColor.copy(alpha = 0.4f)
        )
    }
}
