package recovery

import androidx.fragment.app.FragmentActivity
import app.dialog.RateStarsDialogFragment
import app.recovery.main.rateDialogCheck
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once the recovery result is on screen: a user who has now recovered files and has not rated
 * is offered the rate dialog (the same rule as on leaving home), once per screen.
 */
class RecoveryDoneJob(private val activity: FragmentActivity, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        rateDialogCheck().collect { show ->
            val fragments = activity.supportFragmentManager
            // The tag check stops a second true from stacking another dialog, and a finishing
            // activity never gets one.
            if (show && !activity.isFinishing && fragments.findFragmentByTag("RateStarsBottomSheetDialogFragment") == null) {
                RateStarsDialogFragment().show(fragments, "RateStarsBottomSheetDialogFragment")
            }
        }
    }
}
