/*
 * Takes one file out of the scan results in three steps. First the view model deletes it from its
 * list under the scan condition, then the adapter removes its row, and then the selection is
 * cleared. The class makes this callable as a `suspend (CoroutineScope) -> Unit` block.
 */
package app.scan.result

import file.recovery.data.bean.RecoveryFile
import kotlinx.coroutines.CoroutineScope
import file.recovery.feature.scan.activity.base.BaseScanActivity
import scan.viewmodel.deleteFileInListCoroutine

suspend fun fileItemCoroutineSix(activity: BaseScanActivity, recoverFile: RecoveryFile) {
    // Without a scan condition the view-model deletion is skipped; the row is still removed.
    activity.scanCondition?.let { condition ->
        activity.viewModel.deleteFileInListCoroutine(recoverFile, condition)
    }
    
    activity.adapter?.removeRecoveryFile(recoverFile)
    
    activity.adapter?.clearSelection()
}

/** The coroutine block the Java click tasks launch on the activity's lifecycle scope. */
class FileItemCoroutineSix(
    private val activity: BaseScanActivity,
    private val recoverFile: RecoveryFile,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument and the third constructor argument are ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = fileItemCoroutineSix(activity, recoverFile)
}
