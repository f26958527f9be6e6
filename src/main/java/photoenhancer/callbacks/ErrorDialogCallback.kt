package photoenhancer.callbacks

import android.os.Bundle

/** The error dialog's answer: it only closes the dialog, the enhancer stays as it was. */
class ErrorDialogCallback : (String, Bundle) -> Unit {
    /**
     * Nothing to do: the dialog dismisses itself after sending.
     */
    override fun invoke(requestKey: String, bundle: Bundle) {
    }
}
