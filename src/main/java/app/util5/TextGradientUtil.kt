/*
 * Paints a TextView's text with an orange linear gradient taken from app color resources.
 */
package app.util5

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import app.analytics2.Logger2
import file.recovery.R
import app.analytics2.AppContext

object TextGradientUtil {
    val logger = Logger2("UiUtil")
    /**
     * The gradient runs diagonally from (0,0) to the measured text width and the text size, and
     * CLAMP repeats the end colors beyond that box. The size is measured once, so a view whose
     * text changes later must be passed in again to resize the gradient. invalidate makes the new
     * shader show without waiting for another redraw.
     */
    fun applyGradientText(view: TextView) {
        val width = view.paint.measureText(view.text.toString()) // Width of text
        val height = view.paint.textSize // Height of text
        val shader =
            LinearGradient(
                0f,
                0f,
                width,
                height, // Gradient from top-left to bottom-right
                AppContext.app.getColor(R.color.orange_start),
                AppContext.app.getColor(R.color.orange_end),
                Shader.TileMode.CLAMP,
            )
        view.paint.shader = shader
        view.invalidate()
    }

}
