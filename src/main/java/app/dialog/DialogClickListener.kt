/*
 * Routes clicks from the rating dialog, save-success screen, audio preview, recycle bin and
 * settings list by action code. For ratings it opens the store or a feedback mail, then records
 * and logs the rating. For audio preview it either gates recovery behind a pro upgrade or hands
 * back a recovery result.
 */
package app.dialog

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import analytics.AnalyticsTracker
import androidx.core.os.bundleOf
import app.handlers.AudioPreviewDialogFragment
import app.remoteconfig.EventFilterConfig
import file.recovery.R
import app.util5.AppLinks
import file.recovery.feature.photoenhancer.activity.SaveSuccessActivity
import file.recovery.feature.preview.PreViewFileActivity
import file.recovery.feature.scan.activity.RecycleBinActivity
import file.recovery.feature.setting.SettingAdapter
import io.bidmachine.rendering.internal.view.privacy.c_2
import prefs.AppPrefs
import store.StoreLinks

/** Click listener shared by several screens; [action] selects what a click does on [target]. */
class DialogClickListener(val target: Any?, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            0 -> {
                with(target as RateStarsDialogFragment) {
                    // selectedStar is a zero-based index, so 4 means five stars. A value of -1
                    // means no star is chosen; it skips both branches but still records the rating
                    // below.
                    if (selectedStar >= 4) {
                        context?.let { ctx ->
                            val pkg = ctx.packageName
                            val marketUri = StoreLinks.build(StoreLinks.Type.Market, pkg)

                            // Tries the market URI first and the Google Play URI only if that call
                            // returns false. The toast shows when both return false.
                            if (!StoreLinks.openInStore(ctx, marketUri) &&
                                !StoreLinks.openInStore(ctx, StoreLinks.build(StoreLinks.Type.GooglePlay, pkg))
                            ) {
                                Toast.makeText(ctx, ctx.getString(R.string.no_found_3rd_party_installer), Toast.LENGTH_LONG).show()
                            }
                        }
                    } else if (selectedStar >= 0) { Log.d("RateStarsBottomSheetDialogFragment", "onItemClick: feedback")
                        AppLinks.sendFeedbackEmail(requireContext())
                        dismiss()
                    }

                    // Runs for every star value, -1 included, so has_rated is stored whenever the
                    // button is clicked.
                    val editor = AppPrefs.mSp.edit()
                    editor.putBoolean("has_rated", true)
                    editor.apply()
                    // The event logs stars as index plus one: index 2 gives 3, and -1 gives 0.
                    AnalyticsTracker.getInstance().trackEvent("RateStar", HashMap<String, Any>().apply { put("stars", selectedStar + 1) })
                    dismissAllowingStateLoss()
                }
            }
            1 -> {
                val activity = target as SaveSuccessActivity
                activity.startActivity(Intent(activity, RecycleBinActivity::class.java).apply {
                    putExtra(
                        "intent_if_need_refresh",
                        true
                    )
                })
                // RESULT_OK is set before finish so that it reaches the calling screen.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()


            }
            2 -> {
                val isProUser = AppPrefs.isProUser()
                val environment = target as AudioPreviewDialogFragment
                // Pro users skip the gate. For everyone else, test mode decides which remote key
                // is read, with true passed as the fallback.
                if (!isProUser) {
                    val key =
                        if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                    val configManager = EventFilterConfig.getInstance()
                    if (!configManager.parseBoolean(configManager.getKey(key), true)) {
                        // When the flag is off, a free user is sent to the pro upgrade if the host
                        // is a PreViewFileActivity, and the dialog stays open either way.
                        val activity = environment.getActivity()
                        if (activity is PreViewFileActivity) {
                            activity.launchProUpgrade(activity.recoveryFile)
                        }
                        return
                    }
                }
                // The result bundle is assigned before the dismiss call.
                environment.resultBundle =
                    bundleOf(
                        Pair<String, Any?>(
                            "result_key",
                            "result_recovery"
                        )
                    )
                environment.dismissAllowingStateLoss()
            }
            3 -> c_2.c(target as Function0<*>, v)
            4 -> (target as RecycleBinActivity).finish()
            else -> (target as SettingAdapter.ActionItem?)?.let { item -> item.listener?.onItemClick() }
        }
    }
}
