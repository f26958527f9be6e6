/*
 * Calls the view model's applyCondition with the activity's scan data, doing nothing if scanData
 * is null.
 */
package app.scan.result

import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity

class ScanResultSaveEffect(val activity: BaseScanGroupByFolderActivity) {
    fun execute() {
        activity.scanData?.let { data ->
            activity.viewModel.applyCondition(data)
        }
    }
}
