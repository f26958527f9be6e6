package scan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.model.ProductResult
import app.model.UiStatus
import com.recovery.core.bean.RecoveryFileInfo
import data.filter.Resource
import data.filter.ScanConstraintCondition
import data.filter.ScanStatus
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseScanGroupByFolderViewModel : BaseViewModel() {

    val resultData by lazy { MutableLiveData<List<FolderGroup>>() }

    val topThreeData by lazy { MutableLiveData<ProductResult<ScanResult, String>>() }

    fun getTopThreeData(scanCondition: ScanConstraintCondition) {
        viewModelScope.launch(Dispatchers.Default) {
            val files: ArrayList<RecoveryFileInfo>
            val totalCatagoryCount = when (scanCondition.scanCategoryId) {
                0 -> {
                    files = FileScanner.getFileCache().imageSlots.toArrayList()
                    FileScanner.getImageCount()
                }

                1 -> {
                    files = FileScanner.getFileCache().videoSlots.toArrayList()
                    FileScanner.getVideoCount()
                }

                2 -> {
                    files = FileScanner.getFileCache().audioSlots.toArrayList()
                    FileScanner.getAudioCount()
                }

                3 -> {
                    files = FileScanner.getFileCache().documentSlots.toArrayList()
                    FileScanner.getDocumentCount()
                }

                4 -> {
                    files = FileScanner.getFileCache().archiveSlots.toArrayList()
                    FileScanner.getArchiveCount()
                }

                5 -> {
                    files = FileScanner.getOtherTopFiles()
                    FileScanner.getOtherCount(null)
                }

                else -> {
                    files = ArrayList()
                    0
                }
            }
            val showFiles = files.map { it.toRecoveryFile() }
            if (FileScanner.scanStatus == ScanStatus.COMPLETED) {
                val scanResult = ScanResult(100, totalCatagoryCount, "", showFiles)
                topThreeData.postValue(ProductResult(UiStatus.SUCCESS, scanResult, null))
            } else if (FileScanner.scanStatus == ScanStatus.RUNNING) {
                val scanResult = ScanResult(
                    (FileScanner.getProgressData().value as Resource<Int>?)?.data as Int,
                    totalCatagoryCount,
                    FileScanner.getScanPathData().value as String?,
                    showFiles
                )
                topThreeData.postValue(ProductResult.BillingResultStatus.loading(scanResult))
            }

        }
    }

    final override fun loadData() {}
}

// Copies every slot of the array, empty ones included
private fun AtomicReferenceArray<RecoveryFileInfo>.toArrayList(): ArrayList<RecoveryFileInfo> {
    val list = ArrayList<RecoveryFileInfo>()
    for (index in 0 until length()) {
        list.add(get(index))
    }
    return list
}
