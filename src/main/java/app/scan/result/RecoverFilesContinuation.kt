/*
 * Finishes a batch action on the files held in `RecoveryFileHolder`. It starts their deletion from
 * the view model's list, resets the adapter's selection state, redraws the list, and refreshes the
 * select-all checkbox and the recover button.
 */
package app.scan.result

import androidx.lifecycle.viewModelScope
import file.recovery.feature.scan.activity.base.BaseScanActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import scan.viewmodel.deleteFilesInListCoroutine
import selection.RecoveryFileHolder

suspend fun recoverFilesContinuation(activity: BaseScanActivity) {
    // The list is read once here and may be null; the same reference is used for both the deletion
    // and the check below.
    val selectedFiles = RecoveryFileHolder.retrieveFilesList

    activity.scanCondition?.let { condition ->
        val viewModel = activity.viewModel
        // The deletion is launched on IO in the view model's scope and is not awaited, so the UI
        // updates below may run before it finishes.
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
        ) { viewModel.deleteFilesInListCoroutine(selectedFiles, condition) }
    }

    activity.adapter?.let { adapter ->
        if (selectedFiles != null && adapter.data.size != 0) {
            adapter.selectedItems.clear()
            adapter.selectedKeys.clear()
        }
    }

    // `clearSelection` runs in every case, whether or not the clearing above happened.
    activity.adapter?.clearSelection()

    activity.adapter?.notifyDataSetChanged()

    // Both controls are refreshed after the selection is reset, so they show an empty selection.
    activity.updateSelectAllCheckbox()
    activity.updateRecoverButton()
}

/** The coroutine block RecentFileViewFactory launches on the activity's lifecycle scope. */
class RecoverFilesContinuation(
    private val activity: BaseScanActivity,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = recoverFilesContinuation(activity)
}
