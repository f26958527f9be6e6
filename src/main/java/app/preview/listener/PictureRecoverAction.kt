package app.preview.listener

import android.content.Intent
import file.recovery.data.bean.IRecoveryFile
import file.recovery.feature.preview.PicturePreviewActivity
import file.recovery.feature.recovery.activity.RecoveryFileActivity
import selection.RecoveryFileHolder

/**
 * Kind 0 hands [file] to the recovery screen as the only selected file, through the preview's
 * recovery launcher.
 */
class PictureRecoverAction(
    private val activity: PicturePreviewActivity,
    private val file: IRecoveryFile?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Any other kind, or a null file, does nothing.
        if (kind == 0 && file != null) {
            // The holder's list is replaced by a new one-item list, so any earlier selection is
            // dropped.
            RecoveryFileHolder.retrieveFilesList = arrayListOf(file)
            val intent = Intent(activity, RecoveryFileActivity::class.java)
            intent.putExtra("category_id", file.category)
            activity.recoveryLauncher?.launch(intent)
        }
    }
}
