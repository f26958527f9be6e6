/*
 * Routes a value by kind. An Int playback position moves the preview activity's seek bar. A
 * scanned file's path is published and then tested against the scanner's tracked directories.
 */
package app.videopreview

import file.recovery.feature.preview.video.VideoPreviewActivity
import recovery.scan.FileScanListener
import recovery.scan.FileScanner
import java.io.File
import scanner.Scanner

/**
 * Kind 0 updates the playback progress bar; kind 1 filters scanned files.
 */
class ProgressFileHandler private constructor(
    val kind: Int,
    val target: Any
) : Function1<Any?, Any?> {

    /**
     * The listener argument is not stored; only the scanner is kept, as the kind 1 target.
     */
    constructor(
        listener: FileScanListener,
        scanner: Scanner
    ) : this(1, scanner)

    constructor(activity: VideoPreviewActivity) : this(0, activity)

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val millis = value as Int
            (target as VideoPreviewActivity).binding.controls.seekBar.progress = millis
            Unit
        }

        else -> {
            val file = value as File
            val path = file.absolutePath
            // Every scanned path is posted, whether or not the file passes the filter below.
            FileScanner.scanPathData.postValue(path)
            // Returns false for a path in dirPaths and true for any other file.
            !(target as Scanner).dirPaths.contains(file.absolutePath)
        }
    }
}
