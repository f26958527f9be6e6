package scan.viewmodel

import androidx.lifecycle.viewModelScope
import app.fileutils.FileUtils
import com.recovery.core.bean.RecoveryFileInfo
import data.filter.FilterFileType
import data.filter.ScanConstraintCondition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun BaseScanGroupByFolderViewModel.fetchScanResultCoroutine(condition: ScanConstraintCondition) {
    FileUtils.logThread("fetchScanResult1")
    val filterConditionFlow = FileScanner.fetchResultFlow(ApiConstants.resultKey)
    filterConditionFlow?.collect {
        FileUtils.logThread("fetchScanResult2")
        viewModelScope.launch(Dispatchers.Default) {
            val result = when (condition.scanCategoryId) {
                0 -> FileScanner.getFileCache().imageResults.filterCache(condition)
                1 -> FileScanner.getFileCache().videoResults.filterCache(condition)
                2 -> FileScanner.getFileCache().audioResults.filterCache(condition)
                3 -> FileScanner.getFileCache().documentResults.filterCache(condition)
                4 -> FileScanner.getFileCache().archiveResults.filterCache(condition)
                5 -> FileScanner.getOtherResults(condition)
                else -> ArrayList()
            }

            val showStatusType = when (condition.filterFileType) {
                FilterFileType.FILE_TYPE_ALL -> 1
                FilterFileType.DOCUMENT, FilterFileType.AUDIO -> 0
                FilterFileType.ARCHIVE, FilterFileType.IMAGE, FilterFileType.VIDEO -> 1
            }

            val groupedList = mutableListOf<FolderGroup>()
            val groupList = ArrayList<FolderGroup>()

            // The first group holds every result, followed by one group per parent folder
            groupList.add(
                FolderGroup(
                    AppContext.context.getString(R.string.scan_result_page_all_files),
                    result.mapNotNull { it.toRecoveryFile() },
                    result,
                    showStatusType
                )
            )

            val directoryMap = LinkedHashMap<String, ArrayList<RecoveryFileInfo>>()
            result.forEach { file ->
                val key = file.a?.parentFile?.name ?: ""
                directoryMap.getOrPut(key) { ArrayList() }.add(file)
            }
            directoryMap.forEach { (directory, fileList) ->
                val filteredFileList = when (condition.filterFileType) {
                    FilterFileType.FILE_TYPE_ALL -> fileList
                    FilterFileType.DOCUMENT -> fileList.filter { it.a?.extension?.lowercase() in arrayOf("", "", "", "") }
                    FilterFileType.AUDIO -> fileList.filter { it.a?.extension?.lowercase() in arrayOf("", "", "", "") }
                    FilterFileType.ARCHIVE -> fileList.filter { it.a?.extension?.lowercase() in arrayOf("", "", "") }
                    FilterFileType.IMAGE -> fileList.filter { it.a?.extension?.lowercase() in arrayOf("", "", "", "") }
                    FilterFileType.VIDEO -> fileList.filter { it.a?.extension?.lowercase() in arrayOf("", "") }
                }
                if (filteredFileList.isNotEmpty()) {
                    groupList.add(
                        FolderGroup(
                            directory,
                            filteredFileList.mapNotNull { it.toRecoveryFile() },
                            filteredFileList,
                            showStatusType
                        )
                    )
                }
            }

            groupedList.addAll(groupList)
            resultData.postValue(groupedList)
        }
        getTopThreeData(condition)
    }
}

private fun Collection<RecoveryFileInfo>.filterCache(condition: ScanConstraintCondition): ArrayList<RecoveryFileInfo> {
    return toMutableList().filterTo(ArrayList()) { it.matchesCondition(condition) }
}
