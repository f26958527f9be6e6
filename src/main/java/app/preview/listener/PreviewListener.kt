package app.preview.listener

import android.content.Intent
import file.recovery.feature.scan.activity.ScanAudioActivity
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity

/** Opens the audio files of one folder (kind 1): the folder name goes to ScanAudioActivity as TITLE_NAME. */
class PreviewListener(val activity: BaseScanGroupByFolderActivity, val folderName: String, val kind: Int) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, ScanAudioActivity::class.java)
        intent.putExtra("TITLE_NAME", folderName)
        // Started with startActivity, so unlike the preview actions no result comes back to this
        // screen.
        activity.startActivity(intent)
    }
}
