/*
 * Holds an Android KeyEvent, with equality, hash code and text form all taken from the wrapped
 * event.
 */
package input.key

import android.view.KeyEvent

/**
 * Wraps an Android [KeyEvent].
 */
class KeyEventWrapper(
    val nativeKeyEvent: KeyEvent
) {
    override operator fun equals(other: Any?) =
        (other is KeyEventWrapper) && (nativeKeyEvent == other.nativeKeyEvent)

    override fun hashCode() = nativeKeyEvent.hashCode()

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
