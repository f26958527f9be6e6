/*
 * Runs one of four actions chosen by the action code against receiver, which it casts to the class
 * that action needs. Codes 0 and 1 delegate to the nested helpers, 2 asks the billing repository
 * to query purchases, and any other code reloads scan results; each returns Unit.
 */
package app.screens

import analytics.AnalyticsTracker
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.bidding.InstallSourceReporter
import app.purchase.billing.BillingRepository
import file.recovery.feature.main.activity.MainActivity
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceActivity
import file.recovery.feature.scan.activity.ScanDocumentGroupByFolderActivity
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchAction(val receiver: Any, val action: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when(action){
            0->{
                return RecoveryAction((receiver as MainActivity)).invoke()
            }
            1->{
                return SaveAction((receiver as PhotoEnhanceActivity)).invoke()
            }
            2->{
                (receiver as BillingRepository).queryPurchasesAsync(true)
                return Unit
            }
            else->{
                val activity = receiver as BaseScanGroupByFolderActivity
                // Runs in the activity's lifecycle scope, so loading stops if the activity is
                // destroyed.
                activity.lifecycleScope.launch { activity.loadScanResult() }
                return Unit
            }
        }
    }

    private class RecoveryAction(private val activity: MainActivity) {
        fun invoke() {
            Intent(activity, ScanDocumentGroupByFolderActivity::class.java).apply {
                // Nothing starts if recycleBinLauncher is null.
                activity.recycleBinLauncher?.launch(this)
            }
        }
    }

    private class SaveAction(private val activity: PhotoEnhanceActivity) {
        fun invoke() {
            // Saving needs both an enhanced bitmap and a source file; if either is missing nothing
            // happens, not even the analytics event.
            if (activity.enhancedBitmap != null) {
                val recoveryFile = activity.sourceFile
                if (recoveryFile != null) {
                    val source = activity.source
                    // The success event is logged here, before the save coroutine starts, so it
                    // does not depend on how savePhoto turns out.
                    InstallSourceReporter.trackEventWithParam("source", source, AnalyticsTracker.getInstance(), "enhance_save_success")
                    val viewModel = activity.viewModel
                    // Read into a local so the IO coroutine keeps this bitmap even if the field
                    // changes later.
                    val bitmap = activity.enhancedBitmap!!
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.savePhoto(recoveryFile, bitmap)
                    }
                }
            }
        }
    }
}
