package utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Pads a view that sits under the status bar by the status bar's height. */
object WindowInsetsHelper {
    @JvmStatic
    fun applyInsets(view: View) {
        // The starting top padding is captured once, so repeated inset passes never add the status
        // bar height twice.
        val top = view.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(v.paddingLeft, top + statusBar.top, v.paddingRight, v.paddingBottom)
            insets
        }
    }
}
