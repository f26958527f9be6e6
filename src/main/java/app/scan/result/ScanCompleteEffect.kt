/*
 * Reacts to a finished scan. It first dismisses any loading dialog, then acts only when the result
 * carries data. If no completion dialog is attached, it posts a runnable to the main handler with
 * the found count and category. Otherwise it fills the attached dialog with preview files and the
 * count. Both paths finish by logging a scan_complete event labelled by category. Dialogs are
 * found by tag in the activity's fragment manager, so the outcome depends on which fragments are
 * currently attached.
 */
package app.scan.result

import analytics.AnalyticsTracker
import app.dialog.ScanCompleteDialogFragment
import app.dialog.ScanLoadingDialogFragment
import app.model.ProductResult
import app.scan.model.ScanResult
import file.recovery.data.bean.IRecoveryFile
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity

class ScanCompleteEffect(
    val activity: BaseScanGroupByFolderActivity,
    val scanResult: ProductResult<ScanResult, String>
) {
    fun execute() {
        val loading = activity.supportFragmentManager.findFragmentByTag("ScanLoadingDialogFragment") as? ScanLoadingDialogFragment
        // Allowing state loss lets the dismissal go through even if the activity has already saved
        // its instance state.
        loading?.dismissAllowingStateLoss()
        val result = scanResult.data
        if (result != null) {
            val position = BaseScanGroupByFolderActivity.DEFAULT_INDEX
            val unlockDialog = activity.supportFragmentManager.findFragmentByTag("ScanCompleteDialogFragment")
            val fileCount = result.foundCount
            // When no completion dialog exists, the runnable is posted only if scanData is set;
            // with null scanData nothing is shown, though the event below is still skipped as
            // well.
            if (unlockDialog == null) {
                val scanData = activity.scanData
                if (scanData != null) {
                    activity.mainHandler.post(ScanCompleteRunnable(activity, fileCount, scanData.scanCategoryId))
                }
            } else {
                val files = result.sampleFiles
                // Up to three result files are previewed; missing ones leave null slots.
                val previewFiles = arrayOf<IRecoveryFile?>(
                    files.getOrNull(0) as IRecoveryFile?, files.getOrNull(1) as IRecoveryFile?, files.getOrNull(2) as IRecoveryFile?
                )
                (activity.supportFragmentManager.findFragmentByTag("ScanCompleteDialogFragment") as? ScanCompleteDialogFragment)?.showFiles(previewFiles, fileCount)
            }
            // Category ids 0 to 4 map to picture, video, audio, document and zip; any other id, or
            // null scanData, logs no event.
            when (activity.scanData?.scanCategoryId) {
                0 -> AnalyticsTracker.getInstance().trackEvent("scan_complete", hashMapOf("entrance" to "picture"))
                1 -> AnalyticsTracker.getInstance().trackEvent("scan_complete", hashMapOf("entrance" to "video"))
                2 -> AnalyticsTracker.getInstance().trackEvent("scan_complete", hashMapOf("entrance" to "audio"))
                3 -> AnalyticsTracker.getInstance().trackEvent("scan_complete", hashMapOf("entrance" to "document"))
                4 -> AnalyticsTracker.getInstance().trackEvent("scan_complete", hashMapOf("entrance" to "zip"))
            }
        }
    }
}
