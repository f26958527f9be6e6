package photoenhancer.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.dialog.BaseDialogFragment
import file.recovery.R

/** Asks before leaving the enhancer with an unsaved result; leave sends "result_exit". */
class ExitPhotoEnhanceDialogFragment : BaseDialogFragment() {
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? =
        inflater.inflate(R.layout.dialog_exit_photo_enhance, container, false)

    override fun bindListeners() {
        requireView().findViewById<View>(R.id.exit_enhance_leave).setOnClickListener {
            // Request key "result_ok" is shared with the error dialog; only the value
            // "result_exit" asks to leave.
            setFragmentResult("result_ok", bundleOf("result_key" to "result_exit"))
            dismissAllowingStateLoss()
        }
        // Stay sends no result, so no listener runs and the enhancer stays open.
        requireView().findViewById<View>(R.id.exit_enhance_stay).setOnClickListener { dismissAllowingStateLoss() }
    }
}
