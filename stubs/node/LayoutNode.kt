// Stand-in for Compose UI's internal LayoutNode (no Compose layout runs in this app).
package node

import androidx.compose.ui.layout.LayoutCoordinates

class LayoutNode {
    lateinit var coordinates: LayoutCoordinates
}
