package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.ui.listeners2.ActionClickListener
import app.ui.listeners2.ActionClickListener2
import data.filter.ScanCondition
import file.recovery.R
import file.recovery.data.bean.IRecoveryFile
import prefs.AppPrefs

/**
 * The scan-complete dialog's next step, for all the files the scan found (SELECT_ALL): view them in
 * the screen's list ("result_ok"), or, with none found, leave the screen ("result_empty"). A free user
 * may upgrade first ("result_upgrade"); close answers "result_cancel". The results go out through the
 * scan-complete dialog that shows this one. The scan-loading dialog under it closes when this one opens.
 */
class DeleteFilesDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This must be shown in the child manager of a ScanCompleteDialogFragment. Any other
        // parent fails this cast.
        val host = requireParentFragment() as ScanCompleteDialogFragment
        // A missing total_count counts as no files found.
        val total = host.arguments?.getInt("total_count", 0) ?: 0
        // Runs again each time the dialog is recreated. Dismissing an already dismissed dialog
        // does nothing.
        dismissLoading(host)
        val builder = AlertDialog.Builder(requireContext())
        if (total > 0) {
            builder.setMessage(resources.getQuantityString(R.plurals.scan_complete_view_message, total, total))
                .setPositiveButton(R.string.scan_complete_view) { _, _ -> leave(host, "result_ok") }
            // Pro users get no upgrade button.
            if (!AppPrefs.isProUser()) {
                builder.setNeutralButton(R.string.main_go_premium) { dialog, which ->
                    ActionClickListener(host, 1).onClick((dialog as AlertDialog).getButton(which))
                }
            }
        } else {
            builder.setMessage(R.string.no_files_found).setPositiveButton(android.R.string.ok) { _, _ -> leave(host, "result_empty") }
        }
        return builder.setNegativeButton(R.string.billing_close) { dialog, which ->
            ActionClickListener2(host, 1).onClick((dialog as AlertDialog).getButton(which))
        }.create()
    }

    private fun leave(host: ScanCompleteDialogFragment, key: String) {
        // Both outcomes go out under the request key "result_ok". The listener tells them apart by
        // "result_key".
        host.setFragmentResult("result_ok", bundleOf("result_key" to key))
        // Allowing state loss lets a click close the host even after its state was saved.
        host.dismissAllowingStateLoss()
    }

    /** The scan-loading dialog stays when the scan had ended before its show transaction ran. */
    private fun dismissLoading(host: ScanCompleteDialogFragment) {
        (host.parentFragmentManager.findFragmentByTag("ScanLoadingDialogFragment") as? DialogFragment)?.dismissAllowingStateLoss()
    }

    companion object {
        fun show(manager: FragmentManager, condition: ScanCondition, index: Int, files: ArrayList<IRecoveryFile?>, category: Int) {
            DeleteFilesDialogFragment().show(manager, "DeleteFilesDialogFragment")
        }
    }
}
