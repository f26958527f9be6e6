package app.scan.result

import android.content.Intent
import file.recovery.data.bean.Video
import file.recovery.feature.preview.video.VideoPreviewActivity
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity

/** Plays a video tapped in a scan dialog; the screen's pending job runs when the player returns. */
class VideoPreviewAction(val activity: BaseScanGroupByFolderActivity, val file: Video) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, VideoPreviewActivity::class.java)
        // The key here is lowercase "file", unlike the "File" key used by the picture and file
        // previews.
        intent.putExtra("file", file)
        activity.fileChooserLauncher?.launch(intent)
    }
}
