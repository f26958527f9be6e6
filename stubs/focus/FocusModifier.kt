// Stand-in for Compose UI's former internal FocusModifier: only the key-input nodes registered under it.
package focus

import androidx.compose.ui.modifier.modifierLocalOf

class FocusModifier {
    val keyInputChildren: MutableList<Any> = mutableListOf()
}

val ModifierLocalParentFocusModifier = modifierLocalOf<FocusModifier?> { null }
