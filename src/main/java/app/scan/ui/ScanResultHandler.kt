/*
 * Handles a result bundle in two independent steps: first by its "result_key" action, then by any
 * file under "result_preview", so one bundle can trigger both. The action may try an interstitial,
 * close the activity for non-pro users, or open the upgrade screen; the preview picks an open
 * method by file type after installing a refresh-on-dismiss action.
 */
package app.scan.ui

import ads.InterstitialAdHelper
import android.content.Intent
import android.os.Bundle
import app.screens.ActivityActionRunner
import prefs.AppPrefs
import app.purchase.billing.ExhaustedAction
import app.remoteconfig.EventFilterConfig
import file.recovery.data.bean.Audio
import file.recovery.data.bean.Document
import file.recovery.data.bean.IRecoveryFile
import file.recovery.data.bean.Picture
import file.recovery.data.bean.Video
import file.recovery.data.bean.Zip
import file.recovery.feature.purchase.activity.ProUpgradeActivity
import file.recovery.feature.scan.activity.RecentFileActivity

class ScanResultHandler(private val activity: RecentFileActivity) :
    (String, Bundle) -> Unit {
    override operator fun invoke(requestKey: String, bundle: Bundle) {
        when (bundle.getString("result_key")) {
            "result_ok" -> InterstitialAdHelper.tryShowInterstitial(activity, "I_ScanComplete", null)
            "result_cancel" -> {
                // Pro users stay; for others the activity closes unless the remote flag, read with
                // the test key in test mode and defaulting to false, allows previewing without
                // pro.
                if (!AppPrefs.isProEnabled()) {
                    val key =
                        if (AppPrefs.isTestMode()) "test_preview_file_without_pro_enabled" else "preview_file_without_pro_enabled"
                    val config = EventFilterConfig.getInstance()
                    if (!config.parseBoolean(config.getKey(key), false)) {
                        activity.finish()
                    }
                }
            }

            "result_upgrade" -> {
                // onAdShown is set before the launch and replaced right after, so whatever
                // handler is in place when the result arrives is used.
                activity.onAdShown = ExhaustedAction(activity, 1)
                val intent = Intent(activity, ProUpgradeActivity::class.java)
                intent.putExtra("scene", "ScanComplete")
                // With no launcher nothing opens, but onAdShown is still replaced.
                activity.permissionLauncher?.launch(intent)
                activity.onAdShown = ActivityActionRunner(activity, 2)
            }
        }

        bundle.getParcelable<IRecoveryFile>("result_preview")?.let { irf ->
            when (irf) {
                is Picture -> {
                    activity.onAdDismiss = ScanCompleteDismissActionOne(activity)
                    activity.viewFile(irf)
                }

                is Video -> {
                    activity.onAdDismiss = ScanCompleteDismissActionTwo(activity)
                    activity.openFileDirect(irf)
                }

                is Audio, is Zip, is Document -> {
                    activity.onAdDismiss = ScanCompleteDismissActionThree(activity)
                    activity.openFileForPreview(irf)
                }
            }
        }
    }
}
