/*
 * Gives a new saved state registry owner to the view holder in the Ref and ignores the node. An
 * empty Ref throws NullPointerException.
 */
package layout.android

import node.LayoutNode
import androidx.compose.ui.node.Ref
import androidx.savedstate.SavedStateRegistryOwner as SavedStateOwner

class SavedStateOwnerSetter(
    val viewHolder: Ref<ViewFactoryHolder<Any>>
) : (LayoutNode, SavedStateOwner) -> Unit {

    override fun invoke(node: LayoutNode, owner: SavedStateOwner) {
        val view = viewHolder.value
        view!!.setSavedStateRegistryOwner(owner)
    }
}
