/*
 * Removes each fileInfos entry whose file path is among deleteFiles' paths, then calls
 * getResultData. A null or empty deleteFiles skips the removal but still refreshes.
 */
package scan.viewmodel

import data.filter.ScanConstraintCondition
import file.recovery.data.bean.IRecoveryFile

fun BaseScanViewModel.deleteFilesInListCoroutine(deleteFiles: ArrayList<IRecoveryFile>?, condition: ScanConstraintCondition) {
    deleteFiles.takeUnless { null == it || it.isEmpty() }?.let { files ->
        fileInfos?.run {
            val deletePathList = files.map {
                it.filePath
            }
            val iterator = iterator()
            while (iterator.hasNext()) {
                val info = iterator.next()
                if (deletePathList.contains(info.file?.path)) {
                    iterator.remove()
                }
            }
        }
    }

    getResultData(condition)
}
