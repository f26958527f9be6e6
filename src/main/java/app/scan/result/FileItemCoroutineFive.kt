package app.scan.result

import file.recovery.data.bean.RecoveryFile
import file.recovery.feature.scan.activity.base.BaseScanActivity
import scan.viewmodel.deleteFileInListCoroutine

/**
 * The result is fetched before the row is removed, and the selection is cleared after the removal.
 */
suspend fun fileItemCoroutineFive(activity: BaseScanActivity, recoverFile: RecoveryFile) {
    activity.scanCondition?.let { condition ->
        activity.viewModel.deleteFileInListCoroutine(recoverFile, condition)
    }
    activity.adapter?.removeRecoveryFile(recoverFile)
    activity.adapter?.clearSelection()
}
