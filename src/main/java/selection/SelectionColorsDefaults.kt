package selection

import graphics.Colors
import runtime.LocalValues

object SelectionColorsDefaults {

    val defaultColorsLazy = LocalValues.of {
        defaultColors
    }

    /**
     * The background is the handle colour at 40% alpha.
     */
    val defaultColors = run {
        val primaryColor = Colors.fromArgb(4282550004L)
        SelectionColors(
            selectionHandleColor = primaryColor,
            selectionBackgroundColor = primaryColor.withAlpha(0.4f)
        )
    }
}
