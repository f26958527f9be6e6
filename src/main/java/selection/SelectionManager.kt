/*
 * Exposes selections keyed by Long id, an active flag and a handler, plus callbacks covering a
 * selection's lifecycle.
 */
package selection

interface SelectionManager {

    val selectionId: Long

    val selections: Map<Long, Selection>

    val selectionHandler: SelectionHandler

    val isSelectionActive: Boolean

    fun onSelectionStart()

    fun onSelectionEnd()

    fun releaseSelection()

    fun onSelectionChanged()

    fun onSelectionCancelled()

    fun clearSelection()
}
