package photoenhancer.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.dialog.BaseDialogFragment
import file.recovery.R

/** Tells that the photo could not be enhanced; OK closes it. */
class ErrorDialogFragment : BaseDialogFragment() {
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? =
        inflater.inflate(R.layout.dialog_enhance_error, container, false)

    override fun bindListeners() {
        requireView().findViewById<View>(R.id.enhance_error_ok).setOnClickListener {
            // Same request key as the exit dialog; the value "result_ok" makes listeners waiting
            // for "result_exit" stay.
            setFragmentResult("result_ok", bundleOf("result_key" to "result_ok"))
            // The result is set first, then the dialog closes.
            dismissAllowingStateLoss()
        }
    }
}
