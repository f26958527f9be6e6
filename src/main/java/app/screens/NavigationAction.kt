/*
 * Carries out one of six small UI or billing steps picked by type, casting target to whatever that
 * step needs. The results differ: type 1 hands target back, type 4 returns an inflated binding,
 * and the rest return Unit.
 */
package app.screens

import android.content.Intent
import app.dialog.ScanCompleteDialogFragment
import file.recovery.feature.main.activity.MainActivity
import file.recovery.feature.scan.activity.RecentFileActivity
import file.recovery.feature.scan.activity.ScanPhotoGroupByFolderActivity
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity
import motion.ScanDocumentGroupBinding
import app.purchase.billing.BillingRepository

class NavigationAction(val target: Any, val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when(type){
            0->{
                return Recovery(target as MainActivity).invoke()
            }
            1->{
                return target
            }
            // Same purchase query as LaunchAction's code 2, but with false instead of true.
            2->{
                (target as BillingRepository).queryPurchasesAsync(false)
                return Unit
            }
            3->{
                (target as Function0<*>).invoke()
                return Unit
            }
            4->{
                return ScanDocumentGroupBinding.inflate((target as ScanPhotoGroupByFolderActivity).layoutInflater)
            }
            else->{
                val activity = target as BaseScanGroupByFolderActivity
                // A missing fragment, or one of another class, leaves nothing to dismiss;
                // dismissAllowingStateLoss also works after the activity has saved its state.
                val fragment = activity.supportFragmentManager.findFragmentByTag("ScanCompleteDialogFragment")
                val dialog = if (fragment is ScanCompleteDialogFragment) fragment else null
                dialog?.dismissAllowingStateLoss()
                return Unit
            }
        }
    }
    private class Recovery(private val activity: MainActivity) {
        fun invoke(): Unit {
            // Nothing starts if recycleBinLauncher is null.
            Intent(activity, ScanPhotoGroupByFolderActivity::class.java).apply { activity.recycleBinLauncher?.launch(this) }
        }
    }
}
