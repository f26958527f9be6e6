package com.recovery.core.bean

import app.util5.DateFormatter
import file.recovery.data.bean.RecoveryFile
import java.io.File

/**
 * One file found by the scan: the file, its sniffed extension label, its type flag (2 image,
 * 4 video, 6 audio, 8 document, 16 archive) and its modification time.
 */
class RecoveryFileInfo(
    @JvmField val file: File?,
    @JvmField val categoryId: String?,
    @JvmField val type: Int,
    @JvmField val extension: String?,
    @JvmField val lastModified: Long
) {
    /**
     * This is not a constructor value. It stays null until someone sets it.
     */
    @JvmField
    var duration: String? = null

    val fileType: Int
        get() = type

    fun modifiedTime(): Long = lastModified

    /**
     * The conversion is delegated, and it may give null.
     */
    fun toRecoveryFile(): RecoveryFile? = DateFormatter.toRecoveryFile(this)
}
