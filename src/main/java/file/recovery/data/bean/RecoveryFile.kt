/*
 * Base for the recovery file types. It derives path, category, size, handle and modification time
 * from the wrapped File and categoryId, leaving subCategoryId and parceling to subclasses.
 */
package file.recovery.data.bean

import java.io.File

abstract class RecoveryFile(open val categoryId: Int, open val file: File) :
    IRecoveryFile {
    final override val filePath: String
        get() = file.absolutePath
    final override val category: Int
        get() = categoryId
    /**
     * Each read queries the file system.
     */
    final override val lastModified: Long
        get() {
            file.lastModified()
            return file.lastModified()
        }
    final override val fileHandle: File
        get() = file
    final override val fileSize: Long
        get() = file.length()
}
