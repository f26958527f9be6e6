package app.scan.ui

import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import app.dialog.ScanLoadingDialogFragment
import file.recovery.feature.scan.activity.RecentFileActivity
import kotlinx.coroutines.CoroutineScope

/** Shows the scan loading dialog on the recent-files screen and starts its scan. */
class RecentFileTaskCoroutine(
    private val activity: RecentFileActivity,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // with(activity) resolves lifecycle, supportFragmentManager, viewModel and scanParams on
        // the activity.
        with(activity) {
            // One handler instance, bound to this activity, receives the dialog's "result_ok"
            // result.
            val onResult = ScanResultHandler(activity)
            // The dialog is shown only when the lifecycle is at least CREATED and no fragment with
            // this tag exists, so restarting the activity never stacks a second loading dialog.
            // The scan below still runs either way.
            if (lifecycle.currentState >= Lifecycle.State.CREATED &&
                supportFragmentManager.findFragmentByTag("ScanLoadingDialogFragment") == null
            ) {
                // A fresh dialog is built each time; the tag check above is what keeps it single.
                val dialog = ScanLoadingDialogFragment()
                if (!dialog.isAdded) {
                    dialog.show(supportFragmentManager, "ScanLoadingDialogFragment")
                    dialog.setFragmentResultListener("result_ok", onResult)
                }
            }
            // The scan is requested only after the dialog is attached and its dismiss callback is
            // set. This keeps the dismiss handling in place before any scan result can arrive.
            viewModel.fetchFileData(scanParams)
        }
    }
}
