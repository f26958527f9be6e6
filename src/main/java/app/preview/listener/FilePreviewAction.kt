package app.preview.listener

import android.content.Intent
import android.os.Parcelable
import file.recovery.data.bean.IRecoveryFile
import file.recovery.feature.preview.PreViewFileActivity
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity

/** Kind 2: opens an audio, document or archive tapped in a scan dialog in the file preview; the pending job runs on return. */
class FilePreviewAction(val activity: BaseScanGroupByFolderActivity, val file: IRecoveryFile, val kind: Int) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, PreViewFileActivity::class.java)
        // The file goes under the "File" key as a Parcelable; the cast throws if this
        // IRecoveryFile is not Parcelable.
        intent.putExtra("File", file as Parcelable)
        // A null launcher opens nothing.
        activity.fileChooserLauncher?.launch(intent)
    }
}
