/*
 * Handles a fragment result Bundle, acting on two independent entries in the same call. The
 * result_key string picks one step: result_ok shows an interstitial, result_cancel may finish the
 * activity, result_upgrade launches the upgrade screen, and result_empty finishes the activity.
 * Separately, a result_preview parcelable opens a preview chosen by file type, after first
 * assigning a pending job on the activity. For non-pro users with ad monetization on, the preview
 * is handed to the interstitial helper instead of running at once.
 */
package app.scan.result

import android.content.Intent
import android.os.Bundle
import ads.InterstitialAdHelper
import ads2.ClickListenerAdapter
import app.preview.listener.FilePreviewAction
import app.preview.listener.PicturePreviewAction
import prefs.AppPrefs
import app.remoteconfig.EventFilterConfig
import app.screens.LaunchAction
import app.screens.NavigationAction
import app.screens.ScanNavigationAction
import app.screens.SplashBindingAction
import file.recovery.data.bean.Audio
import file.recovery.data.bean.Document
import file.recovery.data.bean.IRecoveryFile
import file.recovery.data.bean.Picture
import file.recovery.data.bean.Video
import file.recovery.data.bean.Zip
import file.recovery.feature.purchase.activity.ProUpgradeActivity
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity

class ScanResultListener(val activity: BaseScanGroupByFolderActivity) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        val position = BaseScanGroupByFolderActivity.DEFAULT_INDEX
        val resultOption: String? = result.getString("result_key")
        if (resultOption != null) {
            when (resultOption) {
                "result_ok" -> InterstitialAdHelper.tryShowInterstitial(
                    activity,
                    "I_ScanComplete",
                    null
                )

                "result_cancel" -> {
                    // Test mode reads the test_-prefixed key. The flag falls back to false, so a
                    // non-pro user's cancel finishes the activity; a pro user, or an enabled flag,
                    // keeps it open to allow previewing.
                    if (!AppPrefs.isProUser() && !EventFilterConfig.getInstance()
                            .parseBoolean(
                                EventFilterConfig.getInstance().getKey(
                                    if (AppPrefs.isTestMode()) "test_preview_file_without_pro_enabled" else "preview_file_without_pro_enabled"
                                ), false
                            )
                    ) {
                        activity.finish()
                    }
                }

                "result_upgrade" -> {
                    @Suppress("DEPRECATION")
                    val intent = Intent(activity, ProUpgradeActivity::class.java).apply {
                        putExtra("scene", "ScanComplete")
                    }
                    // If folderPickerLauncher is null, nothing launches, but pendingAction is
                    // still replaced below.
                    activity.folderPickerLauncher?.launch(intent)
                    activity.pendingAction = NavigationAction(activity, 5)
                }

                "result_empty" -> activity.finish()
            }
        }
        // Handle preview file click
        val file: IRecoveryFile? = result.getParcelable("result_preview")
        // This check runs even when the result_key branch above has already called finish, so both
        // a key and a preview in one Bundle are handled.
        if (file != null) {
            if (file is Picture) {
                // pendingJob is assigned before the ad or preview starts. Each file type stores a
                // different action type here.
                activity.pendingJob = ScanNavigationAction(activity, 3)
                val previewAction = PicturePreviewAction(activity, file, 1)
                // The monetization flag falls back to true, so a non-pro user goes through the
                // I_OpenFile interstitial unless the flag is explicitly off. The preview is then
                // wrapped in a ClickListenerAdapter passed to the helper rather than invoked
                // directly.
                if (!AppPrefs.isProUser() && EventFilterConfig.getInstance()
                        .parseBoolean(
                            EventFilterConfig.getInstance().getKey(
                                if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                            ), true
                        )
                ) {
                    InterstitialAdHelper.tryShowInterstitial(
                        activity,
                        "I_OpenFile",
                        ClickListenerAdapter { previewAction() }
                    )
                } else {
                    previewAction.invoke()
                }
            } else {
                if (file is Video) {
                    activity.pendingJob = SplashBindingAction(activity, 2)
                    val previewAction = VideoPreviewAction(activity, file)
                    // Same gating as for pictures, using the same I_OpenFile placement.
                    if (!AppPrefs.isProUser() && EventFilterConfig.getInstance()
                            .parseBoolean(
                                EventFilterConfig.getInstance().getKey(
                                    if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                                ), true
                            )
                    ) {
                        InterstitialAdHelper.tryShowInterstitial(
                            activity,
                            "I_OpenFile",
                            ClickListenerAdapter { previewAction() }
                        )
                    } else {
                        previewAction.invoke()
                    }
                } else {
                    // Audio, documents and zips share one preview path; any other IRecoveryFile
                    // type gets no pending job and no preview.
                    if (file is Audio || file is Document || file is Zip) {
                        activity.pendingJob = LaunchAction(activity, 3)
                        val previewAction = FilePreviewAction(activity, file, 2)
                        if (!AppPrefs.isProUser() && EventFilterConfig.getInstance()
                                .parseBoolean(
                                    EventFilterConfig.getInstance().getKey(
                                        if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                                    ), true
                                )
                        ) {
                            InterstitialAdHelper.tryShowInterstitial(
                                activity,
                                "I_OpenFile",
                                ClickListenerAdapter { previewAction() }
                            )
                        } else {
                            previewAction.invoke()
                        }
                    }
                }
            }
        }
    }
}
