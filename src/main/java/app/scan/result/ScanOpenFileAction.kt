package app.scan.result

import android.content.Intent
import file.recovery.data.bean.RecoveryFile
import file.recovery.feature.preview.PicturePreviewActivity
import file.recovery.feature.scan.activity.base.BaseScanActivity

/** Opens a picture tapped in a scan list in the picture preview (extra "File"). */
class ScanOpenFileAction(private val activity: BaseScanActivity, private val file: RecoveryFile) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, PicturePreviewActivity::class.java)
        // Started with startActivity, unlike the dialog previews, so no result or pending job
        // follows.
        intent.putExtra("File", file)
        activity.startActivity(intent)
    }
}
