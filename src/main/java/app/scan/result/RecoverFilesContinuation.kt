package app.scan.result

import androidx.lifecycle.viewModelScope
import file.recovery.feature.scan.activity.base.BaseScanActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import scan.viewmodel.DeleteFilesInListCoroutine
import selection.SelectedFiles

/**
 * The delete job is launched on the view model scope and not awaited, so the adapter is cleared
 * and redrawn before the files are gone.
 */
suspend fun recoverFilesContinuation(activity: BaseScanActivity) {
    val selectedFiles = SelectedFiles.list

    activity.scanCondition?.let { condition ->
        val viewModel = activity.getViewModel()
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = DeleteFilesInListCoroutine(selectedFiles, viewModel, condition)
        )
    }

    activity.adapter?.let { adapter ->
        if (selectedFiles != null && adapter.data.size != 0) {
            adapter.checkedFiles.clear()
            adapter.checkedHeaders.clear()
        }
    }

    activity.adapter?.clearSelection()

    activity.adapter?.notifyDataSetChanged()

    activity.refreshTitle()
    activity.refreshBottom()
}
