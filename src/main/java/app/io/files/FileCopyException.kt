/*
 * Marks a failed copy; its message reads "source -> target: reason" through FileTransferException.
 */
package app.io.files

import java.io.File

class FileCopyException(
    source: File,
    target: File?,
    reason: String?
) : FileTransferException(source, target, reason)
