package app.io.files

import java.io.File
import java.io.IOException

/**
 * The message is built from the source, the optional target and the reason. A null reason appears
 * as "null".
 */
open class FileTransferException(
    source: File,
    target: File?,
    reason: String?
) : IOException(buildTransferMessage(source, target, reason))

// Message in the form "source -> target: reason"; the target part only when a target is given
private fun buildTransferMessage(source: File, target: File?, reason: String?): String {
    val builder = StringBuilder(source.toString())
    if (target != null) {
        builder.append(" -> $target")
    }
    return builder.append(": $reason").toString()
}
