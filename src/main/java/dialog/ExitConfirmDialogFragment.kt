package dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseDialogFragment
import app.ui.listeners.ActionClickListener
import file.recovery.R

/** Asks before leaving the home screen; confirm sends the exit result the home screen listens for. */
class ExitConfirmDialogFragment : BaseDialogFragment() {
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? =
        inflater.inflate(R.layout.dialog_exit_confirm, container, false)

    override fun bindListeners() {
        requireView().findViewById<View>(R.id.exit_confirm).setOnClickListener(ActionClickListener(this, 3))
        // Cancel only closes the dialog and sends no result, so the home screen stays.
        requireView().findViewById<View>(R.id.exit_cancel).setOnClickListener { dismiss() }
    }
}
