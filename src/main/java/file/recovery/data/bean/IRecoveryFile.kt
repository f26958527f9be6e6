/*
 * Parcelable view of a recoverable file: path, category ids, modification time, handle and size.
 */
package file.recovery.data.bean

import android.os.Parcelable
import java.io.File

interface IRecoveryFile : Parcelable {
    val filePath: String

    val category: Int

    val subCategoryId: String

    val lastModified: Long

    val fileHandle: File

    val fileSize: Long
}
