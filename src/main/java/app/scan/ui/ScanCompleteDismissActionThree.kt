/*
 * Same refresh; ScanResultHandler sets it as onAdDismiss before an audio, zip or document preview.
 */
package app.scan.ui

import file.recovery.feature.scan.activity.RecentFileActivity

class ScanCompleteDismissActionThree(private val activity: RecentFileActivity) : () -> Unit {
    override operator fun invoke() {
        activity.viewModel.refreshFiles()
    }
}
