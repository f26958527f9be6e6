/*
 * Gives a new lifecycle owner to the view holder in the Ref and ignores the node. An empty Ref
 * throws.
 */
package layout.android

import androidx.lifecycle.LifecycleOwner
import node.LayoutNode
import androidx.compose.ui.node.Ref

class LifecycleOwnerSetter(
    val viewHolder: Ref<ViewFactoryHolder<Any>>
) : (LayoutNode, LifecycleOwner) -> Unit {

    override fun invoke(node: LayoutNode, owner: LifecycleOwner) {
        val view = viewHolder.value
        view!!.setLifecycleOwner(owner)
    }
}
