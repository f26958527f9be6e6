/*
 * Supplies scan results for one category to the UI through two LiveData values. applyCondition
 * starts fetchScanResultCoroutine, which regroups the filtered results by folder into resultData
 * on each scan emission and then calls getTopThreeData. getTopThreeData posts the category's cache
 * slots, with count and progress, into topThreeData. scanCondition.scanCategoryId picks the
 * category: ids 0 to 4 name FileScanner's per-type caches, and 5 uses its general snapshot. Values
 * are sent with postValue because both methods run on background dispatchers.
 */
package scan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.model.ProductResult
import app.model.UiStatus
import app.scan.model.ScanResult
import com.recovery.core.bean.RecoveryFileInfo
import data.filter.Resource
import data.filter.ScanConstraintCondition
import data.filter.ScanStatus
import recovery.scan.FileScanner
import java.util.concurrent.atomic.AtomicReferenceArray
import model.FolderGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseScanGroupByFolderViewModel : BaseViewModel() {

    /**
     * The first entry is always the all-files group built by fetchScanResultCoroutine, followed by
     * the folder groups.
     */
    val resultData by lazy { MutableLiveData<List<FolderGroup>>() }

    val topThreeData by lazy { MutableLiveData<ProductResult<ScanResult, String>>() }

    fun getTopThreeData(scanCondition: ScanConstraintCondition) {
        viewModelScope.launch(Dispatchers.Default) {
            val files: ArrayList<RecoveryFileInfo?>
            // Each branch assigns files and yields the category total. An unknown id gives an
            // empty list and a count of 0.
            val totalCatagoryCount = when (scanCondition.scanCategoryId) {
                0 -> {
                    files = FileScanner.getFileCache().imageSlots.toArrayList()
                    FileScanner.countPictures
                }

                1 -> {
                    files = FileScanner.getFileCache().videoSlots.toArrayList()
                    FileScanner.countVideos
                }

                2 -> {
                    files = FileScanner.getFileCache().audioSlots.toArrayList()
                    FileScanner.countAudio
                }

                3 -> {
                    files = FileScanner.getFileCache().documentSlots.toArrayList()
                    FileScanner.countDocuments
                }

                4 -> {
                    files = FileScanner.getFileCache().archiveSlots.toArrayList()
                    FileScanner.countArchives
                }

                5 -> {
                    files = FileScanner.snapshotFiles()
                    FileScanner.countMatching(null)
                }

                else -> {
                    files = ArrayList()
                    0
                }
            }
            // Empty slots stay as nulls, so the list keeps the slot count: 3 slots with one filled
            // give 3 entries, at least two of them null.
            val showFiles = files.map { it?.toRecoveryFile() }
            // No value is posted in any other scan state, so observers keep the last one.
            if (FileScanner.scanState == ScanStatus.COMPLETED) {
                // A finished scan reports its progress as 100.
                val scanResult = ScanResult(100, totalCatagoryCount, "", showFiles)
                topThreeData.postValue(ProductResult(UiStatus.SUCCESS, scanResult, null))
            } else if (FileScanner.scanState == ScanStatus.RUNNING) {
                // Progress is the Int data of the Resource in progressData, or 0 when either is
                // null.
                val scanResult = ScanResult(
                    (FileScanner.progressData.value as Resource<*, *>?)?.data as Int? ?: 0,
                    totalCatagoryCount,
                    FileScanner.scanPathData.value as String?,
                    showFiles
                )
                topThreeData.postValue(ProductResult(UiStatus.RUNNING, scanResult, null))
            }

        }
    }

    /** Groups the scan results by folder again under condition, e.g. after files left the caches. */
    fun applyCondition(condition: ScanConstraintCondition) {
        // Runs on IO because the fetch starts a scan and keeps collecting its flow until the flow
        // ends. Each call starts a new scan and collection.
        viewModelScope.launch(Dispatchers.IO) { fetchScanResultCoroutine(condition) }
    }

    /**
     * It is final and empty, so subclasses cannot add loading here.
     */
    final override fun loadData() {}
}

// Copies every slot of the array, empty ones included
private fun AtomicReferenceArray<RecoveryFileInfo?>.toArrayList(): ArrayList<RecoveryFileInfo?> {
    val list = ArrayList<RecoveryFileInfo?>()
    for (index in 0 until length()) {
        list.add(get(index))
    }
    return list
}
