/*
 * Ignores the placement scope and positions the view holder at its node's root position through
 * BaseRequestCenter.placeView.
 */
package layout.android

import androidx.compose.ui.layout.Placeable
import node.LayoutNode

class LayoutPlacer(
    val scope: ViewFactoryHolder<*>,
    val placeable: LayoutNode
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(layout: Placeable.PlacementScope) {
        BaseRequestCenter.placeView(scope, placeable)
    }
}
