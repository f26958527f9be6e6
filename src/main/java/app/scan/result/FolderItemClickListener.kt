/*
 * Handles taps on folder rows in a grouped scan list by opening that folder's files in a detail
 * screen chosen by file type. The folder's file infos are stored in the shared `PendingFileCache`
 * first, and then a navigation action is built. For non-premium users with ad monetization
 * switched on, an interstitial is shown and the action runs from its listener; otherwise the
 * action runs at once. The same class also serves as an activity-result callback that resumes the
 * activity's pending job.
 */
package app.scan.result

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.recovery.core.bean.RecoveryFileInfo
import file.recovery.data.bean.Audio
import file.recovery.data.bean.Document
import file.recovery.data.bean.IRecoveryFile
import file.recovery.data.bean.Picture
import file.recovery.data.bean.Video
import file.recovery.data.bean.Zip
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity
import ads.InterstitialAdHelper
import app.model.PendingFileCache
import ads2.ClickListenerAdapter
import prefs.AppPrefs
import app.dialog.FileNavigationAction
import app.dialog.VideoNavigationAction
import app.remoteconfig.EventFilterConfig
import app.screens.OpenPreviewAction
import app.screens.PreviewLauncher
import app.preview.listener.PreviewListener
import model.FolderGroup

/**
 * One instance acts as both the list's item-click listener and a result callback, and both roles
 * act on the same activity.
 */
class FolderItemClickListener(private val activity: BaseScanGroupByFolderActivity) : OnItemClickListener,
    ActivityResultCallback<ActivityResult> {
    /**
     * Only a result code of -1 (`Activity.RESULT_OK`) runs the activity's `pendingJob`; any other
     * result, or a null job, does nothing.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == -1) {
            val pendingJob = activity.pendingJob
            pendingJob?.invoke()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // `position` must be a valid index into the adapter's data; rows that are not a
        // `FolderGroup` are ignored.
        val dataObj = adapter.data[position]
        if (dataObj is FolderGroup) {
            val folderPath = dataObj.name
            val filePathList = dataObj.files

            // An empty folder opens nothing, which also keeps `filePathList[0]` from failing.
            if (filePathList.isEmpty()) return

            // The type of the first file alone picks the branch, so a folder whose first file is a
            // `Picture` opens the picture path even if later files are of other types.
            val first: IRecoveryFile = filePathList[0]
            val fileInfos: List<RecoveryFileInfo> = dataObj.fileInfos

            // There is no `else` branch, so a first file of any other type leads to no navigation.
            when {
                first is Picture -> {
                    // The cache is filled before any ad is shown, so the action finds these items
                    // whether it runs now or later from the ad listener; `ArrayList(...)` stores a
                    // separate list instance.
                    PendingFileCache.items = ArrayList(fileInfos)
                    val onProceed = FileNavigationAction(3, activity, folderPath)
                    // Premium users skip the ad check and go straight to the action below.
                    if (!AppPrefs.isPremium()) {
                        // Test mode reads the flag under a separate key, so tests can switch ads
                        // without changing the production flag.
                        val switchKey = if (AppPrefs.testMode) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                        val config = EventFilterConfig.getInstance()
                        // `true` is passed to `parseBoolean` as the default, alongside the value
                        // read for the chosen key.
                        if (config.parseBoolean(config.getKey(switchKey), true)) {
                            // Navigation is handed to the ad listener, and the `return` keeps the
                            // action from also running right away, which would run it twice.
                            InterstitialAdHelper.tryShowInterstitial(activity, "I_EnterFolderDetailPage", ClickListenerAdapter { onProceed.invoke() })
                            return
                        }
                    }
                    // This point is reached for premium users or when the monetization flag is
                    // false.
                    onProceed.invoke()
                    return
                }

                // Videos follow the same cache, ad-gate and navigate sequence, using
                // `VideoNavigationAction`.
                first is Video -> {
                    PendingFileCache.items = ArrayList(fileInfos)
                    val onProceed = VideoNavigationAction(2, activity, folderPath)
                    if (!AppPrefs.isPremium()) {
                        val switchKey = if (AppPrefs.testMode) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                        val config = EventFilterConfig.getInstance()
                        if (config.parseBoolean(config.getKey(switchKey), true)) {
                            InterstitialAdHelper.tryShowInterstitial(activity, "I_EnterFolderDetailPage", ClickListenerAdapter { onProceed.invoke() })
                            return
                        }
                    }
                    onProceed.invoke()
                    return
                }

                // Audio follows the same sequence; the action here is a `PreviewListener`.
                first is Audio -> {
                    PendingFileCache.items = ArrayList(fileInfos)
                    val onProceed = PreviewListener(activity, folderPath, 1)
                    if (!AppPrefs.isPremium()) {
                        val switchKey = if (AppPrefs.testMode) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                        val config = EventFilterConfig.getInstance()
                        if (config.parseBoolean(config.getKey(switchKey), true)) {
                            InterstitialAdHelper.tryShowInterstitial(activity, "I_EnterFolderDetailPage", ClickListenerAdapter { onProceed.invoke() })
                            return
                        }
                    }
                    onProceed.invoke()
                    return
                }

                // Documents use an `OpenPreviewAction` behind the same ad gate.
                first is Document -> {
                    PendingFileCache.items = ArrayList(fileInfos)
                    val onProceed = OpenPreviewAction(activity, folderPath, 2)
                    if (!AppPrefs.isPremium()) {
                        val switchKey = if (AppPrefs.testMode) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                        val config = EventFilterConfig.getInstance()
                        if (config.parseBoolean(config.getKey(switchKey), true)) {
                            InterstitialAdHelper.tryShowInterstitial(activity, "I_EnterFolderDetailPage", ClickListenerAdapter { onProceed.invoke() })
                            return
                        }
                    }
                    onProceed.invoke()
                    return
                }

                // Zip files use a `PreviewLauncher` behind the same ad gate.
                first is Zip -> {
                    PendingFileCache.items = ArrayList(fileInfos)
                    val onProceed = PreviewLauncher(activity, folderPath, 3)
                    if (!AppPrefs.isPremium()) {
                        val switchKey = if (AppPrefs.testMode) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                        val config = EventFilterConfig.getInstance()
                        if (config.parseBoolean(config.getKey(switchKey), true)) {
                            InterstitialAdHelper.tryShowInterstitial(activity, "I_EnterFolderDetailPage", ClickListenerAdapter { onProceed.invoke() })
                            return
                        }
                    }
                    onProceed.invoke()
                    return
                }
            }
        }
    }
}
