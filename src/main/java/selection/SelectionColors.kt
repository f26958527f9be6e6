/*
 * Pairs the handle color with the background color of a selection.
 */
package selection

import androidx.compose.ui.graphics.Color

data class SelectionColors(
    val selectionHandleColor: Color,
    val selectionBackgroundColor: Color
)
