/*
 * Wraps three no-argument actions behind Function0: kind 0 plays the activity's video with an ad,
 * kind 1 inflates a ScanDocumentGroupBinding, and any other kind returns an iterator over an
 * array.
 */
package app.videopreview

import file.recovery.feature.preview.video.VideoPreviewActivity
import file.recovery.feature.scan.activity.ScanDocumentGroupByFolderActivity
import motion.ScanDocumentGroupBinding

/**
 * Shared no-argument action; [kind] selects which action runs on [value].
 */
class ActivityAction(
    val value: Any?,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val it = value as VideoPreviewActivity
            it.playVideoWithAd(it.video)
            // Kind 0 returns Unit so that every branch yields a value for the Any? result.
            Unit
        }

        1 -> {
            val activity = value as ScanDocumentGroupByFolderActivity
            ScanDocumentGroupBinding.inflate(activity.layoutInflater)
        }

        else -> (value as Array<*>).iterator()
    }
}
