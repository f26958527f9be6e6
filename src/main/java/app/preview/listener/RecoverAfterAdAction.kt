package app.preview.listener

import file.recovery.data.bean.IRecoveryFile
import file.recovery.feature.preview.PreViewFileActivity

/** Kind 0 opens the recovery screen with [file], after an ad or the paywall. */
class RecoverAfterAdAction(
    private val activity: PreViewFileActivity,
    private val file: IRecoveryFile?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Only kind 0 acts; a null file is still passed on to openRecoveryFileList.
        if (kind == 0) {
            activity.openRecoveryFileList(file)
        }
    }
}
