package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import data.filter.ScanCondition
import file.recovery.R
import file.recovery.data.bean.IRecoveryFile

/**
 * Asks before deleting files for good: all the files handed in (SELECT_ALL) or the one at index.
 * The deleted paths go back to the caller as the "result_ok" result under "result_deleted".
 */
class DeleteFilesDialogFragment : DialogFragment() {
    var files: List<IRecoveryFile> = emptyList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(resources.getQuantityString(R.plurals.delete_files_confirm, files.size, files.size))
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val deleted = files.filter { it.fileHandle.delete() }.map { it.filePath }
                setFragmentResult("result_ok", bundleOf("result_deleted" to ArrayList(deleted), "category" to arguments?.getInt("category")))
            }
            .create()

    companion object {
        fun show(manager: FragmentManager, condition: ScanCondition, index: Int, files: ArrayList<IRecoveryFile?>, category: Int) {
            val dialog = DeleteFilesDialogFragment()
            val picked = if (condition == ScanCondition.SELECT_ALL) files else listOfNotNull(files.getOrNull(index))
            dialog.files = picked.filterNotNull()
            dialog.arguments = bundleOf("category" to category)
            dialog.show(manager, "DeleteFilesDialogFragment")
        }
    }
}
