package listener

import android.content.Intent
import android.os.Parcelable
import file.recovery.data.bean.IRecoveryFile
import file.recovery.feature.preview.PicturePreviewActivity
import file.recovery.feature.scan.activity.RecentFileActivity

/** Kind 1: opens a recent picture in the picture preview (extra "File"). */
class PreviewListener(private val activity: RecentFileActivity, private val file: IRecoveryFile, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, PicturePreviewActivity::class.java)
        // The file must be Parcelable or this cast throws. The kind is not read.
        intent.putExtra("File", file as Parcelable)
        activity.startActivity(intent)
    }
}
