/*
 * Interstitial close callback that, once the ad flow finishes, opens the recovery file list for
 * the held, possibly null, file.
 */
package app.preview.listener

import ads.InterstitialAdHelper
import file.recovery.data.bean.IRecoveryFile
import file.recovery.feature.preview.PreViewFileActivity

/**
 * Interstitial ad callback that continues with recovering [file].
 */
class RecoverFileAction(
    private val activity: PreViewFileActivity,
    private val file: IRecoveryFile?
) : InterstitialAdHelper.CloseCallback {

    override fun onFinished() {
        activity.openRecoveryFileList(file)
    }
}
