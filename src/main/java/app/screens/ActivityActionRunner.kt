/*
 * Runs one of several screen or billing actions on a stored target, chosen by kind and cast to the
 * class that kind expects. Kind 0 starts the main screen's spinning icon and a scan. Kind 1 posts
 * a no-network product error, and kind 2 dismisses a scan-complete dialog. Kind 3 inflates a
 * layout binding and returns it, and any other kind refreshes a scan. Every kind except 3 returns
 * Unit.
 */
package app.screens

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.util.Log
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.purchase.billing.BillingRepository
import motion.ScanZipBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialog.ScanCompleteDialogFragment
import file.recovery.feature.main.activity.MainActivity
import file.recovery.feature.scan.activity.RecentFileActivity
import file.recovery.feature.scan.activity.ScanZipActivity
import file.recovery.feature.scan.activity.base.BaseScanActivity
import app.model.ProductError
import app.model.ProductResult
import app.recovery.main.mainScan

/**
 * Target and kind must agree. A wrong pairing is not caught when the object is built; it fails
 * with ClassCastException at the cast inside invoke.
 */
class ActivityActionRunner(@JvmField val target: Any, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val animator = ObjectAnimator.ofFloat(activity.binding.icon, "rotation", 0.0f, 360.0f)
                activity.animator = animator
                // The animator is stored on the activity before it is configured, so the activity
                // holds the same object that gets the settings. One full turn takes 1000 ms at
                // linear speed and repeats until something stops it.
                if (animator != null) {
                    animator.duration = 1000L
                    animator.interpolator = LinearInterpolator()
                    animator.repeatCount = ValueAnimator.INFINITE
                }
                // The animation start and the scan are launched separately. Neither waits for the
                // other, and the scan runs in the view model's scope, not in this detached scope.
                CoroutineScope(Dispatchers.Main).launch { StartAnimationTask(activity).run() }
                val mainViewModel = activity.mainViewModel
                mainViewModel.viewModelScope.launch(Dispatchers.Main) { mainScan(mainViewModel) }
                return Unit
            }
            1 -> {
                // The log line reports OtherError, but the value posted is ProductError.NONetWork.
                Log.e("BillingRepository", "Retry failed, send ProductError.OtherError")
                (target as BillingRepository).getFirstTimeOfferV2State().postValue(ProductResult.BillingResultStatus.error(ProductError.NONetWork))
                return Unit
            }
            2 -> {
                // 查找对话框并取消它
                val activity: FragmentActivity = target as RecentFileActivity
                // The safe cast gives null when no fragment has that tag or it is another type, so
                // dismissal is then skipped instead of throwing.
                val dialog = activity.supportFragmentManager.findFragmentByTag("ScanCompleteDialogFragment") as? ScanCompleteDialogFragment
                dialog?.dismissAllowingStateLoss()
                return Unit
            }
            3 -> {
                // This is the only kind that returns something other than Unit; the caller gets
                // the new binding.
                return ScanZipBinding.inflate((target as ScanZipActivity).layoutInflater)
            }
            else -> {
                (target as BaseScanActivity).refreshScan()
                return Unit
            }
        }
    }
}
