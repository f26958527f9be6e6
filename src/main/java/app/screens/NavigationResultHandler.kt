/*
 * Applies a result value to a stored target, with the work chosen by kind and both cast to what
 * that kind expects. Kind 0 shows a found-file count on the main screen. Kind 1 records
 * privacy-policy acceptance and closes the navigation screen with RESULT_OK, and kind 2 asks the
 * upgrade view model to refresh. Kind 3 forwards to an ad SDK controller, and kind 4 sets a
 * loading dialog's status text. Any other kind turns the value into text, printing (this
 * Collection) when the value is the target itself. Kinds 0, 1, 2 and 4 return Unit.
 */
package app.screens

import android.app.Activity
import android.text.Html
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ironsource.rh
import androidx.lifecycle.ViewModelProvider
import app.purchase.billing.ProUpgradeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialog.ScanLoadingDialogFragment
import file.recovery.R
import file.recovery.feature.main.activity.MainActivity
import file.recovery.feature.navigation.NavigationActivity
import file.recovery.feature.purchase.activity.ProUpgradeActivity
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity
import prefs.AppPrefs
import recovery.scan.FileScanner

class NavigationResultHandler(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A null count skips the update but still returns Unit.
                val count = value as Int?
                if (count != null) {
                    // The label depends on the scanner's state (read as its mode), not on the
                    // count. Ordinals other than 1 and 2 update nothing.
                    val ordinal = FileScanner.scanState.ordinal
                    val activity = target as MainActivity

                    when (ordinal) {
                        1 -> {
                            // The count is wrapped in bold colored HTML and passed as the format
                            // argument of the string resource, then parsed by Html.fromHtml. For
                            // example, count 12 becomes <b><font color='#4563F5'>12</font></b>
                            // inside the sentence.
                            val countHtml = "<b><font color='#4563F5'>$count</font></b>"
                            activity.binding.scanCountText.text = Html.fromHtml(activity.getString(R.string.total_found_images, countHtml))
                        }
                        2 -> {
                            val countHtml = "<b><font color='#4563F5'>$count</font></b>"
                            activity.binding.scanCountText.text = Html.fromHtml(activity.getString(R.string.total_found_video, countHtml))

                            // Only state 2 stops the animation. The launch is dispatched, not run
                            // inline, so the icon is hidden first and the stop task runs
                            // afterward.
                            CoroutineScope(Dispatchers.Main).launch { StopAnimationTask(activity).run() }
                            activity.binding.icon.visibility = View.GONE
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val editor = AppPrefs.mSp.edit()
                editor.putBoolean("accept_privacy_policy", true)
                // apply writes asynchronously, so finishing the activity does not wait for the
                // flag to reach disk.
                editor.apply()
                val activity: Activity = target as NavigationActivity
                // The result is set before finish so the calling activity receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                return Unit
            }
            2 -> {
                // 直接触发检查
                ViewModelProvider(target as ProUpgradeActivity).get(ProUpgradeViewModel::class.java).updateProInfo()
                return Unit
            }
            // The value must be an rh, and the controller call's return value is passed back
            // unchanged.
            3 -> return com.ironsource.sdk.controller.v_2.l(target as com.ironsource.sdk.controller.v_2, value as rh)
            4 -> {
                val statusText = value as String?
                val activity: FragmentActivity = target as BaseScanGroupByFolderActivity
                val dialog = activity.supportFragmentManager.findFragmentByTag("ScanLoadingDialogFragment") as? ScanLoadingDialogFragment
                // The update runs only when a dialog with that tag is present and the text is
                // non-null.
                if (dialog != null && statusText != null) {
                    // binding!! throws if the dialog's binding is null at this moment.
                    val loadingBinding = dialog.binding!!
                    loadingBinding.statusText.text = statusText
                }
                return Unit
            }
            else -> return if (value === target) "(this Collection)" else value.toString()
        }
    }
}
