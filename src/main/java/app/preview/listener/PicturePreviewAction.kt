package app.preview.listener

import android.content.Intent
import file.recovery.data.bean.Picture
import file.recovery.feature.preview.PicturePreviewActivity
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity

/** Kind 1: shows a picture tapped in a scan dialog; the screen's pending job runs when the preview returns. */
class PicturePreviewAction(val activity: BaseScanGroupByFolderActivity, val file: Picture, val kind: Int) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, PicturePreviewActivity::class.java)
        intent.putExtra("File", file)
        // Launched through fileChooserLauncher rather than startActivity so a result comes back; a
        // null launcher opens nothing.
        activity.fileChooserLauncher?.launch(intent)
    }
}
