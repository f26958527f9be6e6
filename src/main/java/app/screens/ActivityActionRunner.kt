package app.screens

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.util.Log
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.purchase.billing.BillingRepository
import motion.ConstraintLayoutBinding
import motion.ScanZipBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import coroutines.CoroutineScopeFactory
import coroutines.DefaultDispatchers
import coroutines.launch
import app.dialog.ScanCompleteDialogFragment
import file.recovery.R
import file.recovery.feature.main.activity.MainActivity
import file.recovery.feature.scan.activity.RecentFileActivity
import file.recovery.feature.scan.activity.ScanZipActivity
import file.recovery.feature.scan.activity.base.BaseScanActivity
import app.model.ProductError
import app.model.ProductResult
import viewmodel.MainScanCoroutine
import viewutil.ViewBindings

/**
 * Runs one of several fixed actions picked by kind; target must be of the type that branch casts
 * to, or a ClassCastException is thrown.
 */
class ActivityActionRunner(@JvmField val target: Any, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                // The animator is stored on the activity before it is configured, so the activity
                // holds the same object that gets the duration and repeat settings.
                val animator = ObjectAnimator.ofFloat(activity.binding.icon, "rotation", 0.0f, 360.0f)
                activity.animator = animator
                if (animator != null) {
                    animator.duration = 1000L
                    animator.interpolator = LinearInterpolator()
                    // One full turn per second, repeating until it is cancelled elsewhere.
                    animator.repeatCount = ValueAnimator.INFINITE
                }
                // The rotation task runs in a separate scope, while the scan runs in the view
                // model's scope on the main dispatcher, so it is cancelled with the view model.
                launch(CoroutineScopeFactory.scope(), block = IconRotationTask(activity, null))
                val mainViewModel = activity.mainViewModel
                launch(mainViewModel.viewModelScope, DefaultDispatchers.mainDispatcher, block = MainScanCoroutine(mainViewModel, null))
                return Unit
            }
            1 -> {
                Log.e("BillingRepository", "Retry failed, send ProductError.OtherError")
                (target as BillingRepository).getFirstTimeOfferV2State().postValue(ProductResult.BillingResultStatus.of(ProductError.NONetWork))
                return Unit
            }
            2 -> {
                // 查找对话框并取消它
                val activity: FragmentActivity = target as RecentFileActivity
                // The safe cast gives null when no fragment has this tag, and dismissal is then
                // skipped.
                val dialog = activity.supportFragmentManager.findFragmentByTag("ScanCompleteDialogFragment") as? ScanCompleteDialogFragment
                // Dismissing while allowing state loss avoids an exception if the activity state
                // has already been saved.
                dialog?.dismissAllowingStateLoss()
                return Unit
            }
            3 -> {
                // Inflated without a parent, so the root is not attached to any view tree.
                val root = (target as ScanZipActivity).layoutInflater.inflate(R.layout.activity_scan_zip, null, false)
                // missingId is advanced before each lookup, so the exception below names the first
                // view that was not found.
                var missingId = R.id.guideline_left

                val includedView = ViewBindings.findChildViewById(R.id.guideline_left, root)
                if (includedView != null) {
                    // This check runs inside the included layout rather than on the root.
                    if (ViewBindings.findChildViewById(R.id.guideline_right, includedView) as Guideline? == null) {
                        val resourceName = includedView.resources.getResourceName(R.id.guideline_right)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }

                    val topGuideline = ConstraintLayoutBinding(includedView as ConstraintLayout)

                    missingId = R.id.progress_bar

                    val progressLayout = ViewBindings.findChildViewById(R.id.progress_bar, root) as LinearLayout?

                    if (progressLayout != null) {
                        missingId = R.id.scan_button
                        val scanBtn = ViewBindings.findChildViewById(R.id.scan_button, root) as MaterialButton?

                        if (scanBtn != null) {
                            missingId = R.id.scan_result_rv
                            val resultList = ViewBindings.findChildViewById(R.id.scan_result_rv, root) as RecyclerView?

                            if (resultList != null) {
                                missingId = R.id.select_all_button
                                val selectAllBox = ViewBindings.findChildViewById(R.id.select_all_button, root) as MaterialCheckBox?

                                if (selectAllBox != null) {
                                    missingId = R.id.top_toolbar
                                    val toolbar = ViewBindings.findChildViewById(R.id.top_toolbar, root) as Toolbar?

                                    if (toolbar != null) {
                                        // Only reached when every required view exists; any null
                                        // drops through to the throw.
                                        return ScanZipBinding(root as ConstraintLayout, topGuideline, progressLayout, scanBtn, resultList, selectAllBox, toolbar)
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
            }
            else -> {
                (target as BaseScanActivity).refreshScan()
                return Unit
            }
        }
    }
}
