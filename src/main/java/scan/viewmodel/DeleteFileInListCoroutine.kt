/*
 * Removes each fileInfos entry whose file path equals deleteFile's path. It then calls
 * getResultData with the condition, which also runs when fileInfos is null.
 */
package scan.viewmodel

import data.filter.ScanConstraintCondition
import file.recovery.data.bean.RecoveryFile

fun BaseScanViewModel.deleteFileInListCoroutine(deleteFile: RecoveryFile, condition: ScanConstraintCondition) {
    deleteFile.run {
        val deletePath = deleteFile.filePath
        fileInfos?.run {
            val iterator = iterator()
            while (iterator.hasNext()) {
                val info = iterator.next()
                if (info.file?.path == deletePath) {
                    iterator.remove()
                }
            }
        }
    }

    getResultData(condition)
}
