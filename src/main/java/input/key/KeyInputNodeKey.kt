package input.key

import androidx.compose.ui.modifier.modifierLocalOf

/**
 * Modifier local through which a key input node finds its parent key input node.
 */
internal val KeyInputNodeKey = modifierLocalOf<KeyInputNode?> { null }
