package app.scan.result

import app.dialog.ScanCompleteDialogFragment
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity

/** Shows the scan-complete dialog with the total found; its results go to ScanResultListener. */
class ScanCompleteRunnable(val activity: BaseScanGroupByFolderActivity, val totalCount: Int, val category: Int) : Runnable {
    override fun run() {
        // A new ScanResultListener is built on each run, bound to the same activity.
        ScanCompleteDialogFragment.show(activity, totalCount, category, ScanResultListener(activity))
    }
}
