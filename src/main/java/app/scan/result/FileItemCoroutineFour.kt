package app.scan.result

import file.recovery.data.bean.RecoveryFile
import file.recovery.feature.scan.activity.base.BaseScanActivity

/**
 * The result is fetched before the row is removed, and the selection is cleared after the removal.
 */
suspend fun fileItemCoroutineFour(activity: BaseScanActivity, recoverFile: RecoveryFile) {
    activity.scanCondition?.let { condition ->
        activity.getViewModel().fetchScanResult(recoverFile, condition)
    }
    activity.adapter?.removeRecoveryFile(recoverFile)
    activity.adapter?.clearSelection()
}
