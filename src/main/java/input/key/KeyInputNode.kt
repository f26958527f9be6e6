package input.key

import android.view.KeyEvent
import focus.FocusModifier
import focus.ModifierLocalParentFocusModifier
import m0.u_2
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.modifier.ProvidableModifierLocal
import o0.h_2
import o0.q_2

/**
 * Modifier that handles key events and passes unconsumed ones on to the
 * parent key input node.
 */
internal class KeyInputNode(
    val onKeyEvent: ((KeyEventWrapper) -> Boolean)?
) : ModifierLocalConsumer, ModifierLocalProvider<KeyInputNode?>, u_2 {
    var focusTarget: FocusModifier? = null
    override val key: ProvidableModifierLocal<KeyInputNode?>
        get() = KeyInputNodeKey
    override val value: KeyInputNode
        get() = this
    var parentKeyInputNode: KeyInputNode? = null
    var layoutCoordinates: h_2? = null
    override fun E(coordinates: q_2) {
        layoutCoordinates = coordinates.e
    }

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        // Unregister from the old focus target before reading the new one, so this node is never
        // left among the children of a modifier it no longer belongs to.
        focusTarget?.keyInputChildren?.remove(this)

        focusTarget = with(scope) { ModifierLocalParentFocusModifier.current }

        focusTarget?.keyInputChildren?.add(this)

        parentKeyInputNode = with(scope) { KeyInputNodeKey.current }
    }

    /**
     * Offers the key event to [onKeyEvent] and passes it to the parent node if not consumed.
     */
    fun dispatchKeyEvent(keyEvent: KeyEvent): Boolean {
        val handled = onKeyEvent?.invoke(KeyEventWrapper(keyEvent))
        // handled is null when there is no callback. Only an explicit true stops propagation. Null
        // and false go to the parent, and the root returns false.
        if (handled == true) {
            return handled
        }
        return parentKeyInputNode?.dispatchKeyEvent(keyEvent) ?: false
    }

    /**
     * Offers the pre key event to the parent node; this node itself does not consume it.
     */
    fun dispatchPreKeyEvent(keyEvent: KeyEvent): Boolean {
        // This node's own callback is never invoked here. The event only climbs the parent chain.
        val handled = parentKeyInputNode?.dispatchPreKeyEvent(keyEvent)
        if (handled == true) {
            return handled
        }
        return false
    }
}
