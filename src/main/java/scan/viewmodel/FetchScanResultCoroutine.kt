/*
 * Starts a scan of ApiConstants.RECOVERY_DIR and rebuilds the folder grouping for the condition on
 * each value the scan flow emits. Each emission launches a job on the Default dispatcher. That job
 * filters the category's results, builds an all-files group plus one group per parent folder name,
 * and posts the list to resultData. The collector then calls getTopThreeData without awaiting that
 * job, so the snapshot and the groups of one emission may arrive in either order. When startScan
 * returns null, nothing is collected or posted.
 */
package scan.viewmodel

import androidx.lifecycle.viewModelScope
import app.fileutils.FileUtils
import com.recovery.core.bean.RecoveryFileInfo
import app.analytics2.AppContext
import app.files.recovery.ApiConstants
import data.filter.FileCategory
import file.recovery.R
import model.FolderGroup
import recovery.file.RecoveryFileUtils
import recovery.scan.FileScanner
import data.filter.ScanConstraintCondition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun BaseScanGroupByFolderViewModel.fetchScanResultCoroutine(condition: ScanConstraintCondition) {
    FileUtils.logThread("fetchScanResult1")
    val filterConditionFlow = FileScanner.startScan(ApiConstants.RECOVERY_DIR)
    filterConditionFlow?.collect {
        FileUtils.logThread("fetchScanResult2")
        viewModelScope.launch(Dispatchers.Default) {
            // Ids 0 to 4 filter the matching per-type cache, and 5 delegates to
            // FileScanner.filterFiles. Any other id gives no results, which leaves only an empty
            // all-files group.
            val result = when (condition.scanCategoryId) {
                0 -> FileScanner.getFileCache().imageResults.filterCache(condition)
                1 -> FileScanner.getFileCache().videoResults.filterCache(condition)
                2 -> FileScanner.getFileCache().audioResults.filterCache(condition)
                3 -> FileScanner.getFileCache().documentResults.filterCache(condition)
                4 -> FileScanner.getFileCache().archiveResults.filterCache(condition)
                5 -> FileScanner.filterFiles(condition)
                else -> ArrayList()
            }

            // The value is not used in this method except to be passed unchanged to every group
            // built below.
            val showStatusType = when (condition.filterFileType) {
                FileCategory.All -> 1
                FileCategory.Document, FileCategory.Audio -> 0
                FileCategory.Zip, FileCategory.Photo, FileCategory.Video -> 1
            }

            val groupedList = mutableListOf<FolderGroup>()
            val groupList = ArrayList<FolderGroup>()

            // The first group holds every result, followed by one group per parent folder
            groupList.add(
                FolderGroup(
                    AppContext.app.getString(R.string.scan_result_page_all_files),
                    result.mapNotNull { it.toRecoveryFile() },
                    result,
                    showStatusType
                )
            )

            // Files are keyed by parent folder name only, so files in a/DCIM and b/DCIM share one
            // DCIM group. LinkedHashMap keeps the groups in the order their first file appears in
            // the results.
            val directoryMap = LinkedHashMap<String, ArrayList<RecoveryFileInfo>>()
            result.forEach { file ->
                val key = file.file?.parentFile?.name ?: ""
                directoryMap.getOrPut(key) { ArrayList() }.add(file)
            }
            // Folder groups are narrowed by filterFileType, unlike the all-files group. A folder
            // left with no files gets no group.
            directoryMap.forEach { (directory, fileList) ->
                val filteredFileList = when (condition.filterFileType) {
                    FileCategory.All -> fileList
                    FileCategory.Document -> fileList.filter { it.file?.extension?.lowercase() in arrayOf("", "", "", "") }
                    FileCategory.Audio -> fileList.filter { it.file?.extension?.lowercase() in arrayOf("", "", "", "") }
                    FileCategory.Zip -> fileList.filter { it.file?.extension?.lowercase() in arrayOf("", "", "") }
                    FileCategory.Photo -> fileList.filter { it.file?.extension?.lowercase() in arrayOf("", "", "", "") }
                    FileCategory.Video -> fileList.filter { it.file?.extension?.lowercase() in arrayOf("", "") }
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
        // Runs on the collector's coroutine right after the grouping job is launched, so it
        // repeats on every emission.
        getTopThreeData(condition)
    }
}

/**
 * Works on a copy of the collection and drops null slots. Only entries that matchesFilter accepts
 * are kept, in a new ArrayList.
 */
private fun Collection<RecoveryFileInfo?>.filterCache(condition: ScanConstraintCondition): ArrayList<RecoveryFileInfo> {
    return toMutableList().filterNotNull().filterTo(ArrayList()) { RecoveryFileUtils.matchesFilter(it, condition) }
}
