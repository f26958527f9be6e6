package app.preview.listener

import ads.InterstitialAdHelper
import android.os.Bundle
import prefs.AppPrefs
import app.remoteconfig.EventFilterConfig
import ads2.ClickListenerAdapter
import file.recovery.data.bean.IRecoveryFile
import file.recovery.feature.preview.PreViewFileActivity

/**
 * Result listener for the audio preview dialog: on a recovery result the file is recovered,
 * otherwise the preview is closed without a transition animation.
 */
class RecoverResultCallback(
    private val activity: PreViewFileActivity,
    private val file: IRecoveryFile?,
) : ((String, Bundle) -> Unit) {

    override fun invoke(requestKey: String, bundle: Bundle) {
        if (bundle.getString("result_key") == "result_recovery") {

            // Without ad monetization, non-pro users are sent to the upgrade flow
            if (!AppPrefs.isPro() && !isAdMonetizationEnabled()) {
                activity.launchProUpgrade(file)
                return
            }

            // Pro users skip ads entirely.
            if (AppPrefs.isPro()) {
                activity.openRecoveryFileList(file)
                return
            }

            // Non-pro recovery with ad monetization on goes through an interstitial first
            RecoverAfterAdAction(activity, file, 0).also { action ->
                if (!AppPrefs.isPro() && isAdMonetizationEnabled()) {
                    InterstitialAdHelper.tryShowInterstitial(
                        activity,
                        "I_RecoveryFile",
                        ClickListenerAdapter(action)
                    )
                } else {
                    action.invoke()
                }
            }
        } else {
            activity.finish()
            // Zero resources suppress the closing animation.
            activity.overridePendingTransition(0, 0)
        }
    }

    private fun isAdMonetizationEnabled(): Boolean {
        // Test mode reads a separate config key so test settings do not touch the live flag.
        val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
        val config = EventFilterConfig.getInstance()
        // Defaults to enabled when the remote value cannot be read as a boolean.
        return config.parseBoolean(config.getKey(key), true)
    }
}
