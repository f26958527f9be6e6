package app.preview.listener

import ads.InterstitialAdHelper
import android.os.Bundle
import prefs.AppPrefs
import file.recovery.data.bean.IRecoveryFile
import file.recovery.feature.preview.PreViewFileActivity

/**
 * Result listener for the details dialog: on a recovery result the file is recovered
 * (after an interstitial for non-pro users), otherwise the preview is closed.
 */
class DetailsResultCallback(
    private val activity: PreViewFileActivity,
    private val file: IRecoveryFile?,
) : ((String, Bundle) -> Unit) {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // Any result other than recovery, including a missing key, closes the preview.
        if (bundle.getString("result_key") == "result_recovery") {
            if (!AppPrefs.isPro()) {
                // Recovery is deferred to RecoverFileAction, which runs once the interstitial flow
                // finishes.
                InterstitialAdHelper.tryShowInterstitial(activity, "I_RecoveryFile", RecoverFileAction(activity, file))
            } else {
                activity.openRecoveryFileList(file)
            }
        } else {
            activity.finish()
        }
    }
}
