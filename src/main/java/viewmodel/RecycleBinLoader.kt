/*
 * Reads the recovery directory, creating it if it is absent. Entries whose resolved scan flag is 2
 * are appended to the given list, sorted newest first, and the list is posted to
 * recycleBinPictures. The list is never cleared, so reusing it across calls accumulates entries.
 */
package viewmodel

import app.files.recovery.ApiConstants
import app.fileutils.FileUtils
import data.filter.ScanItemInfo
import com.recovery.core.bean.RecoveryFileInfo
import file.recovery.data.bean.IRecoveryFile
import java.io.File

class RecycleBinLoader(
    private val pictures: ArrayList<IRecoveryFile>,
    private val viewModel: PhotoEnhanceMainViewModel
) {

    fun load() {
        val recoveryDir = File(ApiConstants.RECOVERY_DIR)
        if (!recoveryDir.exists()) {
            recoveryDir.mkdir()
        }
        if (recoveryDir.isDirectory) {
            // If listing fails, the method returns without posting anything.
            val files = recoveryDir.listFiles() ?: return
            for (file in files) {
                val fileInfo = ScanItemInfo()
                FileUtils.resolveType(file, fileInfo)
                val scanFlag = fileInfo.scanFlag
                if (scanFlag == 2) {
                    val recoveryFileInfo = RecoveryFileInfo(
                        file,
                        fileInfo.filePath,
                        scanFlag,
                        fileInfo.filePath,
                        file.lastModified()
                    )
                    pictures.add(recoveryFileInfo.toRecoveryFile()!!)
                }
            }
            if (pictures.size > 1) {
                pictures.sortWith(ModifiedTimeComparator())
            }
        }
        viewModel.recycleBinPictures.value = pictures
    }

    // Newest files first.
    class ModifiedTimeComparator : Comparator<IRecoveryFile?> {
        override fun compare(o1: IRecoveryFile?, o2: IRecoveryFile?): Int {
            // The arguments are swapped, so times 100 and 200 give compareValues(200, 100) > 0 and
            // put 200 first; null times sort last.
            return compareValues(o2?.fileHandle?.lastModified(), o1?.fileHandle?.lastModified())
        }
    }
}
