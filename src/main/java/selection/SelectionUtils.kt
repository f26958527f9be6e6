/*
 * Offers a composition local that defaults to null, and a check for whether a manager holds a
 * selection under an id. A null manager yields false.
 */
package selection

import androidx.compose.runtime.compositionLocalOf

object SelectionUtils {

    val nullSelectionsLazy = compositionLocalOf {
        null
    }

    inline fun containsSelection(
        selectionManager: SelectionManager?,
        id: Long
    ): Boolean {
        return selectionManager?.selections?.containsKey(id) == true
    }

}
